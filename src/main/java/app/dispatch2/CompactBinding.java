package app.dispatch2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View binding of several small layouts, written by hand in the shape of a generated one.
 * One constructor serves several layouts (R8 merged their bindings); the last argument says which:
 * kind 10 = R.layout.fragment_card_list.
 * kind 11 = R.layout.home_card_small.
 * kind 12 = R.layout.row_playlist.
 * Each field is set for the layout that has that view and stays null for the others.
 */
public final class CompactBinding {
    public final int kind;
    public final int variant;
    public final View root;
    public FrameLayout adContainer;
    public Object headerBinding;
    public Object listBinding;
    public ImageView image;
    public TextView title;
    public TextView name;
    public ImageView cover;
    public TextView count;

    public CompactBinding(Object p0, Object p1, Object p2, Object p3, int kind) {
        this.kind = kind;
        this.variant = kind;
        this.root = (View) p0;
        switch (kind) {
            case 10:
                this.adContainer = (FrameLayout) p1;
                this.headerBinding = p2;
                this.listBinding = p3;
                break;
            case 11:
                this.image = (ImageView) p2;
                this.title = (TextView) p3;
                break;
            case 12:
                this.name = (TextView) p1;
                this.cover = (ImageView) p2;
                this.count = (TextView) p3;
                break;
            default:
                break;
        }
    }

    public View getRoot() {
        return root;
    }

}
