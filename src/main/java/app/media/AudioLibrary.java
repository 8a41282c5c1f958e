/*
 * Reads the device's external audio store through the ContentResolver and turns its rows into card
 * beans for the local-music list, merging each row with a matching LocalAudioInfo record from
 * MusicDataManager's DAO. queryLocalAudio scans every row that matches a caller-supplied selection
 * and drops small, short or hidden tracks. loadAudioDetails queries a single track by its id and
 * fills in the song and album ids on a bean the caller already has. Both methods close the cursor
 * in finally and log failures instead of rethrowing them, so callers get a partial or unchanged
 * result rather than an exception.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.LocalAudioBean;
import com.milatec.music.songer.player.andline.db.genarate.LocalAudioInfoDao;

import java.util.ArrayList;

import app.database.LocalAudioInfo;
import app.database.MusicDataManager;

import logging.Logger;

import app.util2.CommonUtils;

import app.dispatch2.StringDecoder;

public abstract class AudioLibrary {

    /**
     * Returns a raw ArrayList holding LocalAudioBean cards, and sWhereClause is used directly as
     * the selection, with no selection args. A null cursor yields an empty list, and an exception
     * during the scan keeps the cards already added.
     */
    public static ArrayList queryLocalAudio(Context context, String sWhereClause){
        ArrayList<CardBean> cards = new ArrayList<>();

        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, sWhereClause, null,
                StringDecoder.decode(new byte[]{},new byte[]{}));

        if (cursor != null) {
            try {

                // When moveToFirst returns false there are no rows, and the list stays empty.
                if (cursor.moveToFirst()) {
                    do {
                        LocalAudioBean audioBean = new LocalAudioBean();
                        String description = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
                        // A row whose decoded text column is empty is skipped without building a
                        // card.
                        if(!CommonUtils.isEmptyString(description)){
                            //小于100k，过滤
                            long size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
                            // The bound is inclusive: a file of exactly 102400 bytes is dropped
                            // and one of 102401 is kept. In a do-while, continue jumps to the
                            // moveToNext condition, so the cursor still advances.
                            if (size <= 100 * 1024) {
                                continue;
                            }

                            //时间小于1分钟，过滤
                            long durationTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
                            // This bound is inclusive too: a track of 60000 ms is dropped and one
                            // of 60001 ms is kept.
                            if(durationTime <= 60 * 1000){
                                continue;
                            }

                            String identity = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
                            audioBean.setId(identity);
                            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));
                            audioBean.setTitle(name);
                            long addTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));

                            // unique() looks up the stored record with the same id. If one exists,
                            // its name replaces the media-store title, and a record flagged
                            // isDelete drops the row entirely.
                            LocalAudioInfo localAudioInfo = (LocalAudioInfo) MusicDataManager.getInstance().localAudioInfoDao.queryBuilder().where(LocalAudioInfoDao.Properties.Id.eq(identity)).unique();
                            if(localAudioInfo != null){
                                audioBean.setTitle(localAudioInfo.name);
                                if(localAudioInfo.isDelete){
                                    //已经隐藏的不显示出来
                                    continue;
                                }
                            }

                            long songId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));//歌曲ID
                            audioBean.setSongId(songId);

                            long albumId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));//专辑ID
                            audioBean.setAlubmId(albumId);

                            String coverUrl = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));

                            audioBean.setDurationTime(durationTime);
                            audioBean.setThumbnailUrl(coverUrl);
                            audioBean.setPlayUri(coverUrl);
                            audioBean.setDescription(description);
                            audioBean.setAddTime(addTime);
                            audioBean.setType(CardBean.CardDataType.local_audio);

                            // Only rows that pass every filter reach this point, and they are
                            // added in cursor order.
                            cards.add(audioBean);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                Logger.logError(AudioLibrary.class.getSimpleName(), e);
            } finally {
                cursor.close();
            }
        }
        return cards;
    }

    /**
     * Looks up the rows whose selection is a decoded prefix followed by the bean's id, and copies
     * the song and album ids from the first match onto the bean in place. With no match, a null
     * cursor or an error, the bean is left unchanged.
     */
    public static void loadAudioDetails(Context context, CardBean audioBean) {
        ContentResolver resolver = context.getContentResolver();

        String where = StringDecoder.decode(new byte[]{},new byte[]{}) + audioBean.getId();
        Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, where, null,
                StringDecoder.decode(new byte[]{},new byte[]{}));

        if (cursor != null) {
            try {

                // Only the first row is read, and any further matches are ignored.
                if (cursor.moveToFirst()) {

                    long songId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));//歌曲ID
                    audioBean.setSongId(songId);

                    long albumId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{},new byte[]{})));//专辑ID
                    audioBean.setAlubmId(albumId);

                }
            } catch (Exception e) {
                Logger.logError(AudioLibrary.class.getSimpleName(), e);
            } finally {
                cursor.close();
            }
        }
    }
}
