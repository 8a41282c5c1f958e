/*
 * Holds two untyped slots whose contents are set by whichever constructor built the instance. Each
 * method casts the slots to the types it needs, so it only works on an instance built with
 * matching contents. The methods serve separate jobs: locating a program-stream timestamp in a
 * peeked window, computing Reed-Solomon check symbols from a cached generator list, keeping
 * per-name converter buckets, pooling keyed locks, and keeping per-callback run tokens. Others
 * forward UI, ad, image and audio events to the object in the other slot. Shared maps are locked
 * on this or on the object in primary.
 */
package app.dispatch2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import androidx.room.RoomDatabase;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import timing.ScrReader;

import com.bumptech.glide.load.engine.Resource;

import adapter.ListenerDispatcher;
import album.AlbumListFragment;
import app.download.ResultHandler;
import app.loader.MusicRequests;
import app.search.MusicListFragment;
import app.search.SearchFragment;
import app.util.AppPreferences;
import app.util.StringUtils;
import analytics.EventLogger;
import ads.AdCallback;
import ads.InterstitialLoadCallback;
import ads.NativeAdManager;
import audioevents.AudioEventTask;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import dialogs.BottomSheetDialog;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import callbacks.Callback;
import app.adapter.IndexListener;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import files.CrashFileStore;
import format.FormatUtils;
import galois.GaloisField;
import galois.GaloisPoly;
import hooks.LifecycleHook;
import validation.Checks;
import kotlin.collections.CollectionsKt;
import com.google.android.material.internal.ViewUtils;
import locks.WriteLock;
import logging.Logger;
import mpeg.PackScanner;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import pools.LockPool;
import registry.ConverterEntry;
import sources.ItemSource;
import tokens.RunToken;

