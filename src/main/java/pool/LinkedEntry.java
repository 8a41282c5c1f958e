package pool;

import java.util.ArrayList;

// One key's place in the recency-ordered map of pooled values: the values pooled under the key and its neighbours
// in a circular list (a lone entry is its own neighbour).
public class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
