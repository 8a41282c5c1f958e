/*
 * Holds the app and device values the constructor receives as public final fields, with no checks,
 * so null strings pass through as given.
 */
package settings;

// What the crash reporter tells its settings endpoint about the app and the device.
public final class SettingsParams {

    public final String googleAppId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    /**
     * Typed as Object, so readers must cast it to whatever type the caller passed.
     */
    public final Object installIdSource;
    public final String instanceId;
    public final String displayVersion;
    public final String buildVersion;
    public final int source;

    /**
     * Parameters follow field order, and the seven String parameters can be swapped without a
     * compile error.
     */
    public SettingsParams(String googleAppId, String deviceModel, String osBuildVersion, String osDisplayVersion, Object installIdSource, String instanceId, String displayVersion, String buildVersion, int source) {
        this.googleAppId = googleAppId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installIdSource = installIdSource;
        this.instanceId = instanceId;
        this.displayVersion = displayVersion;
        this.buildVersion = buildVersion;
        this.source = source;
    }
}
