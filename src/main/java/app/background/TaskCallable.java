/*
 * The constructor stores an int selector and an untyped payload. call() switches on the selector,
 * casts the payload to the type that branch expects, and returns that branch's result or null. The
 * branches cover several jobs: an alarm-manager id from the work database, wrapping an animation
 * composition, and restoring the Facebook SDK's cached token and profile before flushing its event
 * queue. Others write user and key metadata to session files, read a JSON cache file, pick a
 * random recent favourite song, and build or tag card lists for music playlists. A payload of the
 * wrong type for the selector fails with ClassCastException.
 */
package app.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.RunnableDispatcher;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.ProfileManager;
import com.facebook.ProfileCache;
import com.facebook.UserSettingsManager;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.db.genarate.FaveriteMusicInfoDao;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import adsupport.AdTarget;
import app.database.FaveriteMusicInfo;
import app.database.MusicDataManager;
import app.database.MyCollectPlaylistSongInfo;
import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import app.loader.MusicRequests;
import app.pipe.ChannelPipe;
import app.pipe.PlaylistPipe;
import cache.CachedData;
import cache.JsonFileCache;
import common.Values;
import deferred.DeferredValue;
import generator.IdGenerator;
import keys.KeyMetadata;
import media.extraction.ExtractionTask;
import media.extraction.ItemExtraction;
import metadata.UserMetadata;
import persistence.KeyValues;
import persistence.MetadataFiles;
import persistence.UserIdJson;
import validation.Checks;
import sequence.IdSequence;
import app.format.FileSizeFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several background jobs, chosen by type, on the given payload.
public final class TaskCallable implements Callable {
    /**
     * Selector for call(): values 0 to 11 pick a numbered branch, and any other value runs the
     * default branch.
     */
    public final int type;
    /**
     * Cast in call() to whatever type the selected branch expects; the constructor takes it before
     * the selector.
     */
    public final Object payload;

