/*
 * Splits text on the separator matcher held by an ActionRunnable strategy. It uses no trimming and
 * has no piece limit, and it collects every piece into an unmodifiable list.
 */
package app.text.match;

import action.ActionRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Splitter {
    public final int limit;
    public final ActionRunnable strategy;
    public final CharMatcher trimmer;


    public Splitter(ActionRunnable strategy) {
        CharMatcher charMatcher = NothingCharMatcher.NONE;
        this.strategy = strategy;
        this.trimmer = charMatcher;
        this.limit = Integer.MAX_VALUE;
    }

    public final List split(CharSequence sequence) {
        // These getClass calls throw NullPointerException for a null input or strategy before any
        // iteration starts.
        sequence.getClass();
        ActionRunnable strategy = this.strategy;
        strategy.getClass();
        SplitIterator splitIterator = new SplitCharIterator(strategy, this, sequence);
        ArrayList arrayList = new ArrayList();
        // Empty input still yields one empty string, because the first scan finds no separator and
        // emits the whole, empty, sequence.
        while (splitIterator.hasNext()){
            arrayList.add(splitIterator.next());
        }
        return Collections.unmodifiableList(arrayList);

    }
}
