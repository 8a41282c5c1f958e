package app.player;

import adapter.ListenerDispatcher;
import app.adapter.YoutubeMusicHomeAdapter;
import app.database.FaveriteMusicInfo;
import app.loader.CallbackDispatcher;
import app.loader.MusicLoadTask;
import app.loader.YouTubeParser;
import callbacks.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The home screen's "guess you like" load: holds the adapter, whether the row is replaced and the running animator.
 * The favourite picked becomes the adapter's source and its related songs are loaded as the player's related list is
 * ({@code MusicLoadTask} mode 0); that list or the error goes to the list dispatcher's radio case.
 */
public final class RadioLoadCallback implements ResultCallback {
    public final int kind;
    public final Object adapter;
    public final boolean replaceMode;
    public final Object animator;

    public RadioLoadCallback(Object adapter, boolean replaceMode, Object animator, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.replaceMode = replaceMode;
        this.animator = animator;
    }

    @Override
    public final void onSuccess(Object data) {
        FaveriteMusicInfo favourite = (FaveriteMusicInfo) data;
        ((YoutubeMusicHomeAdapter) adapter).dataSource = favourite;
        ListenerDispatcher dispatcher = new ListenerDispatcher(this, 5);
        Single.fromCallable(new MusicLoadTask(new YouTubeParser(), favourite.pId, 0)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(dispatcher, 12), new CallbackDispatcher(dispatcher, 11));
    }

    @Override
    public final void onError(Throwable t) {
        new ListenerDispatcher(this, 5).onError(t);
    }
}
