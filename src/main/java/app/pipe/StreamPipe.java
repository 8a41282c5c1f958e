/*
 * Fetches items for a query and two filters through a StreamExtractor built directly on the shared
 * service. getItems creates the loader once through createLoader, caches it in the inherited
 * extractor field and reads items from it. Any Exception in either step is logged, kept in error
 * and replaced by an empty list. createLoader builds the link from the query and the list filterA,
 * filterB, and applies the stored token and signed token when they are non-empty. It then fetches
 * the first page and wraps the extractor in an ItemExtraction.
 */
package app.pipe;

import com.milatec.music.songer.player.andline.extractor.PipeException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.AppPreferences;
import app.util.StringUtils;

import app.util2.CommonUtils;

import core.AccountProvider;

import logging.Logger;

import media.extraction.ExtractionTask;
import media.extraction.ItemExtraction;

import query.UrlBuilder;

import service.ServiceInfo;

import stream.StreamExtractor;

public final class StreamPipe extends ExtractionTask {
    public final String filterA;
    public final String filterB;
    public final String query;
    public final String TAG = StreamPipe.class.getSimpleName();

    @Override
    public final List getItems() {
        // A failed creation leaves extractor null, so each later call retries createLoader.
        if (this.extractor == null) {
            try {
                this.extractor = createLoader();
            } catch (Exception exc) {
                this.error = exc;
                Logger.logException(this.TAG, exc);
                return Collections.emptyList();
            }
        }
        try {
            return this.extractor.fetchItems();
        } catch (Exception exc2) {
            this.error = exc2;
            Logger.logException(this.TAG, exc2);
            return Collections.emptyList();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ItemExtraction createLoader() {
        PipeManager instance = PipeManager.getInstance();
        String str = this.query;
        String str2 = this.filterA;
        String str3 = this.filterB;
        AccountProvider accountProvider = instance.extractor;
        try {
            // Both filters go into the list in fixed order, nulls included, so UrlBuilder always
            // receives two entries.
            ArrayList arrayList = new ArrayList();
            arrayList.add(str2);
            arrayList.add(str3);
            // StreamExtractor is constructed from a ServiceInfo, and PipeManager fills this field
            // from one.
            ServiceInfo serviceInfo = (ServiceInfo) accountProvider;
            StreamExtractor streamExtractor = new StreamExtractor(serviceInfo, new UrlBuilder().buildLink(str, arrayList), 0);
            // Each preference is read twice, once to test and once to assign. An empty value
            // leaves the extractor field untouched.
            if (!StringUtils.isEmpty(AppPreferences.getToken())) {
                streamExtractor.token = AppPreferences.getToken();
            }
            if (!CommonUtils.isEmptyString(AppPreferences.createSignedTokenSeconds())) {
                streamExtractor.signature = AppPreferences.createSignedTokenSeconds();
            }
            streamExtractor.fetchPage();
            return new ItemExtraction(accountProvider, streamExtractor);
        } catch (Exception e) {
            // Any Exception, including one from the cast or the preference reads, is logged under
            // PipeManager's tag and rethrown as a PipeException.
            Logger.logMessage(PipeManager.logTag, e.getMessage());
            e.printStackTrace();
            throw new PipeException(e.getMessage(), e);
        }
    }

    public StreamPipe(String str, String str2, String str3) {
        this.query = str;
        this.filterA = str2;
        this.filterB = str3;
    }
}
