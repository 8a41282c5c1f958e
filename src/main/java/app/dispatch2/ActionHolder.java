/*
 * Bundles several unrelated helpers into one class whose int kind chooses the role, with the two
 * Object slots primary and secondary holding that role's state. For kind 6 the slots form a
 * grouped LRU-style pool: a sentinel list head plus a key-to-entry map, maintained by addValue,
 * takeValue and pollLastValue. The default kind-only constructor builds an Operation whose state
 * is a LiveData and whose result is a future, both driven by setState. An AppInfo-backed instance
 * reads and writes a JSON record through a temp file, and a map-backed instance picks an object
 * factory for a type token. The rest are listener entry points for list clicks, interstitial and
 * native ad events, analytics messages and a task continuation, and each reads the slots its
 * constructor filled.
 */
package app.dispatch2;

import com.google.common.util.concurrent.ListenableFuture;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import installation.InstallationEntryBuilder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.WorkDatabase;

import format.FormatUtils;

import adapter.ListenerDispatcher;

import ads.AdCallback;
import ads.NativeAdManager;
import ads.NativeLoadListener;

import analytics.EventLogger;

import app.adapter.BaseCardAdapter;
import app.adapter.HomeCardAdapter;
import app.adapter.IndexListener;
import app.adapter.PlaylistAdapter;
import app.database.MusicDataManager;
import app.detail.ArtistFragment;
import app.detail.SectionListFragment;
import app.download.ResultHandler;
import app.model.FileList;
import app.model.FilesPayload;
import app.player.PlayerController;
import app.player.ui.BaseFragment;
import app.playlist.PlaylistPageFragment;
import app.search.DefaultActionBase;
import app.search.SearchFragment;
import app.util.ActivityTracker;

import source.Source;
import album.AlbumFragment;
import album.AlbumListFragment;

import handler.HandlerExecutor;

import transform.Transformer;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.milatec.music.songer.player.andline.bean.AlbumBean;
import com.milatec.music.songer.player.andline.bean.ArtistBean;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.MusicArtistBean;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;


import storage.Database;
import storage.InsertAdapter;
import storage.Pool;
import storage.QueryStatement;

import installation.InstallationEntry;
import installation.InstallationStatus;

import factory.SimpleFactory;
import factory.TypedFactory;

import config.Config;


import listener.EventCallback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.atomic.AtomicReference;

import tasks.TaskRunner;
import tasks.TaskStep;

import androidx.collection.ArrayMap;

import queue.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;

import reflection.AccessChecker;

import reflect.proxy.ObjectFactory;

import types.TypeUtils;

import typetoken.TypeToken;

import logging.Logger;

import selection.IdSelection;

import listeners.SmallListenerDispatcher;

import pool.LinkedEntry;
import pool.Poolable;

import core.AppInfo;

/**
 * Methods do not check kind before casting the slots, so a method must only be called on an
 * instance built for its role; otherwise the casts throw ClassCastException.
 */
public final class ActionHolder implements Operation, SuccessContinuation, OnPaidEventListener, ATInterstitialListener, IndexListener, Transformer {
    /**
     * Selects the role; onIndexSelected and toString branch on it, and the constructors set it.
     */
    public int kind;
    /**
     * Role-specific state, for example the list head for kind 6, the LiveData for an Operation,
     * the cached file for kind 18.
     */
    public Object primary;
    /**
     * Second role-specific slot, for example the key-to-entry map for kind 6, the result future
     * for an Operation, the AppInfo for kind 18.
     */
    public Object secondary;

    public ActionHolder(int kind, int extra) {
        this.kind = kind;
    }

    /**
     * Generic constructor: a goes to primary and b to secondary, in that order.
     */
    public ActionHolder(int kind, Object a, Object b) {
        this.kind = kind;
        this.primary = a;
        this.secondary = b;
    }

    /**
     * Note the argument order: the first argument lands in secondary and the second in primary.
     */
    public ActionHolder(Object shared, Object primary, int kind) {
        this.kind = kind;
        this.secondary = shared;
        this.primary = primary;
    }

    /**
     * Kind 0: primary wraps the WorkDatabase, which readLongPreference and insert cast and use;
     * secondary gets an AdLoadTask created with this holder and the same database.
     */
    public ActionHolder(WorkDatabase database) {
        this.kind = 0;
        this.primary = new Database(database);
        this.secondary = new AdLoadTask(this, database, 1);
    }

