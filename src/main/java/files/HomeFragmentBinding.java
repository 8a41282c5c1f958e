package files;

import java.io.File;

// Not a view binding (name as decompiled): the crash reporter's file store, whose root directory holds the markers.
public final class HomeFragmentBinding {
    public final File rootDir;

    public HomeFragmentBinding(File rootDir) {
        this.rootDir = rootDir;
    }
}
