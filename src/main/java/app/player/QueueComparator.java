package app.player;

import com.milatec.music.songer.player.andline.bean.CardBean;

import java.util.Comparator;

/** Orders the play queue by each card's stored position; kind 0 after a new queue is set, kind 1 when shuffle is undone. */
public final class QueueComparator implements Comparator {
    public final int kind;

    public QueueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        CardBean a = (CardBean) first;
        CardBean b = (CardBean) second;
        switch (kind) {
            case 0:
                return Integer.compare(a.getOrder(), b.getOrder());
            default:
                return a.getOrder() - b.getOrder();
        }
    }
}
