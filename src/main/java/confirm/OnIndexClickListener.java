/*
 * Removes one row of the downloads list once its removal is confirmed. onStart reads the fragment
 * behind the dispatcher, cancels that row's download by downloadId, deletes its record by pId,
 * then drops the row and refreshes the adapter. onStop does nothing.
 */
package confirm;

import adapter.ListenerDispatcher;
import app.database.DownloadInfo;
import app.download.DownloadActions;
import callbacks.Callback;
import downloading.DownloadListFragment;

/** The confirmation of removing one row of the downloads list (ListenerDispatcher 13): its download is cancelled and deleted, and the row removed. */
public final class OnIndexClickListener implements Callback {
    public final ListenerDispatcher dispatcher;
    public final int index;

    public OnIndexClickListener(ListenerDispatcher dispatcher, int index) {
        this.dispatcher = dispatcher;
        this.index = index;
    }

    @Override
    public final void onStart() {
        DownloadListFragment fragment = (DownloadListFragment) dispatcher.target;
        // The index was fixed when the listener was made; if the adapter is gone or the list has
        // shrunk since, nothing is cancelled or removed.
        if (fragment.adapter == null || index < 0 || index >= fragment.adapter.items.size()) {
            return;
        }
        DownloadInfo downloadInfo = (DownloadInfo) fragment.adapter.getItem(index);
        DownloadActions.cancelDownload(downloadInfo.downloadId);
        DownloadActions.deleteDownloadById(downloadInfo.pId);
        fragment.adapter.items.remove(index);
        fragment.adapter.refresh();
    }

    @Override
    public final void onStop() {
    }
}
