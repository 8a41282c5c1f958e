package downloading;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.R;

import java.util.List;

import adapter.ListenerDispatcher;
import app.adapter.DownloadingAdapter;
import app.database.MusicDataManager;
import app.databinding.text.AppTaskHandler;
import app.player.ui.BaseFragment;

/**
 * The downloads that are queued, running or failed (MusicDataManager.getUnfinishedDownloads), one row each
 * (DownloadingAdapter); a tap asks to remove that download (ListenerDispatcher 13).
 */
public class DownloadListFragment extends BaseFragment {
    public AppTaskHandler binding;
    public DownloadingAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_refresh_list, container, false);
        this.binding = AppTaskHandler.bindRecyclerView(view);
        ((SwipeRefreshLayout) this.binding.third).setEnabled(false);
        this.adapter = new DownloadingAdapter(getContext());
        this.adapter.clickListener = new ListenerDispatcher(this, 13);
        List downloads = MusicDataManager.getInstance().getUnfinishedDownloads();
        if (downloads != null) {
            this.adapter.replaceItems(downloads);
        }
        RecyclerView recyclerView = (RecyclerView) this.binding.second;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(this.adapter);
        return view;
    }
}
