/*
 * Loads the items and the descriptive fields of one playlist. getItems builds the loader through
 * createLoader, caches it in the inherited extractor field and fetches items; failures are logged,
 * stored in error and returned as an empty list. createLoader asks the shared provider for a
 * PlaylistExtractor for the LinkItem that PipeManager builds from the id, applies the stored token
 * and signature when present, and fetches the first page. The uploader, title and thumbnail
 * getters read from that PlaylistExtraction. They return an empty string before getItems has built
 * it or when the lookup throws.
 */
package app.pipe;

import com.milatec.music.songer.player.andline.extractor.PipeException;
import com.popping.player.base.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.util.AppPreferences;
import app.util.StringUtils;

import app.util2.CommonUtils;

import app.dispatch2.StringDecoder;

import core.AccountProvider;

import logging.Logger;

import media.extraction.ExtractionTask;
import media.extraction.ItemExtraction;
import media.extraction.PlaylistExtraction;

import playlist.PlaylistExtractor;

import text.StringAppender;

public final class PlaylistPipe extends ExtractionTask {
    public final String playlistId;
    public final String TAG = PlaylistPipe.class.getSimpleName();

    @Override
    public final List getItems() {
        // extractor is assigned only on success, so a failed attempt is retried on the next call.
        if (this.extractor == null) {
            try {
                this.extractor = createLoader();
            } catch (Exception exc) {
                Logger.logException(this.TAG, exc);
                this.error = exc;
                return Collections.emptyList();
            }
        }
        try {
            return this.extractor.fetchItems();
        } catch (Exception exc2) {
            Logger.logException(this.TAG, exc2);
            this.error = exc2;
            return Collections.emptyList();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ItemExtraction createLoader() {
        PipeManager instance = PipeManager.getInstance();
        String str = this.playlistId;
        AccountProvider accountProvider = instance.extractor;
        try {
            // buildPlaylistInfo throws IllegalArgumentException for a null id. The
            // RuntimeException branch below wraps it in a PipeException.
            PlaylistExtractor playlistExtractor = accountProvider.getPlaylistExtractor(instance.buildPlaylistInfo(str));
            if (!StringUtils.isEmpty(AppPreferences.getToken())) {
                playlistExtractor.token = AppPreferences.getToken();
            }
            // Here the signature comes from getSignature, while MediaPipe and StreamPipe use
            // createSignedTokenSeconds.
            if (!CommonUtils.isEmptyString(AppPreferences.getSignature())) {
                playlistExtractor.signature = AppPreferences.getSignature();
            }
            // The first page is fetched here, so the loader returned already holds its first page.
            playlistExtractor.fetchPage();
            return new PlaylistExtraction(accountProvider, playlistExtractor);
        } catch (ExtractionException | IOException | RuntimeException e) {
            StringBuilder sb2 = new StringBuilder();
            StringAppender.appendDecoded(new byte[0], new byte[0], sb2, str);
            sb2.append(StringDecoder.decode(new byte[0], new byte[0]));
            sb2.append(e.getMessage());
            throw new PipeException(sb2.toString(), e);
        }
    }

    public final String getUploaderName() {
        ItemExtraction extractionLoader = this.extractor;
        // The conditional cast yields null for a null extractor or any other loader type, and both
        // cases fall through to the empty string.
        if ((extractionLoader instanceof PlaylistExtraction ? (PlaylistExtraction) extractionLoader : null) != null) {
            PlaylistExtraction playlistExtraction = (PlaylistExtraction) extractionLoader;
            try {
                // Any exception from the extractor is swallowed and reported as an empty string,
                // the same as having no loader.
                return playlistExtraction.playlistExtractor.getUploaderName();
            } catch (Exception unused) {
            }
        }
        return "";
    }

    public final String getUploaderUrl() {
        ItemExtraction extractionLoader = this.extractor;
        // Follows the same guard and fallback as getUploaderName.
        if ((extractionLoader instanceof PlaylistExtraction ? (PlaylistExtraction) extractionLoader : null) != null) {
            PlaylistExtraction playlistExtraction = (PlaylistExtraction) extractionLoader;
            try {
                return playlistExtraction.playlistExtractor.getUploaderUrl();
            } catch (Exception unused) {
            }
        }
        return "";
    }

    public final String getTitle() {
        ItemExtraction extractionLoader = this.extractor;
        // Same guard as the uploader getters, written as a plain instanceof check, which is false
        // for null.
        if (extractionLoader instanceof PlaylistExtraction) {
            try {
                return ((PlaylistExtraction) extractionLoader).playlistExtractor.getName();
            } catch (Exception unused) {
            }
        }
        return "";
    }

    public final String getThumbnailUrl() {
        ItemExtraction extractionLoader = this.extractor;
        if (extractionLoader instanceof PlaylistExtraction) {
            try {
                return ((PlaylistExtraction) extractionLoader).playlistExtractor.getThumbnailUrl();
            } catch (Exception unused) {
            }
        }
        return "";
    }

    public PlaylistPipe(String str, boolean z) {
        this.playlistId = str;
    }
}
