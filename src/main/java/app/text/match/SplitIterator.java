/*
 * Lazily yields the pieces of a CharSequence between separator matches, with trimming and an
 * optional piece limit taken from the Splitter. hasNext computes and caches the next piece in
 * pendingResult, and next hands it over and resets the state so the following call computes again.
 * Removal is unsupported.
 */
package app.text.match;

import app.text.NameBuilder;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class SplitIterator implements Iterator{
    public final CharMatcher trimmer;
    public final boolean trimEmpty;
    /**
     * Counts down with each piece produced; when it reaches 1, the last piece takes all remaining
     * input.
     */
    public int limit;
    public final CharSequence sequence;
    /**
     * Scan position for the next separator search; -1 means the input is used up.
     */
    public int start;
    public int state;
    public String pendingResult;

    public SplitIterator(Splitter splitter, CharSequence sequence) {
        this.state = 2;
        this.start = 0;
        this.trimmer = splitter.trimmer;
        this.trimEmpty = false;
        this.limit = splitter.limit;
        this.sequence = sequence;
    }

    @Override
    public final void remove() {
        failRemove();
    }

    public final void failRemove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return computeNext();
    }

    @Override
    public final Object next() {
        return consumeNext();
    }

    // state: 1 = result ready, 2 = not computed, 3 = done, 4 = computing
    public final boolean computeNext() {
        // A re-entrant call made while a piece is being computed (state 4) is rejected.
        if (!(this.state != 4)) {
            throw new IllegalStateException();
        }
        int ordinal = NameBuilder.ordinal(this.state);
        // An ordinal of 0 returns true with the cached piece kept; 2 returns false; any other
        // value computes the next piece.
        if (ordinal != 0) {
            if (ordinal == 2) {
                return false;
            }
            this.state = 4;
            String str;
            int begin = this.start;
            while (true) {
                // Example: "a,,b" split on ',' yields "a", then "" (begin 2, separator at 2), then
                // "b" with start set to -1, and the next call ends the iteration.
                if (this.start == -1) {
                    this.state = 3;
                    str = null;
                    break;
                }
                SplitCharIterator splitCharIterator = (SplitCharIterator) this;
                CharMatcher charMatcher = (CharMatcher) splitCharIterator.strategy.matcher;
                CharSequence charSequence = this.sequence;
                int indexIn = charMatcher.indexIn(charSequence,start);
                if (indexIn == -1) {
                    indexIn = charSequence.length();
                    this.start = -1;
                } else {
                    this.start = indexIn + 1;
                }
                int nextStart = this.start;
                // If the scan made no progress, start moves on one char, or to -1 past the end,
                // and the search repeats so the loop cannot stall.
                if (nextStart == begin) {
                    nextStart++;
                    this.start = nextStart;
                    if (nextStart > charSequence.length()) {
                        this.start = -1;
                    }
                    continue;
                }
                // Strips trimmer matches from both ends of the piece, never moving past the other
                // bound.
                while (begin < indexIn && this.trimmer.matches(charSequence.charAt(begin))) {
                    begin++;
                }
                while (indexIn > begin && this.trimmer.matches(charSequence.charAt(indexIn - 1))) {
                    indexIn--;
                }
                // When trimEmpty is set, a piece that trims to empty is skipped and the scan
                // resumes from the new start.
                if (this.trimEmpty && begin == indexIn) {
                    begin = this.start;
                    continue;
                }
                // At limit 1, the piece runs to the end of the input, ignoring later separators,
                // and only its trailing end is trimmed again.
                if (this.limit == 1) {
                    indexIn = charSequence.length();
                    this.start = -1;
                    while (indexIn > begin && this.trimmer.matches(charSequence.charAt(indexIn - 1))) {
                        indexIn--;
                    }
                } else {
                    this.limit--;
                }
                str = charSequence.subSequence(begin, indexIn).toString();
                break;
            }
            this.pendingResult = str;
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
            return false;
        }
        return true;
    }

    public final Object consumeNext() {
        // Relies on computeNext, so calling next without hasNext still works; an exhausted
        // iterator throws NoSuchElementException.
        if (computeNext()) {
            this.state = 2;
            Object obj = this.pendingResult;
            this.pendingResult = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

}
