package config;

/** The language and country the content requests ask for; {@code name} is the combined code sent with them. */
public final class ClientConfig {
    public final String languageCode;
    public final String countryCode;
    public final String name;

    public ClientConfig(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.name = countryCode == null || countryCode.isEmpty() ? languageCode : languageCode + "-" + countryCode;
    }
}
