/*
 * Split iterator that carries the strategy whose matcher SplitIterator reads to find separators.
 */
package app.text.match;

import action.ActionRunnable;

public final class SplitCharIterator extends SplitIterator {
    public final ActionRunnable strategy;

    public SplitCharIterator(ActionRunnable strategy, Splitter splitter, CharSequence input) {
        super(splitter, input);
        this.strategy = strategy;
    }

}
