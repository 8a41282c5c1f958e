package app.download;

/** The screen and context an "update" prompt opened from the downloads is shown for. */
public final class DownloadContext {
    public final Object activity;
    public final Object context;

    public DownloadContext(Object activity, Object context) {
        this.activity = activity;
        this.context = context;
    }
}