public final class Holder
        implements ResourceEncoder, OnApplyWindowInsetsListener, OnPaidEventListener, Callback, IndexListener,
        LifecycleHook, TabLayoutMediator.TabConfigurationStrategy {

    public Object primary;
    public Object secondary;

    /**
     * Stores first in primary and second in secondary; variant is not read.
     */
    public Holder(int variant, Object first, Object second) {
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Same as above with the arguments swapped: first goes to secondary and second to primary; the
     * int is not read.
     */
    public Holder(Object first, Object second, int i) {
        this.secondary = first;
        this.primary = second;
    }

    /**
     * Variant 2 adds an empty set compared by reference, so equal but distinct objects are both
     * kept; any other variant adds an EntityInsertAdapter over this holder and the database.
     */
    public Holder(RoomDatabase database, int variant) {
        if (variant != 2) {
            this.primary = database;
            this.secondary = new EntityInsertAdapter(this, database, 3);
            return;
        }
        this.primary = database;
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        this.secondary = set;
    }

    /**
     * Seeds the generator cache with the constant 1, the degree-0 generator; decodeReedSolomon
     * treats index n as the degree-n generator and only appends.
     */
    public Holder(GaloisField field) {
        this.primary = field;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        arrayList.add(new GaloisPoly(field, new int[]{1}));
    }

    /**
     * Variant 5 gives two HashMaps, 6 a lock map with the LockPool that releaseLock uses, 8 the
     * name list and bucket map of getOrAddBucket, and 10 only a map in secondary. Variants 9 and
     * 17 leave both slots null, and any other value gives a lock object with the LinkedHashMap the
     * token methods use.
     */
    public Holder(int variant) {
        if (variant != 5) {
            if (variant != 6) {
                if (variant != 17) {
                    switch (variant) {
                        case 8:
                            this.primary = new ArrayList<>();
                            this.secondary = new HashMap<>();
                            return;
                        case 9:
                            return;
                        case 10:
                            this.secondary = new HashMap<>();
                            return;
                        default:
                            this.primary = new Object();
                            this.secondary = new LinkedHashMap<>();
                            return;
                    }
                }
                return;
            }
            this.primary = new HashMap<>();
            this.secondary = new LockPool(22);
            return;
        }
        this.primary = new HashMap<>();
        this.secondary = new HashMap<>();
    }

    public Holder(Context context) {
        this.primary = context;
        this.secondary = null;
    }

    /**
     * Keeps a read-only view, so later changes the caller makes to the list still show through.
     */
    public Holder(List list) {
        this.primary = "YouTube";
        this.secondary = Collections.unmodifiableList(list);
    }

    public Holder(ItemSource source) {
        this.secondary = FormatUtils.createDefault();
        this.primary = source;
    }

    /**
     * The empty buffer is scratch space that searchForTimestamp refills on each call.
     */
    public Holder(TimestampAdjuster adjuster) {
        this.primary = adjuster;
        this.secondary = new ParsableByteArray();
    }

    public Holder(Handler handler, AudioRendererEventListener listener) {
        this.primary = handler;
        this.secondary = listener;
    }

    public Holder(CardView cardView) {
        this.secondary = cardView;
    }

    @Override
    public final void onStart() {
        // Runs only when a saved token is non-empty; then it dismisses the dialog in primary, sets
        // the flag, starts the initial fetch and forwards onStart to secondary, in that order. Any
        // exception is logged, not rethrown, and skips the remaining steps.
        try {
            if (!StringUtils.isEmpty(AppPreferences.getToken())) {
                ((BottomSheetDialog) primary).dismiss();
                MusicApplication.flagB = true;
                MusicRequests.fetchInitialData(new ListenerDispatcher(this, 9));
                ((Callback) secondary).onStart();
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    // BinarySearchSeeker.TimestampSeeker's search (that interface is protected in ExoPlayer, so not implemented here)
    public final TimestampSearchResult searchForTimestamp(ExtractorInput input, long timeUs) throws IOException {
        // Walks the packs in the peeked window, adjusting each pack's clock reference and
        // comparing it to timeUs. Take a target of 5,000,000 µs: a first pack at 5,200,000 gives
        // an overestimate at the input position, and packs at 4,800,000 then 5,200,000 give
        // targetFound at the first of them. A pack at 4,950,000 is within 100,000 and is returned
        // at once, while packs all at or below 4,900,000 give an underestimate.
        ParsableByteArray buffer = (ParsableByteArray) secondary;
        long position = input.getPosition();
        // The window is 20000 bytes or what remains of the input, whichever is smaller.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        buffer.reset(bytesToSearch);
        // peekFully does not advance the input; offsets in the buffer are added to position to
        // give stream offsets.
        input.peekFully(buffer.getData(), 0, bytesToSearch);
        int lastPackEnd = -1;
        int lastScrStart = -1;
        // Long.MIN_VALUE + 1 is ExoPlayer's C.TIME_UNSET, marking that no clock reference has been
        // kept yet.
        long lastScr = -9223372036854775807L;
        while (true) {
            int limit = buffer.limit();
            int start = buffer.getPosition();
            // Fewer than 4 bytes cannot hold a start code, so the scan ends with the last kept
            // clock reference, resuming after the last walked pack, or with no timestamp.
            if (limit - start < 4) {
                return lastScr != -9223372036854775807L
                        ? TimestampSearchResult.underestimatedResult(lastScr, position + lastPackEnd)
                        : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
            }
            // 442 is 0x000001BA, the pack start code; any other value advances one byte so the
            // scan resynchronises on arbitrary data.
            if (PackScanner.peekInt(start, buffer.getData()) != 442) {
                buffer.skipBytes(1);
                continue;
            }
            buffer.skipBytes(4);
            long scr = ScrReader.readScrValue(buffer);
            if (scr != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) primary).adjustTsTimestamp(scr);
                if (adjusted > timeUs) {
                    return lastScr == -9223372036854775807L
                            ? TimestampSearchResult.overestimatedResult(adjusted, position)
                            : TimestampSearchResult.targetFoundResult(position + lastScrStart);
                }
                if (100000L + adjusted > timeUs) {
                    return TimestampSearchResult.targetFoundResult(position + buffer.getPosition());
                }
                lastScrStart = buffer.getPosition();
                lastScr = adjusted;
            }
            int packLimit = buffer.limit();
            packScan: {
                // Skips to the pack's end: nine bytes, then a byte whose low three bits give the
                // stuffing length. If the window ends inside the pack, position jumps to the
                // limit, which ends the outer scan.
                if (packLimit - buffer.getPosition() < 10) {
                    buffer.setPosition(packLimit);
                } else {
                    buffer.skipBytes(9);
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.limit() - buffer.getPosition() < stuffingLength) {
                        buffer.setPosition(packLimit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        int headerLimit = buffer.limit();
                        int headerStart = buffer.getPosition();
                        if (headerLimit - headerStart >= 4) {
                            // 443 is 0x000001BB, the optional system header, skipped using its
                            // 16-bit length.
                            if (PackScanner.peekInt(headerStart, buffer.getData()) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.limit() - buffer.getPosition() < headerLength) {
                                    buffer.setPosition(packLimit);
                                    break packScan;
                                }
                                buffer.skipBytes(headerLength);
                            }
                            // Skips PES packets, each a 0x000001 prefix, stream id and 16-bit
                            // length, until a pack start, the end code 441 (0x000001B9) or a
                            // non-start-code.
                            while (true) {
                                int packetLimit = buffer.limit();
                                int packetStart = buffer.getPosition();
                                if (packetLimit - packetStart < 4) {
                                    break;
                                }
                                int startCode = PackScanner.peekInt(packetStart, buffer.getData());
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.limit() - buffer.getPosition() < 2) {
                                    buffer.setPosition(packLimit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                // Clamps to the limit so a packet running past the window ends the
                                // walk.
                                buffer.setPosition(Math.min(buffer.limit(), buffer.getPosition() + packetLength));
                            }
                        } else {
                            buffer.setPosition(packLimit);
                        }
                    }
                }
            }
            // Becomes the resume offset if the search ends in an underestimate.
            lastPackEnd = buffer.getPosition();
        }
    }

    public final void onSeekFinished() {
        // Points the scratch buffer at the shared empty array so the last window is not kept
        // between searches.
        ParsableByteArray buffer = (ParsableByteArray) secondary;
        byte[] empty = Util.EMPTY_BYTE_ARRAY;
        buffer.getClass();
        buffer.reset(empty, empty.length);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        // Rewraps the drawable's Bitmap as a BitmapResource backed by the pool in primary and
        // hands it to the encoder in secondary; a resource that is not a BitmapDrawable fails the
        // cast.
        Resource handle = (Resource) obj;
        ResourceEncoder writer = (ResourceEncoder) secondary;
        return writer.encode(new BitmapResource(((BitmapDrawable) handle.get()).getBitmap(), (BitmapPool) primary),
                file, options);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat inset) {
        // Passes a fresh copy of the stored padding so the listener's changes do not carry into
        // the next insets pass.
        ViewUtils.RelativePadding paddingState = new ViewUtils.RelativePadding((ViewUtils.RelativePadding) secondary);
        return ((ViewUtils.OnApplyWindowInsetsListener) primary).onApplyWindowInsets(v, inset, paddingState);
    }

    public final boolean hasToken(FullScreenCallback callback) {
        boolean z;
        // Token methods lock on primary, not this, so all four exclude each other on one holder.
        synchronized (primary) {
            z = ((Map) secondary).containsKey(callback);
        }
        return z;
    }

    public final void createMarkerFile() {
        // Creates an empty marker file named by primary in the store's root; an existing file is
        // left alone, and an IOException is only logged.
        try {
            CrashFileStore binding = (CrashFileStore) secondary;
            binding.getClass();
            new File(binding.rootDir, (String) primary).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) primary), e);
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // A null list ignores the tap; otherwise position must be in range. The item's type picks
        // the screen and the logged number: audio 1, video 2, playlist 3, album 5; other types do
        // nothing.
        List<YoutubeMusicBean> list = (List<YoutubeMusicBean>) primary;
        if (list != null) {
            SearchFragment fragment = (SearchFragment) ((ResultHandler) secondary).target;
            YoutubeMusicBean item = list.get(position);
            String tag = SearchFragment.TAG;
            fragment.getClass();
            switch (item.getMusicType()) {
                case audio:
                case playlist:
                    MusicListFragment musicListFragment = new MusicListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), item);
                    musicListFragment.setArguments(bundle);
                    fragment.host().showFragment(musicListFragment,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (item.getMusicType() == YoutubeMusicBeanType.audio) {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(1));
                    } else {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.valueOf(3));
                    }
                    return;
                case video:
                    // Videos open no new fragment; the search fragment switches to tab 1.
                    fragment.switchTab(1, false);
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.valueOf(2));
                    return;
                case album:
                    AlbumListFragment albumFragment = new AlbumListFragment();
                    Bundle bundle2 = new Bundle();
                    // The album screen receives a new bean carrying only title, id and params.
                    YoutubeMusicBean params = new YoutubeMusicBean();
                    params.setTitle(item.getTitle());
                    params.setId(item.getId());
                    params.setParams(item.getParams());
                    bundle2.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                    albumFragment.setArguments(bundle2);
                    fragment.host().showFragment(albumFragment,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.valueOf(5));
                    return;
                default:
                    break;
            }
        }
    }

    public final void notifyDisabled(DecoderCounters metadata2) {
        // synchronizes with writers of the counters before they are reported
        synchronized (metadata2) {
        }
        // Posts the event to the handler in primary so it runs on that handler's thread; with no
        // handler it is dropped.
        Object obj = this.primary;
        if (((Handler) obj) != null) {
            ((Handler) obj).post(new AudioEventTask(this, metadata2, 0));
        }
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(Options options) {
        return ((ResourceEncoder) secondary).getEncodeStrategy(options);
    }

    /**
     * Writes eccCount Reed-Solomon check symbols into the end of combined. The data in front is
     * shifted up by eccCount and divided by the degree-eccCount generator, and the remainder
     * becomes the check symbols. For example, length 5 with eccCount 2 keeps 3 data symbols and
     * fills indices 3 and 4.
     */
    public final void decodeReedSolomon(int eccCount, int[] combined) {
        if (eccCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int length = combined.length - eccCount;
        if (length <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        List<GaloisPoly> list = (List) secondary;
        int size = list.size();
        // Missing generators up to degree eccCount are built once, each being the previous one
        // times (x + α^(degree-1+generatorBase)). Addition here is XOR, so adding the root equals
        // subtracting it.
        if (eccCount >= size) {
            List<GaloisPoly> list2 = (List) secondary;
            GaloisPoly lastGenerator = list2.get(list2.size() - 1);
            for (int degree = ((List) secondary).size(); degree <= eccCount; degree++) {
                GaloisField field = (GaloisField) primary;
                GaloisPoly factor = new GaloisPoly(field,
                        new int[]{1, field.expTable[(degree - 1) + field.generatorBase]});
                GaloisField generatorField = lastGenerator.field;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                // A zero operand makes the product zero, so the field's zero is cached directly.
                if (lastGenerator.isZero() || factor.isZero()) {
                    lastGenerator = generatorField.zero;
                } else {
                    int[] lastCoefficients = lastGenerator.coefficients;
                    int lastLength = lastCoefficients.length;
                    int[] factorCoefficients = factor.coefficients;
                    int factorLength = factorCoefficients.length;
                    // Coefficient i of one polynomial and j of the other add by XOR into i+j, so
                    // lengths m and n give m+n-1 coefficients.
                    int[] product = new int[(lastLength + factorLength) - 1];
                    for (int i = 0; i < lastLength; i++) {
                        int coefficient = lastCoefficients[i];
                        for (int j = 0; j < factorLength; j++) {
                            int index = i + j;
                            product[index] = product[index] ^ generatorField.multiply(coefficient, factorCoefficients[j]);
                        }
                    }
                    lastGenerator = new GaloisPoly(generatorField, product);
                }
                ((List) secondary).add(lastGenerator);
            }
        }
        GaloisPoly generator = (GaloisPoly) ((List) secondary).get(eccCount);
        int[] infoCoefficients = new int[length];
        System.arraycopy(combined, 0, infoCoefficients, 0, length);
        GaloisField field = (GaloisField) primary;
        // Multiplying by x^eccCount leaves eccCount zero low slots for the remainder.
        GaloisPoly remainder = new GaloisPoly(field, infoCoefficients).multiplyByMonomial(eccCount, 1);
        GaloisField generatorField = generator.field;
        GaloisField remainderField = remainder.field;
        if (!remainderField.equals(generatorField)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int[] generatorCoefficients = generator.coefficients;
        int generatorDegree = generatorCoefficients.length - 1;
        // Coefficients run from highest degree down, so this index is 0, the leading term; its
        // inverse is α^(size-1-log).
        int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
        if (leading == 0) {
            throw new ArithmeticException();
        }
        int leadingLog = remainderField.logTable[leading];
        int inverseIndex = remainderField.size - leadingLog - 1;
        int inverseLeading = remainderField.expTable[inverseIndex];
        GaloisPoly quotient;
        GaloisPoly zero = quotient = remainderField.zero;
        int[] remainderCoefficients;
        while (true) {
            remainderCoefficients = remainder.coefficients;
            // Each round cancels the remainder's leading term with a scaled, shifted generator,
            // until its degree falls below the generator's or it is zero.
            if (remainderCoefficients.length - 1 < generatorCoefficients.length - 1 || remainder.isZero()) {
                break;
            }
            int degreeDifference = (remainderCoefficients.length - 1) - (generatorCoefficients.length - 1);
            int remainderDegree = remainderCoefficients.length - 1;
            int[] current = remainder.coefficients;
            int scale = remainderField.multiply(current[current.length - 1 - remainderDegree], inverseLeading);
            GaloisPoly term = generator.multiplyByMonomial(degreeDifference, scale);
            if (degreeDifference < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPoly monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                int[] monomialCoefficients = new int[degreeDifference + 1];
                monomialCoefficients[0] = scale;
                monomial = new GaloisPoly(remainderField, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
            remainder = remainder.addOrSubtract(term);
        }
        // A remainder shorter than eccCount has zero top terms, so zeros pad the front. With
        // eccCount 2 and a one-coefficient remainder, this writes 0 at length and the remainder at
        // length+1.
        int padding = eccCount - remainderCoefficients.length;
        for (int i = 0; i < padding; i++) {
            combined[length + i] = 0;
        }
        System.arraycopy(remainderCoefficients, 0, combined, length + padding, remainderCoefficients.length);
    }

    /**
     * Adds str to the order list once and returns its stored bucket, creating it on first use, so
     * additions to the returned list are kept.
     */
    public final synchronized List getOrAddBucket(String str) {
        if (!((List) this.primary).contains(str)) {
            ((List) this.primary).add(str);
        }
        List arrayList = (List) ((Map) this.secondary).get(str);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((Map) this.secondary).put(str, arrayList);
        }
        return arrayList;
    }

    /**
     * Buckets are visited in the order names were first added, so their classes come in that
     * order, each listed once.
     */
    public final synchronized ArrayList findConvertersFor(Class dataClass, Class resourceClass) {
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) primary) {
            List list = (List) ((Map) this.secondary).get(str);
            if (list == null) {
                continue;
            }
            for (ConverterEntry entry : (List<ConverterEntry>) list) {
                // Matches when the entry's data class is the requested one or a supertype and its
                // resource class is resourceClass or a subtype. For example, asking for String to
                // CharSequence matches an entry from Object to String.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !arrayList.contains(entry.resourceClass)) {
                    arrayList.add(entry.resourceClass);
                }
            }
        }
        return arrayList;
    }

    /**
     * Drops one interest in the lock for str; the last release removes the lock and offers it to
     * the pool, which keeps at most 10. With two interested threads, the first call leaves 1 and
     * the second removes and pools the lock. A missing key fails checkNotNull.
     */
    public final void releaseLock(String str) {
        WriteLock writeLock;
        synchronized (this) {
            Object obj = ((Map) primary).get(str);
            com.bumptech.glide.util.Preconditions.checkNotNull(obj);
            writeLock = (WriteLock) obj;
            int i = writeLock.interestedThreads;
            if (i < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str + ", interestedThreads: " + writeLock.interestedThreads);
            }
            int remaining = i - 1;
            writeLock.interestedThreads = remaining;
            if (remaining == 0) {
                WriteLock removed = (WriteLock) ((Map) primary).remove(str);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                LockPool pool = (LockPool) secondary;
                synchronized (pool.queue) {
                    if (pool.queue.size() < 10) {
                        pool.queue.offer(removed);
                    }
                }
            }
        }
        // Unlocks outside the holder's monitor, on every call, not only the last.
        writeLock.lock.unlock();
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // A null value is ignored; without loaded adapter details, only the log line is written.
        if (adValue != null) {
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adValue.getValueMicros());
            AdapterResponseInfo loadedAdapterResponseInfo = ((InterstitialAd) this.primary).getResponseInfo().getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                String adSourceName = loadedAdapterResponseInfo.getAdSourceName();
                String part = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder sb = new StringBuilder();
                FormatUtils.appendDecoded(new byte[]{}, new byte[]{}, sb, adSourceName, part);
                AdCallback reporter = ((InterstitialLoadCallback) this.secondary).listener;
                String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});
                NativeAdManager.getInstance().getClass();
                // Reports the value in micros, the currency and the precision to the listener of
                // the load callback in secondary.
                reporter.onPaidEvent(decoded, NativeAdManager.describeCode(-1), adValue.getValueMicros(),
                        adValue.getCurrencyCode(), adValue.getPrecisionType(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Copies matching entries first and removes them afterward, since removing while iterating the
     * entry set would fail. Returns their tokens in map order, or an empty list.
     */
    public final List removeAllFor(String workSpecId) {
        List list;
        synchronized (this.primary) {
            Map tokens = (Map) this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
                if (Checks.areEqual(((FullScreenCallback) entry.getKey()).workSpecId, workSpecId)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (FullScreenCallback callback : (Set<FullScreenCallback>) linkedHashMap.keySet()) {
                ((Map) this.secondary).remove(callback);
            }
            list = CollectionsKt.toList((Iterable) linkedHashMap.values());
        }
        return list;
    }

    /**
     * Returns null if the callback had no token.
     */
    public final RunToken removeToken(FullScreenCallback callback) {
        RunToken token;
        synchronized (primary) {
            token = (RunToken) ((Map) secondary).remove(callback);
        }
        return token;
    }

    // MainTabFragment's tabs (new Holder(fragment, titles, 24)): each tab shows its title and the count its page fills in
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.tab_count_item);
        // position indexes the titles in primary, so there must be no more pages than titles.
        tab.setText(((String[]) primary)[position]);
    }

    /**
     * Stores the shadow insets, then sets the padding to shadow plus content padding on each side:
     * a left shadow of 4 with content padding 8 gives 12.
     */
    public final void setShadowPadding(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cards.CardViewFields.shadowBounds(cardView).set(left, top, right, bottom);
        CardView cardView2 = (CardView) this.secondary;
        cards.CardViewFields.setRawPadding(cardView2, left + cards.CardViewFields.contentPadding(cardView2).left, top + cards.CardViewFields.contentPadding(cardView2).top, right + cards.CardViewFields.contentPadding(cardView2).right,
                bottom + cards.CardViewFields.contentPadding(cardView2).bottom);
    }

    /**
     * Creates a token only on the first call for a callback, so later calls share it until it is
     * removed.
     */
    public final RunToken tokenFor(FullScreenCallback callback) {
        RunToken token;
        synchronized (primary) {
            Map tokens = (Map) secondary;
            Object obj = tokens.get(callback);
            if (obj == null) {
                obj = new RunToken(callback);
                tokens.put(callback, obj);
            }
            token = (RunToken) obj;
        }
        return token;
    }
}