    public TaskCallable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.type) {
            default:
                // Reached for any type outside 0..11. The payload must be an UnclosedAdDetector,
                // and the result of its static c method is returned.
                return UnclosedAdDetector.c((UnclosedAdDetector) this.payload);
            case 0:
                IdGenerator idGenerator = (IdGenerator) this.payload;
                Checks.checkNotNullParameter(idGenerator, "this$0");
                // Returns the next alarm-manager id from the database sequence with no range
                // check, unlike JobIdAllocator's job ids.
                return IdSequence.nextId(idGenerator.workDatabase, "next_alarm_manager_id");
            case 1:
                LottieComposition lottieSource = (LottieComposition) this.payload;
                // Wraps the composition as a successful LottieResult value.
                return new LottieResult(lottieSource);
            case 2:
                // The payload is consumed but never read; this branch works only on the SDK
                // singletons.
                Values.consume(this.payload);
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                AccessTokenManager tokenManager = AccessTokenManager.getInstance();
                SharedPreferences tokenPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(AccessTokenManager.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                AccessToken cachedToken = null;
                // A missing key, a null string or malformed JSON all leave cachedToken null, and
                // the current token is then left untouched.
                if (tokenPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String tokenJson = tokenPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (tokenJson != null) {
                        try {
                            JSONObject tokenObject = new JSONObject(tokenJson);
                            cachedToken = AccessToken.Companion.createFromJSONObject$facebook_core_release(tokenObject);
                        } catch (JSONException ignored) {
                        }
                    }
                }
                if (cachedToken != null) {
                    tokenManager.setCurrentAccessToken(cachedToken);
                }
                ProfileManager profileManager = ProfileManager.getInstance();
                // The cached profile is restored the same way: absent or unparsable JSON leaves
                // the current profile unchanged.
                String string = FacebookSdk.getApplicationContext().getSharedPreferences(ProfileCache.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE).getString("com.facebook.ProfileManager.CachedProfile", null);
                Profile profile = null;
                if (string != null) {
                    try {
                        profile = new Profile(new JSONObject(string));
                    } catch (JSONException ignored) {
                    }
                }
                if (profile != null) {
                    profileManager.setCurrentProfile(profile);
                }
                // When a token is active but no profile is loaded, the profile is fetched for that
                // token. The inner check clears the profile instead if the token is no longer
                // active by then.
                if (AccessToken.isCurrentAccessTokenActive()) {
                    ProfileManager.Companion profiles = ProfileManager.Companion;
                    if (profiles.getInstance().getCurrentProfile() == null) {
                        AccessToken currentToken = AccessToken.getCurrentAccessToken();
                        if (currentToken != null) {
                            if (!AccessToken.isCurrentAccessTokenActive()) {
                                profiles.getInstance().setCurrentProfile(null);
                            } else {
                                Profile.fetchProfileForCurrentAccessToken();
                            }
                        }
                    }
                }
                AppEventsLogger.Companion loggerCompanion = AppEventsLogger.Companion;
                Context context = FacebookSdk.getApplicationContext();
                String applicationId = FacebookSdk.getApplicationId();
                // Automatic event logging depends on user settings; when it is on, a dispatcher
                // carrying the context and a fresh logger is queued on the analytics executor.
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    AppEventsLoggerImpl appEvents = new AppEventsLoggerImpl(context, applicationId, null);
                    Executor executor = AppEventsLoggerImpl.getAnalyticsExecutor();
                    if (executor == null) {
                        // An SDK without an analytics executor makes the whole call() fail here,
                        // before the auto app link step and the flush run.
                        throw new IllegalStateException("Required value was null.".toString());
                    }
                    executor.execute(new RunnableDispatcher(21, context, appEvents));
                }
                if (!CrashShieldHandler.isObjectCrashing(UserSettingsManager.class)) {
                    try {
                        Context appContext = FacebookSdk.getApplicationContext();
                        // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not
                        // be filled in.
                        ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
                        Checks.checkNotNullExpressionValue(applicationInfo, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
                        // Only a manifest that sets AutoAppLinkEnabled to true leads on; a missing
                        // metaData bundle counts as false.
                        if (applicationInfo.metaData != null && applicationInfo.metaData.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                            InternalAppEventsLogger autoAppLinkLogger = new InternalAppEventsLogger(appContext);
                            Bundle bundle = new Bundle();
                            // When the app link scheme is not set up, the warning is both logged
                            // and put into the event bundle.
                            if (!Utility.isAutoAppLinkSetup()) {
                                bundle.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                                Log.w("com.facebook.e0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            }
                            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                autoAppLinkLogger.logEventImplicitly("fb_auto_applink", bundle);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignoredMissing) {
                    } catch (Throwable error) {
                        CrashShieldHandler.handleThrowable(error, UserSettingsManager.class);
                    }
                }
                AppEventsLogger.Companion flushCompanion = AppEventsLogger.Companion;
                Context applicationContext = FacebookSdk.getApplicationContext().getApplicationContext();
                Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext().applicationContext");
                // This logger is built with no application id and serves as the crash-shield key
                // around the explicit flush.
                AppEventsLoggerImpl eventsLogger = new AppEventsLoggerImpl(applicationContext, null, null);
                if (!CrashShieldHandler.isObjectCrashing(eventsLogger)) {
                    try {
                        AppEventQueue pendingEvents = AppEventQueue.INSTANCE;
                        // Flushes the queued app events with reason EXPLICIT; any throwable is
                        // reported to the crash shield instead of escaping call().
                        AppEventQueue.flush(FlushReason.EXPLICIT);
                    } catch (Throwable flushError) {
                        CrashShieldHandler.handleThrowable(flushError, eventsLogger);
                    }
                }
                return null;
            case 3:
                UserMetadata userMetadata = (UserMetadata) this.payload;
                String userId = null;
                boolean changed = false;
                // Reading the id and clearing the mark together under the lock lets only one run
                // pick up a given marked value; when the reference is unmarked, nothing is
                // written.
                synchronized (userMetadata.userIdRef) {
                    if (((AtomicMarkableReference) userMetadata.userIdRef).isMarked()) {
                        userId = (String) ((AtomicMarkableReference) userMetadata.userIdRef).getReference();
                        ((AtomicMarkableReference) userMetadata.userIdRef).set(userId, false);
                        changed = true;
                    }
                }
                if (changed) {
                    MetadataFiles userFiles = (MetadataFiles) userMetadata.metadataFiles;
                    String userSessionId = (String) userMetadata.sessionId;
                    File userDataFile = userFiles.files.getSessionFile(userSessionId, "user-data");
                    BufferedWriter userWriter = null;
                    try {
                        // The JSON is built before the file is opened, so a serialisation failure
                        // leaves an existing user-data file as it was.
                        String userJson = new UserIdJson(userId).toString();
                        userWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(userDataFile), MetadataFiles.CHARSET));
                        userWriter.write(userJson);
                        userWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        FileSizeFormatter.closeQuietly(userWriter, "Failed to close user metadata file.");
                    }
                }
                return null;
            case 4:
                KeyMetadata keyMetadata = (KeyMetadata) this.payload;
                ((AtomicReference) keyMetadata.pendingWrite).set(null);
                Map keysSnapshot = null;
                synchronized (keyMetadata) {
                    // The entries are copied into an unmodifiable map under the KeyValues lock and
                    // the mark is cleared, so the file work below runs outside both locks.
                    if (((AtomicMarkableReference) keyMetadata.keyValuesRef).isMarked()) {
                        KeyValues reference = (KeyValues) ((AtomicMarkableReference) keyMetadata.keyValuesRef).getReference();
                        synchronized (reference) {
                            keysSnapshot = Collections.unmodifiableMap(new HashMap(reference.entries));
                        }
                        Object markedRef = keyMetadata.keyValuesRef;
                        ((AtomicMarkableReference) markedRef).set((KeyValues) ((AtomicMarkableReference) markedRef).getReference(), false);
                    }
                }
                if (keysSnapshot != null) {
                    UserMetadata keysOwner = (UserMetadata) keyMetadata.metadata;
                    MetadataFiles keysFiles = (MetadataFiles) keysOwner.metadataFiles;
                    String sessionId = (String) keysOwner.sessionId;
                    // Internal keys and user keys go to separate session files, chosen by
                    // isInternal.
                    String name = keyMetadata.isInternal ? "internal-keys" : "keys";
                    File file = keysFiles.files.getSessionFile(sessionId, name);
                    BufferedWriter keysWriter = null;
                    try {
                        String keysJson = new JSONObject(keysSnapshot).toString();
                        keysWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataFiles.CHARSET));
                        keysWriter.write(keysJson);
                        keysWriter.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
                        // Unlike the user-data branch, a failed write here also passes the file to
                        // MetadataFiles.removeFile.
                        MetadataFiles.removeFile(file);
                    } finally {
                        FileSizeFormatter.closeQuietly(keysWriter, "Failed to close key/value metadata file.");
                    }
                }
                return null;
            case 5:
                // Returns whatever the deferred value's compute() produces.
                return ((DeferredValue) this.payload).compute();
            case 6:
                JsonFileCache fileCache = (JsonFileCache) this.payload;
                // Reading under the cache's monitor keeps this read from interleaving with other
                // code synchronized on the same cache.
                synchronized (fileCache) {
                    FileInputStream fileInputStream = null;
                    try {
                        try {
                            fileInputStream = fileCache.context.openFileInput(fileCache.fileName);
                            // The buffer is sized from available(), and a single read() call fills
                            // it.
                            byte[] bytes = new byte[fileInputStream.available()];
                            fileInputStream.read(bytes, 0, bytes.length);
                            return CachedData.fromJson(new JSONObject(new String(bytes, "UTF-8")));
                        } finally {
                            if (fileInputStream != null) {
                                fileInputStream.close();
                            }
                        }
                    } catch (JSONException | FileNotFoundException ignoredRead) {
                    }
                }
                return null;
            case 7:
                FaveriteMusicInfo faveriteMusicInfo = (FaveriteMusicInfo) this.payload;
                String favoritesConfig = DataLoaders.remoteConfigFirst;
                // Loads all favourites newest first by id and keeps at most the ten most recent;
                // for example, 25 rows shrink to the first 10.
                List<FaveriteMusicInfo> favorites = MusicDataManager.getInstance().favoriteMusicInfoDao.queryBuilder().orderDesc(FaveriteMusicInfoDao.Properties.Id).list();
                if (favorites.size() > 10) {
                    favorites = favorites.subList(0, 10);
                }
                // Entries that share the payload's pId are dropped so that song is not picked; a
                // null payload excludes nothing.
                if (faveriteMusicInfo != null) {
                    for (int index = 0; index < favorites.size(); index++) {
                        if (favorites.get(index).pId.equals(faveriteMusicInfo.pId)) {
                            favorites.remove(favorites.get(index));
                        }
                    }
                }
                // Shuffling and then taking the first element gives a random pick from the
                // remaining recent favourites.
                Collections.shuffle(favorites);
                return favorites.get(0);
            case 8:
                ExtractionTask extractionTask = (ExtractionTask) this.payload;
                String cardsConfig = DataLoaders.remoteConfigFirst;
                List items = extractionTask.getItems();
                Iterator cardIterator = items.iterator();
                while (cardIterator.hasNext()) {
                    CardBean cardData = (CardBean) cardIterator.next();
                    // ChannelPipe cards become search_audio, and PlaylistPipe cards become artist
                    // or rank depending on the playlist id's prefix. Cards from any other task
                    // type keep their type.
                    if (extractionTask instanceof ChannelPipe) {
                        cardData.setType(CardBean.CardDataType.search_audio);
                    } else if (extractionTask instanceof PlaylistPipe) {
                        if (((PlaylistPipe) extractionTask).playlistId.startsWith(StringDecoder.decode(new byte[]{-16, 23}, new byte[]{-94, 83, -47, 26, 57, 98, 35, -121}))) {
                            cardData.setType(CardBean.CardDataType.artist);
                        } else {
                            cardData.setType(CardBean.CardDataType.rank);
                        }
                    }
                    // Any card with a completed download record is flagged as downloaded; the same
                    // list, changed in place, is returned.
                    if (MusicDataManager.getInstance().getCompletedDownload(cardData) != null) {
                        cardData.setDownloaded(true);
                    }
                }
                return items;
            case 9:
                Long collectPlaylistId = (Long) this.payload;
                String playlistConfig = DataLoaders.remoteConfigFirst;
                List<MyCollectPlaylistSongInfo> collectPlaylistSongs = MusicDataManager.getInstance().getCollectPlaylistSongs(collectPlaylistId);
                ArrayList cards = new ArrayList();
                // Each stored song of the collected playlist becomes, in order, a like_playlist
                // card with its id, title, description, thumbnail, play URI and stored duration.
                for (MyCollectPlaylistSongInfo myCollectPlaylistSongInfo : collectPlaylistSongs) {
                    CardBean cardBean = new CardBean(myCollectPlaylistSongInfo.pId, myCollectPlaylistSongInfo.title, myCollectPlaylistSongInfo.description, 0L, myCollectPlaylistSongInfo.thumbnailUrl, myCollectPlaylistSongInfo.playUri, false);
                    cardBean.setDurationTime(myCollectPlaylistSongInfo.duration);
                    cardBean.setType(CardBean.CardDataType.like_playlist);
                    cards.add(cardBean);
                }
                return cards;
            case 10:
                PlaylistPipe playlistPipe = (PlaylistPipe) this.payload;
                String requestsTag = MusicRequests.logTag;
                new ArrayList();
                List playlistItems = playlistPipe.getItems();
                // The loop keeps fetching while the pipe's extractor exists and is fetchable,
                // appending each getItems() batch to the first list. It ends only through the
                // return below.
                while (true) {
                    ItemExtraction itemExtraction = playlistPipe.extractor;
                    if (itemExtraction == null || !itemExtraction.fetchable) {
                        Iterator playlistIterator = playlistItems.iterator();
                        while (playlistIterator.hasNext()) {
                            CardBean videoInfo = (CardBean) playlistIterator.next();
                            // After all pages are merged, each card that has a completed download
                            // record is flagged as downloaded.
                            if (MusicDataManager.getInstance().getCompletedDownload(videoInfo) != null) {
                                videoInfo.setDownloaded(true);
                            }
                        }
                        return playlistItems;
                    }
                    playlistItems.addAll(playlistPipe.getItems());
                }
            case 11:
                // Casts the payload to AdTarget, passes it to VungleInternal.b and returns that
                // method's result.
                return VungleInternal.b((AdTarget) this.payload);
        }
    }
}
