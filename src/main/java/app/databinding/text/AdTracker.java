package app.databinding.text;

import java.io.IOException;
import java.io.InputStream;

// Reads the elements of a queue file one by one: each is handed over as a stream with its length.
public interface AdTracker {
    void readInto(ByteSource source, int length) throws IOException;

    // The bytes of one element of the queue file.
    abstract class ByteSource extends InputStream {
    }
}
