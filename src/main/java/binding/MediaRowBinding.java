package binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the picture rows, written by hand in the shape of a generated one; R8 merged the bindings of
 * R.layout.list_layout_item2 (kind 5: picture, progress text, size text, progress bar, title, box) and
 * R.layout.row_mixed_media (kind 6: thumbnail, title, subtitle, playing mark, favourite, icon box).
 */
public final class MediaRowBinding {
    public final ConstraintLayout root;
    public final View image;
    public final View firstText;
    public final View secondText;
    public final View statusView;
    public final View thirdView;
    public final LinearLayoutCompat cardContainer;
    public final ConstraintLayout rowLayout;
    public final int kind;

    public MediaRowBinding(ConstraintLayout root, View image, View firstText, View secondText, View statusView, View thirdView, LinearLayoutCompat cardContainer,
            ConstraintLayout rowLayout, int kind) {
        this.root = root;
        this.image = image;
        this.firstText = firstText;
        this.secondText = secondText;
        this.statusView = statusView;
        this.thirdView = thirdView;
        this.cardContainer = cardContainer;
        this.rowLayout = rowLayout;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
