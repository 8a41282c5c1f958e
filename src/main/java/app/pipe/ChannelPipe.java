/*
 * Loads the item list for one channel id. getItems builds an ItemExtraction through createLoader
 * on its first call, caches it in the inherited extractor field and then asks it for items. A
 * failure in either step is logged, stored in the inherited error field and turned into an empty
 * list, so callers must check error to tell a failure from an empty result.
 */
package app.pipe;

import com.milatec.music.songer.player.andline.extractor.PipeException;

import java.util.Collections;
import java.util.List;

import core.AccountProvider;
import core.SearchExtractor;

import logging.Logger;

import media.extraction.ExtractionTask;
import media.extraction.ItemExtraction;

import query.UrlBuilder;

public final class ChannelPipe extends ExtractionTask {
    public final String channelId;
    public final String TAG = ChannelPipe.class.getSimpleName();

    @Override
    public final List getItems() {
        // extractor is assigned only when createLoader succeeds, so a failed creation leaves it
        // null and the next call tries again.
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
        String str = this.channelId;
        AccountProvider accountProvider = instance.extractor;
        try {
            UrlBuilder urlBuilder = new UrlBuilder();
            // The channel id goes to UrlBuilder with an empty filter list. The first page is
            // fetched before the loader is returned.
            SearchExtractor searchExtractor = accountProvider.getSearchExtractor(urlBuilder.buildLink(str, Collections.emptyList()));
            searchExtractor.fetchPage();
            return new ItemExtraction(accountProvider, searchExtractor);
        } catch (Exception e) {
            Logger.logMessage(PipeManager.logTag, e.getMessage());
            e.printStackTrace();
            // The cause is kept on the PipeException so getItems can record and log it.
            throw new PipeException(e.getMessage(), e);
        }
    }

    public ChannelPipe(String str) {
        this.channelId = str;
    }
}
