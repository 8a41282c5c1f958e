package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of two layouts, written by hand in the shape of a generated one.
 * One constructor serves several layouts (R8 merged their bindings); the last argument says which:
 * kind 9 = R.layout.dialog_import_progress.
 * kind 12 = R.layout.card_detail.
 * Each field is set for the layout that has that view and stays null for the others.
 */
public final class DialogBinding {
    public final int kind;
    public final View root;
    public ImageView closeButton;
    public TextView countText;
    public ProgressBar progressBar;
    public TextView titleText;
    // the same view under the other name its callers read
    public TextView statusText;
    public Object listBinding;
    public Object headerItem;
    public Object dialogHeader;
    public Object emptyState;
    // kind 12: the list's notice (R.id.play_list) as ActionHandler reads it, shown when the playlist has no songs
    public Object emptyLayout;

    public DialogBinding(Object p0, Object p1, Object p2, Object p3, Object p4, int kind) {
        this.kind = kind;
        this.root = (View) p0;
        switch (kind) {
            case 9:
                this.closeButton = (ImageView) p1;
                this.countText = (TextView) p2;
                this.progressBar = (ProgressBar) p3;
                this.titleText = (TextView) p4;
                this.statusText = this.countText;
                break;
            case 12:
                this.listBinding = p1;
                this.headerItem = p2;
                this.dialogHeader = p3;
                this.emptyState = p4;
                app.header.HeaderItemBinding header = (app.header.HeaderItemBinding) p2;
                this.emptyLayout = new views.HeaderItemBinding(header.root, header.titleText);
                break;
            default:
                break;
        }
    }

    public View getRoot() {
        return root;
    }
}
