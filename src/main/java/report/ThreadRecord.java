package report;

// One thread of a crash report: its name, importance and stack frames.
public final class ThreadRecord {

    public final String name;
    public final int importance;
    public final FrameList frames;

    public ThreadRecord(String name, Integer importance, FrameList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public String toString() {
        return "Thread{name=" + name + ", importance=" + importance + ", frames=" + frames + "}";
    }
}
