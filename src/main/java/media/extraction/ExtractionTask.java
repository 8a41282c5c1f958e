/*
 * Abstract load-state task holding an ItemExtraction, an integer state and an item-list accessor.
 */
package media.extraction;

import java.util.List;

import loading.LoadState;

public abstract class ExtractionTask extends LoadState {
    public ItemExtraction extractor;
    public int state = 0;

    public abstract List getItems();
}
