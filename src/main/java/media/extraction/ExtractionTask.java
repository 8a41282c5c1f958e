package media.extraction;

import java.util.List;

public abstract class ExtractionTask {
    public Exception error;
    public ItemExtraction extractor;
    public int state = 0;

    public abstract List getItems();
}
