/*
 * Loads items for a query through a MediaExtractor built on the shared PipeManager provider.
 * getItems creates the loader once, caches it in the inherited extractor field and fetches items
 * from it, logging an event around each step. Errors from either step are logged, recorded in
 * error and returned as an empty list. createLoader resolves the query to a LinkItem with
 * PipeManager.buildPlaylistInfo and attaches the stored token and signed token when they are
 * present. It then fetches the first page and wraps the extractor in a PlaylistExtraction.
 */
package app.pipe;

import com.alibaba.fastjson.JSON;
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

import link.LinkItem;

import logging.Logger;

import media.extraction.ExtractionTask;
import media.extraction.ItemExtraction;
import media.extraction.PlaylistExtraction;

import service.MediaExtractor;
import service.ServiceInfo;

import text.StringAppender;

public final class MediaPipe extends ExtractionTask {
    public final String query;
    public final String TAG = MediaPipe.class.getSimpleName();

    @Override
    public final List getItems() {
        // The loader is built only on the first call, or on a later call after a failed creation.
        // The event is logged before createLoader runs.
        if (this.extractor == null) {
            try {
                Logger.logEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                this.extractor = createLoader();
            } catch (Exception exc) {
                Logger.logException(this.TAG, exc);
                this.error = exc;
                // The exception message is appended by string concatenation, so a null message is
                // logged as the text null.
                Logger.logEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + exc.getMessage());
                return Collections.emptyList();
            }
        }
        try {
            return this.extractor.fetchItems();
        } catch (Exception exc2) {
            Logger.logException(this.TAG, exc2);
            this.error = exc2;
            Logger.logEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + exc2.getMessage());
            return Collections.emptyList();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ItemExtraction createLoader() {
        PipeManager instance = PipeManager.getInstance();
        String str = this.query;
        AccountProvider accountProvider = instance.extractor;
        try {
            LinkItem linkItem = instance.buildPlaylistInfo(str);
            // The cast works because PipeManager fills its extractor field from a ServiceInfo.
            ServiceInfo serviceInfo = (ServiceInfo) accountProvider;
            MediaExtractor mediaExtractor = new MediaExtractor(serviceInfo, linkItem, 1);
            // The token and the signature are each set only when the preference is non-empty, and
            // otherwise the extractor keeps its own value. Each preference getter is called twice,
            // once to test and once to store.
            if (!StringUtils.isEmpty(AppPreferences.getToken())) {
                mediaExtractor.token = AppPreferences.getToken();
            }
            if (!CommonUtils.isEmptyString(AppPreferences.createSignedTokenSeconds())) {
                mediaExtractor.signature = AppPreferences.createSignedTokenSeconds();
            }
            mediaExtractor.fetchPage();
            // The fetched page data is serialized with fastjson only for this log event. It runs
            // after fetchPage so that the page exists.
            Logger.logEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + JSON.toJSONString(mediaExtractor.getPage().data));
            return new PlaylistExtraction(accountProvider, mediaExtractor);
        } catch (ExtractionException | IOException | RuntimeException e) {
            // The PipeException message is built from the query, a decoded separator and the
            // cause's message, and the cause is kept.
            StringBuilder sb = new StringBuilder();
            StringAppender.appendDecoded(new byte[0], new byte[0], sb, str);
            sb.append(StringDecoder.decode(new byte[0], new byte[0]));
            sb.append(e.getMessage());
            throw new PipeException(sb.toString(), e);
        }
    }

    public MediaPipe(String str) {
        this.query = str;
    }
}
