package binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the picture rows, written by hand in the shape of a generated one; R8 merged the bindings of
 * R.layout.list_layout_item2 (kind 5: picture, progress text, size text, progress bar, title, box) and
 * R.layout.row_mixed_media (kind 6: thumbnail, title, subtitle, playing mark, favourite, icon box). The view fields
 * keep the one-letter names their callers read: c = picture, e / d = the two texts, f = the fourth view,
 * g = the fifth, h = the box.
 */
public final class MediaRowBinding {
    public final ConstraintLayout root;
    public final View c;
    public final View e;
    public final View d;
    public final View f;
    public final View g;
    public final LinearLayoutCompat h;
    public final ConstraintLayout rowLayout;
    public final int kind;

    public MediaRowBinding(ConstraintLayout root, View c, View e, View d, View f, View g, LinearLayoutCompat h,
            ConstraintLayout rowLayout, int kind) {
        this.root = root;
        this.c = c;
        this.e = e;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.rowLayout = rowLayout;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** getRoot() under the name its callers use */
    public ConstraintLayout f() {
        return root;
    }
}
