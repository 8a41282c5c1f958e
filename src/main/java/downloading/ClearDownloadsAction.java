package downloading;

import android.content.Context;
import android.view.View;

import adapter.ListenerDispatcher;
import app.dialog.Dialogs;

/** "Clear all" on the downloads list: once confirmed, the queue is emptied and every listed download cancelled (ListenerDispatcher's default case). */
public final class ClearDownloadsAction implements View.OnClickListener {
    public final DownloadListFragment fragment;

    public ClearDownloadsAction(DownloadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            Dialogs.showConfirmDialog(context, context.getString(2132017556), new ListenerDispatcher(this, 21));
        }
    }
}
