package downloading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.ListenerDispatcher;
import ads.ActionHandler;
import app.adapter.DownloadingAdapter;
import app.database.MusicDataManager;
import app.listener.CallbackDispatcher;
import app.player.ui.BaseFragment;
import callbacks.ActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import runtime.AppRuntime;

/**
 * The downloads that are queued, running or failed (MusicDataManager.getUnfinishedDownloads), one row each
 * (DownloadingAdapter), loaded again on every change the download service reports; a tap asks to remove that
 * download (ListenerDispatcher 13), the icon to clear them all (ClearDownloadsAction).
 */
public class DownloadListFragment extends BaseFragment implements ActionCallback {
    public DownloadListBinding binding;
    public DownloadingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DownloadListBinding.inflate(inflater, container, false);
        ((SwipeRefreshLayout) this.binding.list.third).setEnabled(false);
        this.adapter = new DownloadingAdapter(getContext());
        this.adapter.clickListener = new ListenerDispatcher(this, 13);
        this.adapter.dataListener = new ActionHandler(this, 17);
        this.binding.actionIcon.setOnClickListener(new ClearDownloadsAction(this));
        RecyclerView recyclerView = (RecyclerView) this.binding.list.second;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        MusicDataManager.getInstance().addListener(this);
        onAction();
        return this.binding.root;
    }

    // The list is read again off the main thread and handed to CallbackDispatcher 2, which fills the adapter.
    @Override
    public final void onAction() {
        Single.fromCallable(MusicDataManager.getInstance()::getUnfinishedDownloads).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackDispatcher(this, 2), AppRuntime.errorConsumer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MusicDataManager.getInstance().changeListeners.remove(this);
    }
}
