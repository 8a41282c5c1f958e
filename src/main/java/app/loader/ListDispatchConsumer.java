/*
 * Routes a list delivered by an RxJava stream into a BaseCardAdapter, with the action chosen by
 * kind. Most kinds append the list, one replaces the adapter's items, and one only refreshes the
 * adapter.
 */
package app.loader;

import app.adapter.BaseCardAdapter;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ListDispatchConsumer implements Consumer {
    /**
     * Selects the adapter action: 3 replaces the items, 6 refreshes, and every other value
     * appends.
     */
    public final int kind;
    public final BaseCardAdapter target;

    public ListDispatchConsumer(BaseCardAdapter target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        int kind = this.kind;
        BaseCardAdapter target = this.target;
        switch (kind) {
            case 0:
                target.addAll((List) result);
                return;
            case 1:
                target.addAll((List) result);
                return;
            case 2:
                target.addAll((List) result);
                return;
            case 3:
                target.replaceItems((List) result);
                return;
            case 4:
                target.addAll((List) result);
                return;
            case 5:
                target.addAll((List) result);
                return;
            case 6:
                List list = (List) result;
                // The list's contents are not passed on here; the adapter simply refreshes what it
                // already holds.
                target.refresh();
                return;
            case 7:
                target.addAll((List) result);
                return;
            case 8:
                target.addAll((List) result);
                return;
            case 9:
                target.addAll((List) result);
                return;
            case 10:
                target.addAll((List) result);
                return;
            case 11:
                target.addAll((List) result);
                return;
            case 12:
                target.addAll((List) result);
                return;
            default:
                target.addAll((List) result);

        }
    }

}
