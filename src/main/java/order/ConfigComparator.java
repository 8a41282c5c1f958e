package order;

import java.util.Comparator;

import ads.AdConfig;

/** Kind 5: the waterfall order of a placement's ad sources, the highest priority first. */
public final class ConfigComparator implements Comparator {
    public final Object owner;
    public final int kind;

    public ConfigComparator(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((AdConfig) second).priority, ((AdConfig) first).priority);
    }
}
