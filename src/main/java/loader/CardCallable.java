/*
 * Saves the song behind a card as the newest entry of the recently played table and returns the
 * card unchanged. It builds a row stamped with the current time, and if a row for the same song id
 * already exists it takes over that row's id, so save() overwrites the old row instead of adding a
 * second one.
 */
package loader;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;

import java.util.concurrent.Callable;

import app.database.MusicDataManager;
import app.database.RecentMusicInfo;
import org.greenrobot.greendao.AbstractDao;

/** Kind 3: records the song that starts playing in the recently played list (one row per song, its time renewed). */
public final class CardCallable implements Callable {
    public final CardBean bean;
    public final int kind;

    public CardCallable(CardBean bean, int kind) {
        this.bean = bean;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        CardBean bean = this.bean;
        AbstractDao dao = MusicDataManager.getInstance().recentMusicInfoDao;
        // Local audio cards are stored with type 0; every other card type is stored with type 1.
        int type = bean.getType() == CardBean.CardDataType.local_audio ? 0 : 1;
        RecentMusicInfo info = new RecentMusicInfo(null, bean.getId(), bean.getTitle(), bean.getDescription(),
                bean.getThumbnailUrl(), bean.getPlayUri(), null, type, bean.getDurationTime(), System.currentTimeMillis());
        // Looks up any earlier row for this song id. Copying its id into the new row is what keeps
        // one row per song, whose time is renewed on each play.
        RecentMusicInfo existing = (RecentMusicInfo) dao.queryBuilder().where(RecentMusicInfoDao.Properties.PId.eq(bean.getId())).unique();
        if (existing != null) {
            info.id = existing.id;
        }
        // A null id inserts a new row and a copied id updates the existing row.
        dao.save(info);
        return bean;
    }
}
