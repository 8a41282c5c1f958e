/*
 * Lists the albums of one section in a grid. The section, taken from the arguments, gives the id
 * and params that AlbumSearchTask is run with on the io scheduler. The result reaches
 * ListenerDispatcher 6 on the main thread, and a tap on a card goes to ListenerDispatcher 8. Every
 * subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;

import adapter.ListenerDispatcher;
import app.adapter.CardAdapter;
import app.dispatch2.StringDecoder;
import app.download.AlbumSearchTask;
import app.loader.CallbackDispatcher;
import app.player.ui.BaseFragment;

/**
 * The albums of an album section ("see all"): the section's id and params are loaded by AlbumSearchTask; the list
 * is filled by ListenerDispatcher 6, a tap opens AlbumDetailFragment (ListenerDispatcher 8).
 */
public class AlbumListFragment extends BaseFragment {
    public AlbumListBinding binding;
    public CardAdapter adapter;
    public YoutubeMusicBean section;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The section must be present: onCreateView reads its id without a null check.
        this.section = (YoutubeMusicBean) requireArguments().getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything is built once, so a recreated view keeps its grid and does not search again.
        if (this.binding == null) {
            this.binding = AlbumListBinding.inflate(inflater, container, false);
            this.adapter = new CardAdapter(getContext(), 0);
            this.adapter.clickListener = new ListenerDispatcher(this, 8);
            // The span count comes from an integer resource, so it can differ between
            // configurations.
            this.binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(2131427397)));
            this.binding.recyclerView.setAdapter(this.adapter);
            // The loading view is shown before the search starts. Hiding it is left to the
            // handlers below.
            this.binding.progressView.root.setVisibility(View.VISIBLE);
            ListenerDispatcher listenerDispatcher = new ListenerDispatcher(this, 6);
            AlbumSearchTask searchTask = new AlbumSearchTask(this.section.getId(), this.section.getParams(), 1);
            // The real work happens in doOnError (13) and doOnSuccess (14). The empty consumers
            // passed to subscribe keep an error from reaching RxJava's global error handler, where
            // it would go unhandled.
            this.disposables.add(Single.fromCallable(searchTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new CallbackDispatcher(listenerDispatcher, 13)).doOnSuccess(new CallbackDispatcher(listenerDispatcher, 14))
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a search still in flight. After dispose the CompositeDisposable also
        // disposes anything added to it later.
        this.disposables.dispose();
    }
}
