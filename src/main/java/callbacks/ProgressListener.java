/*
 * Progress hooks: start, percentage and time-left updates, then cancel, done or finish.
 */
package callbacks;

public interface ProgressListener {
    void onStart();
    void onProgress(int downloadPercent, long downloadTimeLeft, long total);
    void onDone();
    void onCancel();
    void onFinished(boolean fromCache);
}
