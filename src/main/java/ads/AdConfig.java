package ads;

/** One entry of a placement's waterfall, as the remote config lists it. */
public final class AdConfig {
    public String platform;
    public int priority;
    public String adType;
    public String unitId;
    public int minOpenCount;
}
