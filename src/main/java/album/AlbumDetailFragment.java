/*
 * Shows one album: its header comes from the AlbumBean in the arguments, and its songs come from a
 * background load. The view tree, adapters and load are set up only on the first onCreateView, and
 * later calls return the same root. The load runs MusicLoadTask on the io scheduler and delivers
 * its result on the main thread to ListenerDispatcher 7. The Disposable it returns is kept so
 * onDestroy can cancel a load still in flight.
 */
package album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.milatec.music.songer.player.andline.bean.AlbumBean;

import adapter.ListenerDispatcher;
import app.loader.CallbackDispatcher;
import app.loader.MusicLoadTask;
import app.loader.YouTubeParser;
import app.adapter.ArtistCardAdapter;
import app.adapter.FeedAdapter;
import app.dispatch2.StringDecoder;
import app.player.ui.BaseFragment;
import display.DimensionUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * An album's page: its header (title, description, cover) from the AlbumBean it is handed, and its songs; a tap
 * plays the album from that song (ListenerDispatcher 9). The album is loaded when the list is first made
 * (MusicLoadTask mode 5), and ListenerDispatcher 7 fills the page from the YoutubeMusicAlbumBean it gives.
 */
public class AlbumDetailFragment extends BaseFragment {
    public AlbumDetailBinding binding;
    public ArtistCardAdapter adapter;
    public FeedAdapter feedAdapter;
    public AlbumBean album;
    private Disposable loadDisposable;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The album may be absent. onCreateView then shows the empty list and starts no load.
        this.album = (AlbumBean) requireArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Building the binding only once keeps the list and any loaded songs when the fragment's
        // view is created again, and avoids a second load.
        if (this.binding == null) {
            this.binding = AlbumDetailBinding.inflate(inflater, container, false);
            this.adapter = new ArtistCardAdapter(getContext());
            this.adapter.clickListener = new ListenerDispatcher(this, 9);
            this.feedAdapter = new FeedAdapter(getContext(), 0);
            // Whatever feedAdapter holds appears before the songs in the one list, because the
            // ConcatAdapter takes the adapters in that order.
            RecyclerView recyclerView = (RecyclerView) this.binding.refreshLayout.second;
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(new ConcatAdapter(this.feedAdapter, this.adapter));
            ((SwipeRefreshLayout) this.binding.refreshLayout.third).setEnabled(false);
            if (this.album != null) {
                this.binding.titleView.setText(this.album.getTitle());
                this.binding.headerTitleView.setText(this.album.getTitle());
                this.binding.descriptionView.setText(this.album.getDescription());
                // The cover is centre-cropped first and then rounded with an 8 dp radius, so the
                // corners are cut from the cropped image.
                Glide.with(getContext()).load(this.album.getThumbnailUrl())
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(8.0f))))
                        .placeholder(2131755187).into(this.binding.thumbnailView);
                ((SwipeRefreshLayout) this.binding.refreshLayout.third).setRefreshing(true);
                // The pull gesture is disabled just above, yet the spinner is switched on here by
                // code to show the load is running.
                ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this, 7);
                // subscribe takes the success handler first, so CallbackDispatcher 20 receives the
                // loaded album and 19 receives the error.
                this.loadDisposable = Single.fromCallable(new MusicLoadTask(new YouTubeParser(), this.album.getId(), 5)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CallbackDispatcher(listenerDispatcher, 20), new CallbackDispatcher(listenerDispatcher, 19));
            }
            // This is set from the song list as it stands right after the adapter is made.
            this.binding.emptyView.setVisibility(this.adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Disposing before super stops a pending result from reaching ListenerDispatcher 7 after
        // the fragment is gone. The disposable is null when no album was given.
        if (this.loadDisposable != null) {
            this.loadDisposable.dispose();
        }
        super.onDestroy();
    }
}
