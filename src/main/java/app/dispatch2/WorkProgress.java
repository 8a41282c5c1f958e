package app.dispatch2;

public final class WorkProgress {
    public final String workSpecId;
    public final androidx.work.f_2 progress;

    public WorkProgress(String workSpecId, androidx.work.f_2 progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
