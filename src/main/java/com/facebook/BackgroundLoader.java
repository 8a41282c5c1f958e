/*
 * call() runs the background job chosen by kind. Most jobs read one table through
 * MusicDataManager's DAOs and turn each row into a CardBean or PlaylistBean. Others await the
 * Firebase messaging token, fetch the remote configuration or post an account request over HTTP.
 * toCard and downloads hold the row-to-card conversion shared by several cases. requestAccount
 * serves case 11 directly and supplies the id argument of the playlist task in case 10. Every job
 * blocks on database or network work on the calling thread.
 */
package com.facebook;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonWriter;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.DownloadInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.FaveriteMusicInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MainPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MusicClickInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.MyCollectPlaylistInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentMusicInfoDao;
import com.milatec.music.songer.player.andline.db.genarate.RecentPlaylistInfoDao;

import app.account.AccountProvider;
import app.database.DownloadInfo;
import app.database.FaveriteMusicInfo;
import app.database.MainPlaylistInfo;
import app.database.MusicClickInfo;
import app.database.MusicDataManager;
import app.database.MyCollectInfo;
import app.database.MyCollectPlaylistInfo;
import app.database.RecentMusicInfo;
import app.database.RecentPlaylistInfo;
import app.dispatch2.StringDecoder;
import app.http.HttpResponse;
import app.loader.DataLoaders;
import app.loader.PlaylistTask;
import app.loader.MusicRequests;
import app.request.RequestHelper;
import http.HttpClient;
import logging.Logger;
import validation.Checks;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The app's loaders that run on the io scheduler: the stored lists (1, 2, 4, 6, 7, 8, 9, 12, 13), the push token (3),
 * the remote configuration (5), the account's own playlists (10) and the account request (11).
 */
public final class BackgroundLoader implements Callable {
    /**
     * Picks the branch of call(); any value outside 1 to 12 falls to the default, the play-count
     * list.
     */
    public final int kind;

    public BackgroundLoader(int kind) {
        this.kind = kind;
    }

    /**
     * The card is built with publishTimestampExact false. A null duration leaves durationTime at 0
     * instead of being unboxed, which would throw NullPointerException.
     */
    public static CardBean toCard(String pId, String title, String description, Long publishTimestamp, String thumbnailUrl, String playUri, Long duration) {
        CardBean cardBean = new CardBean(pId, title, description, publishTimestamp, thumbnailUrl, playUri, false);
        if (duration != null) {
            cardBean.setDurationTime(duration);
        }
        return cardBean;
    }

