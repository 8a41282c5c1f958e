package storage;

import java.io.File;

// An entry waiting for its file: once the file is ready, its source and file are set and readyCallback runs.
public final class SlaveEntry {
    public FileSource source;
    public File file;
    public Runnable readyCallback;
}
