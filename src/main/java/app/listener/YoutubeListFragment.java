package app.listener;

import com.google.android.datatransport.Transformer;

import java.nio.charset.Charset;

// Turns a crash report into the bytes the transport sends: 19 the report's text in UTF-8.
public final class YoutubeListFragment implements Transformer {
    public final int kind;

    public YoutubeListFragment(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object report) {
        switch (this.kind) {
            default:
                return String.valueOf(report).getBytes(Charset.forName("UTF-8"));
        }
    }
}
