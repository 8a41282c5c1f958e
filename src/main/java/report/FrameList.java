package report;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The stack frames of one thread in a crash report, fixed once made.
public final class FrameList extends AbstractList {

    private final List frames;

    public FrameList(List frames) {
        this.frames = Collections.unmodifiableList(new ArrayList(frames));
    }

    @Override
    public Object get(int index) {
        return frames.get(index);
    }

    @Override
    public int size() {
        return frames.size();
    }
}
