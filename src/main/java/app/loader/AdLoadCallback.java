package app.loader;

import app.database.MusicDataManager;

import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.concurrent.Callable;

/**
 * The io-thread steps that change one song's stored state: 0 takes it out of the collection (the collect button of a
 * collected song), 1 collects it, 2 marks a song whose download just finished as downloaded.
 */
public final class AdLoadCallback implements Callable {
    public final CardBean card;
    public final int kind;

    public AdLoadCallback(CardBean card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        CardBean card = this.card;
        switch (this.kind) {
            case 0:
                MusicDataManager.getInstance().removeFromMyCollect(card);
                return true;
            case 1:
                MusicDataManager.getInstance().saveMyCollect(card);
                return true;
            default:
                card.setDownloaded(true);
                return true;
        }
    }
}
