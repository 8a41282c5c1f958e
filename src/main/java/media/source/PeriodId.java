/*
 * Identifies a media period as a value key. Two ids are equal when their uid, ad group and ad
 * index all match, and hashCode() hashes the same three fields, so ids can be used as map keys.
 */
package media.source;

// Identifies a media period: the period's uid and, for an ad, its group and index.
public final class PeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    public final boolean isAd() {
        // An ad group of -1 marks content rather than an ad, as in (uid, -1, -1).
        return this.adGroupIndex != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId id = (PeriodId) other;
        // Objects.equals() makes two null uids compare as equal.
        return java.util.Objects.equals(this.periodUid, id.periodUid) && this.adGroupIndex == id.adGroupIndex && this.adIndexInAdGroup == id.adIndexInAdGroup;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.periodUid, this.adGroupIndex, this.adIndexInAdGroup);
    }
}
