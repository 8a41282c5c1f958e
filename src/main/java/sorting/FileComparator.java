package sorting;

import com.milatec.music.songer.player.andline.bean.CardBean;

import java.io.File;
import java.util.Comparator;

/**
 * The loaders' sort orders: kind 4 puts the oldest cached file first (so it is deleted first when the cache is over
 * its limit); kinds 6 (downloaded songs) and 7 (songs on the device) put the most recently added song first.
 */
public class FileComparator implements Comparator {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 4:
                return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
            default:
                return Long.compare(((CardBean) second).getAddTime(), ((CardBean) first).getAddTime());
        }
    }
}
