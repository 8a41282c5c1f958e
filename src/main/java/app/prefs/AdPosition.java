package app.prefs;

/** Where a native ad is rendered; each place has its own ad layout. */
public enum AdPosition {
    nativeScene,
    playerNative,
    feedStyle
}