    /**
     * With completed true, the rows are those whose Status equals 2, newest AddTime first;
     * otherwise they come from getUnfinishedDownloads. A null result gives an empty list, never
     * null.
     */
    public static ArrayList downloads(boolean completed) {
        MusicDataManager manager = MusicDataManager.getInstance();
        List<DownloadInfo> infos = completed
                ? manager.downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Status.eq(2)).orderDesc(DownloadInfoDao.Properties.AddTime).list()
                : manager.getUnfinishedDownloads();
        ArrayList cards = new ArrayList();
        if (infos != null) {
            for (DownloadInfo info : infos) {
                CardBean cardBean = toCard(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl, info.playUri, info.duration);
                // The flag mirrors which query ran, so unfinished downloads always come out marked
                // not downloaded.
                cardBean.setDownloaded(completed);
                // size and addTime are boxed. A null value is skipped, so the card keeps 0 instead
                // of failing on unboxing.
                if (info.size != null) {
                    cardBean.setSize(info.size);
                }
                if (info.addTime != null) {
                    cardBean.setAddTime(info.addTime);
                }
                cards.add(cardBean);
            }
        }
        return cards;
    }

    // Posts an account request with the stored login and returns the field the answer carries.
    public static String requestAccount() throws Exception {
        // The URL joins the base address, a fixed path and the user agent. The body is the JSON
        // form of the client configuration and the auth configuration.
        String url = RequestHelper.baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + MusicRequests.getUserAgent();
        String json = JsonWriter.string(RequestHelper.createRequest(Checks.getClientConfig(), AccountProvider.getAuthConfig()).json);
        HttpResponse response = HttpClient.getInstance().post(url, MusicRequests.buildHeaders(), json.getBytes());
        // Any status other than 200 logs the code and returns an empty string, the same value an
        // answer without the field gives.
        if (response.code != HttpURLConnection.HTTP_OK) {
            Logger.error(MusicRequests.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + response.code);
            return "";
        }
        // A body that is not a JSON object makes the parser throw, and that exception leaves
        // call() unhandled.
        JsonObject body = JsonParser.object().from((String) response.body);
        return body.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            // Case 1 reads every recent-song row with no limit, so the list grows with the table.
            case 1: {
                // Recently played songs, newest first.
                List<RecentMusicInfo> infos = MusicDataManager.getInstance().recentMusicInfoDao.queryBuilder().orderDesc(RecentMusicInfoDao.Properties.UpdateTime).list();
                ArrayList cards = new ArrayList();
                for (RecentMusicInfo info : infos) {
                    // The publish time is fixed at 0L here, while the other song lists copy it
                    // from their rows.
                    cards.add(toCard(info.pId, info.title, info.description, 0L, info.thumbnailUrl, info.playUri, info.duration));
                }
                return cards;
            }
            case 2: {
                // Recently opened playlists, as cards that carry their playlist ids and type.
                List<RecentPlaylistInfo> infos = MusicDataManager.getInstance().recentPlaylistInfoDao.queryBuilder().orderDesc(RecentPlaylistInfoDao.Properties.UpdateTime).list();
                ArrayList cards = new ArrayList();
                for (RecentPlaylistInfo info : infos) {
                    // The server playlist id serves as the card's id and is also set on
                    // serverPlaylistId below.
                    CardBean cardBean = new CardBean(info.serverPlaylistId, info.name);
                    cardBean.setThumbnailUrl(info.thumbnail);
                    cardBean.setPlaylistType(info.type);
                    // localPlaylistId is boxed; when it is null the card keeps 0.
                    if (info.localPlaylistId != null) {
                        cardBean.setLocalPlaylistId(info.localPlaylistId);
                    }
                    cardBean.setServerPlaylistId(info.serverPlaylistId);
                    cards.add(cardBean);
                }
                return cards;
            }
            // Case 3 blocks in Tasks.await until the token task finishes. It throws if the task
            // fails or if it is called on the main thread.
            case 3:
                // The FCM token of this install.
                return Tasks.await(FirebaseMessaging.getInstance().getToken());
            // Cases 4 and 8 share downloads(): case 4 asks for unfinished rows and case 8 for
            // completed ones.
            case 4:
                return downloads(false);
            // Case 5 returns whatever fetchRemoteConfig returns, and that method decides the type.
            case 5:
                return DataLoaders.fetchRemoteConfig();
            case 6: {
                // The main playlists (downloads, favourites, collected playlists) with their counts, last changed first.
                List<MainPlaylistInfo> infos = MusicDataManager.getInstance().mainPlaylistInfoDao.queryBuilder().orderDesc(MainPlaylistInfoDao.Properties.UpdateTime).list();
                ArrayList playlists = new ArrayList();
                // Each playlist keeps its stored count, and its stored type goes through
                // PlaylistBean.getPlaylistType. Case 7 instead passes a fixed COLLECT_PLAYLIST
                // type and a count of 0.
                for (MainPlaylistInfo info : infos) {
                    playlists.add(new PlaylistBean(info.localPlaylistId, 0, info.serverPlaylistId, info.name, info.thumbnail, PlaylistBean.getPlaylistType(info.type), info.count));
                }
                return playlists;
            }
            case 7: {
                // Collected playlists, newest first.
                List<MyCollectPlaylistInfo> infos = MusicDataManager.getInstance().myCollectPlaylistInfoDao.queryBuilder().orderDesc(MyCollectPlaylistInfoDao.Properties.Id).list();
                ArrayList playlists = new ArrayList();
                for (MyCollectPlaylistInfo info : infos) {
                    playlists.add(new PlaylistBean(info.id, info.localId, info.pId, info.title, info.thumbnailUrl, PlaylistBean.PlaylistType.COLLECT_PLAYLIST, 0));
                }
                return playlists;
            }
            case 8:
                return downloads(true);
            case 9: {
                // Collected songs, newest first.
                List<MyCollectInfo> infos = MusicDataManager.getInstance().myCollectInfoDao.queryBuilder().orderDesc(MyCollectInfoDao.Properties.Id).list();
                ArrayList cards = new ArrayList();
                for (MyCollectInfo info : infos) {
                    CardBean cardBean = toCard(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl, info.playUri, info.duration);
                    // Cards from this table come out with collect set, while toCard leaves it
                    // false for the other lists.
                    cardBean.setCollect(true);
                    cards.add(cardBean);
                }
                return cards;
            }
            case 10:
                // The account's own playlists: the account request's answer is the id the parser asks for.
                return new PlaylistTask(requestAccount(), 0).call();
            case 11:
                // Case 11 returns the same string that case 10 passes on; an empty string means
                // the request failed or the field was missing.
                return requestAccount();
            case 12: {
                // A song to recommend: one of the ten newest favourites, picked at random.
                List<FaveriteMusicInfo> infos = MusicDataManager.getInstance().favoriteMusicInfoDao.queryBuilder().orderDesc(FaveriteMusicInfoDao.Properties.Id).limit(10).list();
                // Shuffling up to ten rows and taking the first picks one at random; with 3
                // favourites, each has a one-in-three chance.
                Collections.shuffle(infos);
                // With no favourites the list is empty, and get(0) throws
                // IndexOutOfBoundsException out of call().
                FaveriteMusicInfo info = infos.get(0);
                return toCard(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl, info.playUri, info.duration);
            }
            default: {
                // Songs by how often they were played, most first.
                MusicDataManager manager = MusicDataManager.getInstance();
                // Click rows come with the highest Count first.
                List<MusicClickInfo> clicks = manager.musicClickInfoDao.queryBuilder().orderDesc(MusicClickInfoDao.Properties.Count).list();
                ArrayList cards = new ArrayList();
                for (MusicClickInfo click : clicks) {
                    // Each click row is matched to a favourite by pId with one query per row.
                    // Played songs that are not favourites have no match and are skipped, so the
                    // result can be shorter than the click list.
                    FaveriteMusicInfo info = (FaveriteMusicInfo) manager.favoriteMusicInfoDao.queryBuilder().where(FaveriteMusicInfoDao.Properties.PId.eq(click.pId)).limit(1).unique();
                    if (info != null) {
                        cards.add(toCard(info.pId, info.title, info.description, info.publishTimestamp, info.thumbnailUrl, info.playUri, info.duration));
                    }
                }
                return cards;
            }
        }
    }
}