    /**
     * Wraps the config in a Source and continues in the Source constructor, so the result is kind
     * 7.
     */
    public ActionHolder(Config config) {
        this(new Source(config));
    }

    /**
     * Kind 7: the Source sits in primary and a Pool built with 2 in secondary.
     */
    public ActionHolder(Source manager) {
        this.kind = 7;
        this.secondary = new Pool(2);
        this.primary = manager;
    }

    /**
     * Builds default state for roles that need no arguments; any kind not listed falls through to
     * the Operation setup in the default branch.
     */
    public ActionHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 6: the head is a sentinel, and the traversal loops stop when they come back to
            // it; the map finds an entry by key without walking the list.
            case 6:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap();
                return;
            case 8:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap();
                return;
            // Kinds 9 and 17 leave both slots null.
            case 9:
                return;
            case 10:
                this.primary = "";
                this.secondary = new ArrayList();
                return;
            // Kind 13: the data stream writes into the 512-byte-initial buffer, so bytes written
            // through secondary collect in primary.
            case 13:
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                return;
            case 14:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 17:
                return;
            // Kind 26 leaves primary null and hands this holder to the tracker.
            case 26:
                this.secondary = new ActivityTracker(this);
                return;
            // Operation role: setState must run after both slots exist, because it casts them;
            // starting at IN_PROGRESS gives observers a value while the future stays pending.
            default:
                this.primary = new MutableLiveData();
                this.secondary = SettableFuture.create();
                setState(Operation.IN_PROGRESS);
                return;
        }
    }

    public ActionHolder(TextView textView) {
        this.kind = 1;
        // getClass() throws NullPointerException on a null view, so a null argument fails here and
        // not at first use.
        textView.getClass();
        this.primary = textView;
    }

    /**
     * Kind 19: createAdapter looks up the type token in this map, and toString prints it.
     */
    public ActionHolder(Map source) {
        this.kind = 19;
        this.secondary = AccessChecker.INSTANCE;
        this.primary = source;
    }

    /**
     * Kind 27: the handler is wrapped so its work can be submitted as an executor.
     */
    public ActionHolder(RequestQueue binding, Handler handler) {
        this.kind = 27;
        this.secondary = binding;
        this.primary = new HandlerExecutor(handler);
    }

    /**
     * Kind 18: primary stays null until getInstallationFile fills it.
     */
    public ActionHolder(AppInfo appInfo) {
        this.kind = 18;
        this.secondary = appInfo;
    }

    /**
     * Kind 11: copies, for every key in the selection, the matching event into a new array sized
     * to the selection.
     */
    public ActionHolder(IdSelection idSelection, SparseArray events) {
        this.kind = 11;
        this.primary = idSelection;
        SparseArray sparseArray = new SparseArray(idSelection.size());
        for (int index = 0; index < idSelection.size(); index++) {
            int keyAt = idSelection.keyAt(index);
            EventTime playbackEvent = (EventTime) events.get(keyAt);
            // Throws NullPointerException when events has no entry for a selected key, so events
            // must cover the whole selection.
            playbackEvent.getClass();
            sparseArray.append(keyAt, playbackEvent);
        }
        this.secondary = sparseArray;
    }

    /**
     * Requires primary (the file list) but accepts a null secondary string; with a null primary
     * the message becomes "Missing required properties: files".
     */
    public final FilesPayload build() {
        String str = "";
        if (((FileList) this.primary) == null) {
            str = " files";
        }
        if (str.isEmpty()) {
            return new FilesPayload((FileList) this.primary, (String) this.secondary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Kind 11: reads the flag at the given index of the selection held in primary.
     */
    public final boolean isSetAt(int index) {
        return ((IdSelection) this.primary).flags.get(index);
    }

    /**
     * Kind 6: returns the most recently added value for the key, or null when the group is empty,
     * and marks the group as most recently used by moving it right after the head.
     */
    public final Object takeValue(Poolable key) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            // The map already holds an equal key inside the entry, so the caller's key is released
            // instead of stored.
            key.release();
        }
        // Unlink from the current position before relinking at the front.
        LinkedEntry linkedEntry = entry.prev;
        linkedEntry.next = entry.next;
        entry.next.prev = linkedEntry;
        // Move the entry to the front, right after the head
        LinkedEntry mHead = (LinkedEntry) this.primary;
        entry.prev = mHead;
        entry.next = mHead.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        // Values come off the end of the list, so within a group the last value added is the first
        // returned.
        ArrayList arrayList = entry.values;
        int size = arrayList != null ? arrayList.size() : 0;
        Object obj = null;
        if (size > 0) {
            obj = entry.values.remove(size - 1);
        }
        return obj;
    }

    /**
     * Kind 19: first tries the class's no-argument constructor, then a collection or map factory
     * chosen by interface, and finally falls back to CompactBinding.
     */
    public final ObjectFactory createAdapter(TypeToken typeToken) {
        SmallListenerDispatcher callback;
        ObjectFactory factory = null;
        Type type = typeToken.type;
        Class cls = typeToken.rawType;
        FormatUtils.checkNotNull(((Map) this.primary).get(type));
        FormatUtils.checkNotNull(((Map) this.primary).get(cls));
        try {
            // Throws NoSuchMethodException when no no-argument constructor is declared, which
            // selects the fallback path below.
            AccessibleObject declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
            // Only constructors that are not already accessible go through the access checker.
            if (!declaredConstructor.isAccessible()) {
                ((AccessChecker) this.secondary).makeAccessible(declaredConstructor);
            }
            callback = new SmallListenerDispatcher(this, declaredConstructor, 16);
        } catch (NoSuchMethodException e) {
            callback = null;
        }
        if (callback != null) {
            return callback;
        }
        // Narrower interfaces are tested first because, for example, a SortedSet is also a Set; a
        // TreeSet reaches TypedFactory(2), while an ArrayList reaches SimpleFactory(3).
        if (Collection.class.isAssignableFrom(cls)) {
            if (SortedSet.class.isAssignableFrom(cls)) {
                factory = new TypedFactory(2);
            } else if (EnumSet.class.isAssignableFrom(cls)) {
                factory = new RequestBuilder(this, type, 19);
            } else if (Set.class.isAssignableFrom(cls)) {
                factory = new SimpleFactory(2);
            } else if (Queue.class.isAssignableFrom(cls)) {
                factory = new TypedFactory(3);
            } else {
                factory = new SimpleFactory(3);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            // ConcurrentNavigableMap extends ConcurrentMap, so it must be tested first; a
            // ConcurrentSkipListMap gets TypedFactory(4), a ConcurrentHashMap TypedFactory(0).
            if (ConcurrentNavigableMap.class.isAssignableFrom(cls)) {
                factory = new TypedFactory(4);
            } else if (ConcurrentMap.class.isAssignableFrom(cls)) {
                factory = new TypedFactory(0);
            } else if (SortedMap.class.isAssignableFrom(cls)) {
                factory = new SimpleFactory(0);
            } else {
                // Maps whose key type is not a String get their own factory
                boolean complexKeys = false;
                // A raw Map type is not parameterized, so complexKeys stays false and it takes the
                // String-key factory.
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    keyType.getClass();
                    Type canonicalKeyType = TypeUtils.canonicalize(keyType);
                    Class rawKeyType = TypeUtils.getRawType(canonicalKeyType);
                    canonicalKeyType.hashCode();
                    // Example: Map<Integer, X> has raw key Integer, so complexKeys is true and
                    // TypedFactory(1) is used; Map<String, X> gets SimpleFactory(1).
                    complexKeys = !String.class.isAssignableFrom(rawKeyType);
                }
                if (complexKeys) {
                    factory = new TypedFactory(1);
                } else {
                    factory = new SimpleFactory(1);
                }
            }
        }
        // Reached by classes that are neither collections nor maps and have no no-argument
        // constructor.
        return factory != null ? factory : new CompactBinding(this, cls, type);
    }

    /**
     * Lazily builds the per-application JSON path in the app's files directory, with
     * double-checked locking on this so concurrent first calls create one File.
     */
    public final File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    AppInfo appInfo = (AppInfo) this.secondary;
                    // The AppInfo must be initialized before its context is read.
                    appInfo.checkInitialized();
                    this.primary = new File(appInfo.context.getFilesDir(), "PersistedInstallation." + ((AppInfo) this.secondary).getApplicationId() + ".json");
                }
            }
        }
        return (File) this.primary;
    }

    /**
     * Returns null both when no row matches the key and when the stored value is SQL NULL.
     */
    public final Long readLongPreference(String key) {
        // The 1 is the number of bind arguments, matching the single ? in the statement.
        QueryStatement query = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        ((Database) this.primary).assertNotSuspendingTransaction();
        Cursor cursor = ((Database) this.primary).query(query);
        try {
            Long value = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = Long.valueOf(cursor.getLong(0));
            }
            return value;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Serializes the entry to JSON, writes it to a temp file in the same directory, then renames
     * it over the target so a reader finds either the old or the new whole file; JSON and I/O
     * errors end the method quietly.
     */
    public final void writePersisted(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("", entry.fid);
            // Status is stored as its ordinal, and readPersisted maps it back by position, so
            // reordering InstallationStatus constants changes what stored files mean.
            json.put("Status", entry.status.ordinal());
            json.put("AuthToken", entry.authToken);
            json.put("RefreshToken", entry.refreshToken);
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", entry.expiresInSecs);
            json.put("FisError", entry.fisError);
            AppInfo appInfo = (AppInfo) this.secondary;
            appInfo.checkInitialized();
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", appInfo.context.getFilesDir());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(json.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            // A failed rename is turned into an IOException, which the catch below absorbs.
            if (!tempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException unused) {
        }
    }

    /**
     * Single-row insert inside a transaction; endTransaction in finally commits only when
     * setTransactionSuccessful was reached, otherwise the insert rolls back.
     */
    public final void insert(androidx.work.impl.model.Preference favoriteMusicInfo) {
        ((Database) this.primary).assertNotSuspendingTransaction();
        ((Database) this.primary).beginTransaction();
        try {
            ((InsertAdapter) this.secondary).insertEntity(favoriteMusicInfo);
            ((Database) this.primary).setTransactionSuccessful();
        } finally {
            ((Database) this.primary).endTransaction();
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // Kind 23 handles artist content rows, kind 24 playlist rows, and any other kind treats
        // primary as the search card adapter.
        switch (this.kind) {
            case 23: {
                MusicArtistBean musicArtistBean = (MusicArtistBean) this.primary;
                // With no artist loaded, a click does nothing.
                if (musicArtistBean != null) {
                    BaseFragment artistFragment = (ArtistFragment) ((ListenerDispatcher) this.secondary).target;
                    YoutubeMusicBean youtubeMusicBean = musicArtistBean.getContents().get(position);
                    int zero = ArtistFragment.ZERO;
                    artistFragment.getClass();
                    // Audio and video open a section list, an album opens an album list, and a
                    // playlist is only logged; each branch logs a different value (1, 2, 5 or 4).
                    switch (youtubeMusicBean.getMusicType()) {
                        case video:
                        case audio: {
                            SectionListFragment playlistFragment2 = new SectionListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), youtubeMusicBean);
                            playlistFragment2.setArguments(bundle);
                            artistFragment.getMainActivity().replaceFragment(playlistFragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Audio logs value 1, video falls through to value 2.
                            if (youtubeMusicBean.getMusicType() == YoutubeMusicBeanType.audio) {
                                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                                break;
                            }
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                            break;
                        }
                        case album: {
                            AlbumListFragment youtubeAlbumFragment = new AlbumListFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), youtubeMusicBean);
                            youtubeAlbumFragment.setArguments(bundle);
                            artistFragment.getMainActivity().replaceFragment(youtubeAlbumFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(5));
                            break;
                        }
                        case playlist:
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(4));
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            case 24:
                // Opens the detail for the clicked adapter item, then logs the click.
                PlaylistFragment.openPlaylistDetail((PlaylistFragment) this.secondary, (PlaylistBean) ((PlaylistAdapter) this.primary).getItem(position));
                EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            default: {
                BaseCardAdapter homeCardAdapter = (HomeCardAdapter) this.primary;
                // Ignores clicks before items exist or with position -1.
                if (homeCardAdapter.items != null && position != -1) {
                    SearchFragment searchFragment = (SearchFragment) ((ResultHandler) this.secondary).target;
                    CardBean cardBean = (CardBean) homeCardAdapter.getItem(position);
                    String queryKey = SearchFragment.KEY_QUERY;
                    searchFragment.getClass();
                    switch (cardBean.getMusicType()) {
                        // Plays the card next, records the click, opens the player screen,
                        // requests a native ad, and logs 1 for audio or 2 for video.
                        case audio:
                        case video:
                            cardBean.setSearchSinglePlay(true);
                            PlayerController.getInstance().playNext(cardBean);
                            MusicDataManager.getInstance().recordMusicClick(cardBean);
                            EventLogger.logKeyValueEvent(cardBean.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            searchFragment.getMainActivity().openPlayerFragment();
                            NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
                            if (cardBean.getMusicType() == YoutubeMusicBeanType.audio) {
                                EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                                break;
                            }
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(2));
                            break;
                        case playlist: {
                            PlaylistPageFragment playlistDetailFragment2 = new PlaylistPageFragment();
                            Bundle bundle = new Bundle();
                            // Wraps the card's id, title and thumbnail in a playlist bean of the
                            // search-playlist type, with zeros in the numeric fields.
                            PlaylistBean playlistBean = new PlaylistBean(Long.valueOf(0L), 0, cardBean.getId(), cardBean.getTitle(), cardBean.getThumbnailUrl(), PlaylistBean.PlaylistType.SEARCH_PLAYLIST, 0);
                            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), playlistBean);
                            playlistDetailFragment2.setArguments(bundle);
                            searchFragment.getMainActivity().replaceFragment(playlistDetailFragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(3));
                            break;
                        }
                        case artist: {
                            ArtistFragment artistFragment2 = new ArtistFragment();
                            Bundle bundle = new Bundle();
                            ArtistBean artistBean = new ArtistBean(cardBean.getTitle(), cardBean.getId());
                            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), artistBean);
                            artistFragment2.setArguments(bundle);
                            ((MainActivity) searchFragment.getActivity()).replaceFragment(artistFragment2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(4));
                            break;
                        }
                        case album: {
                            AlbumFragment albumFragment = new AlbumFragment();
                            Bundle bundle = new Bundle();
                            // Album cards must be AlbumBean instances, or this cast throws.
                            bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), (AlbumBean) cardBean);
                            albumFragment.setArguments(bundle);
                            searchFragment.getMainActivity().replaceFragment(albumFragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(5));
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }

    /**
     * postValue delivers to LiveData observers asynchronously on the main thread; only SUCCESS and
     * FAILURE complete the future, so intermediate states such as IN_PROGRESS update the LiveData
     * alone.
     */
    public final void setState(Operation.State state) {
        ((MutableLiveData) this.primary).postValue(state);
        if (state instanceof Operation.State.SUCCESS) {
            ((SettableFuture) this.secondary).set((Operation.State.SUCCESS) state);
        } else if (state instanceof Operation.State.FAILURE) {
            Operation.State.FAILURE failure = (Operation.State.FAILURE) state;
            ((SettableFuture) this.secondary).setException(failure.getThrowable());
        }
    }

    @Override
    public final LiveData getState() {
        return (LiveData) this.primary;
    }

    @Override
    public final ListenableFuture getResult() {
        // Completes on the first SUCCESS (with that state) or FAILURE (with its throwable) passed
        // to setState.
        return (ListenableFuture) this.secondary;
    }

    public final void onAnalyticsMessage(int id, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(id), bundle});
        // Level 2 is Log.VERBOSE, so the message is printed only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        // Messages without a name are dropped; missing params become an empty Bundle so the lookup
        // below cannot hit null.
        if (string != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventCallback eventCallback;
            // A fixed parameter check routes the event to the callback in primary, otherwise to
            // the one in secondary; a null callback drops the event.
            if ("".equals(params.getString(""))) {
                eventCallback = (EventCallback) this.primary;
            } else {
                eventCallback = (EventCallback) this.secondary;
            }
            if (eventCallback != null) {
                eventCallback.onEvent(string, params);
            }
        }
    }

    /**
     * Kind 6: stores value in the key's group; a new group is linked just before the head, the
     * least recently used end that pollLastValue scans first.
     */
    public final void addValue(Poolable key, Object value) {
        LinkedEntry entry = (LinkedEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            LinkedEntry entry2 = entry.prev;
            entry2.next = entry.next;
            entry.next.prev = entry2;
            LinkedEntry head = (LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            // An equal key already lives in the entry, so the passed key is released.
            key.release();
        }
        // Value lists are created on the first add for a group.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(value);
    }

    /**
     * Reads the whole file in 16 KB chunks; a missing file or bad JSON becomes an empty object, so
     * the fields fall back to null strings, status 0 and zero times.
     */
    public final InstallationEntry readPersisted() {
        JSONObject json;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(buffer, 0, 16384);
                    // read returns -1 at end of stream, and only then is the collected text
                    // parsed.
                    if (read < 0) {
                        json = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            }
        } catch (IOException | JSONException unused) {
            json = new JSONObject();
        }
        String fid = json.optString("", null);
        int status = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int defaultValue = InstallationEntry.DEFAULT_VALUE;
        InstallationEntryBuilder builder = new InstallationEntryBuilder(8);
        builder.tokenCreationEpochInSecs = 0L;
        builder.setStatus(InstallationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        // The stored ordinal picks the status; a value outside InstallationStatus.values() throws
        // ArrayIndexOutOfBoundsException.
        builder.setStatus(InstallationStatus.values()[status]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Kind 6: walks from the tail toward the head, pops the last value of each group, and returns
     * the first non-null one; groups found empty are unlinked, removed from the map and their keys
     * released.
     */
    public final Object pollLastValue() {
        for (LinkedEntry prev = ((LinkedEntry) this.primary).prev; !prev.equals((LinkedEntry) this.primary); prev = prev.prev) {
            ArrayList arrayList = prev.values;
            Object obj = null;
            int size = arrayList != null ? arrayList.size() : 0;
            if (size > 0) {
                obj = prev.values.remove(size - 1);
            }
            // A stored null counts as empty here, so its group is dropped as well.
            if (obj != null) {
                return obj;
            }
            LinkedEntry entry = prev.prev;
            entry.next = prev.next;
            prev.next.prev = entry;
            ((Map) this.secondary).remove(prev.key);
            ((Poolable) prev.key).release();
        }
        return null;
    }

    @Override
    public final void onInterstitialAdClicked(ATAdInfo aTAdInfo) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((AdCallback) this.primary).onAdClick();
    }

    @Override
    public final void onInterstitialAdClose(ATAdInfo aTAdInfo) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((AdCallback) this.primary).onAdClose();
    }

    @Override
    public final void onInterstitialAdLoadFail(AdError adError) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getFullErrorInfo());
        ((AdCallback) this.primary).onAdError(adError.getDesc());
    }

    @Override
    public final void onInterstitialAdLoaded() {
        // The loaded interstitial comes from the AdHolder in secondary, so the holder must be
        // built with one.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((AdCallback) this.primary).onAdLoaded((ATInterstitial) ((AdHolder) this.secondary).toponInterstitial);
    }

    @Override
    public final void onInterstitialAdShow(ATAdInfo aTAdInfo) {
        // Reports the show, then a paid event with the network name from the firm id, the
        // publisher revenue, the currency and precision 0.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + aTAdInfo.getPublisherRevenue());
        ((AdCallback) this.primary).onAdShow();
        AdCallback adCallback = (AdCallback) this.primary;
        String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        int networkFirmId = aTAdInfo.getNetworkFirmId();
        nativeAdManager.getClass();
        adCallback.onPaidEvent(decodedKey, NativeAdManager.describeCode(networkFirmId), aTAdInfo.getPublisherRevenue(), aTAdInfo.getCurrency(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onInterstitialAdVideoEnd(ATAdInfo aTAdInfo) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onInterstitialAdVideoError(AdError adError) {
        // A video error is reported to the callback as a dismiss.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ((AdCallback) this.primary).onAdDismiss();
    }

    @Override
    public final void onInterstitialAdVideoStart(ATAdInfo aTAdInfo) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Null values, and ads without a loaded adapter response, are not reported.
        if (adValue != null) {
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adValue.getValueMicros());
            AdapterResponseInfo loadedAdapterResponseInfo = ((NativeAd) this.primary).getResponseInfo().getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                String decodedPart = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder builder = new StringBuilder();
                FormatUtils.appendDecoded(new byte[]{}, new byte[]{}, builder, adSourceName, decodedPart);
                AdCallback adCallback = ((NativeLoadListener) this.secondary).callback;
                String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                NativeAdManager.getInstance().getClass();
                // Reports the value in micros, with its currency and precision type, to the
                // callback held by the load listener in secondary; the network code passed is -1.
                adCallback.onPaidEvent(decodedKey, NativeAdManager.describeCode(-1), adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        Boolean result = (Boolean) obj;
        // Treats the success result as a Boolean and returns the task from enqueuing a step on the
        // runner's queue, so the chain continues when that step finishes.
        return ((TaskRunner) this.secondary).taskQueue.enqueue(new TaskStep(1, this, result));
    }

    @Override
    public final String toString() {
        // Kind 6 lists groups from the most recently used to the oldest as {key:count}; kind 19
        // prints its map.
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean hasEntries = false;
                for (LinkedEntry entry = ((LinkedEntry) this.primary).next; !entry.equals((LinkedEntry) this.primary); entry = entry.next) {
                    hasEntries = true;
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList arrayList = entry.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                }
                // Removes the trailing ", "; with no groups the result is "GroupedLinkedMap(  )".
                if (hasEntries) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            case 19:
                return ((Map) this.primary).toString();
            default:
                return super.toString();
        }
    }
}
