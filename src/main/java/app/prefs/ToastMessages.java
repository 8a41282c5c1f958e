package app.prefs;

// Messages posted on the event bus to the start screens.
public enum ToastMessages {
    // The start animation has run to its end: the start screen may move on.
    READY;

    // The start animators post this one and the start screens wait for READY: they are the same message.
    public static final ToastMessages loadingFinished = READY;
}
