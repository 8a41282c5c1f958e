/*
 * Keeps a fixed copy of the given list: later changes to the caller's list do not show here, and
 * the AbstractList mutators throw UnsupportedOperationException.
 */
package app.model;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The files of a crash report, fixed once made.
public final class FileList extends AbstractList {

    private final List files;

    public FileList(List files) {
        this.files = Collections.unmodifiableList(new ArrayList(files));
    }

    @Override
    public Object get(int index) {
        return files.get(index);
    }

    @Override
    public int size() {
        return files.size();
    }
}
