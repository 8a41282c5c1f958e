package config;

// Constants shared by the app's loaders.
public final class AppConstants {
    public static final String tag = "AppConstants";
}
