/*
 * Keeps the file store that session metadata goes under, and offers a static helper that deletes a
 * metadata file found to be corrupt.
 */
package persistence;

import android.util.Log;

import java.io.File;
import java.nio.charset.Charset;

// Where a session's user and key metadata files are written.
public final class MetadataFiles {

    public static final Charset CHARSET = Charset.forName("UTF-8");

    public final FileStore files;

    public MetadataFiles(FileStore files) {
        this.files = files;
    }

    public static void removeFile(File file) {
        // Logs only when the file existed and the delete succeeded; a missing file or a failed
        // delete passes silently.
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", "Deleted corrupt file: " + file.getAbsolutePath());
        }
    }
}
