package settings;

import android.widget.ImageView;

import views.HeaderItemBinding;

/** A list whose loads report to ActionHandler 17: an empty list shows the empty notice and hides the list's action
 *  icon, a filled one the other way round. */
public final class Config {
    public final Binding binding;

    public Config(Binding binding) {
        this.binding = binding;
    }

    /** The two views ActionHandler 17 sets. */
    public static final class Binding {
        public final HeaderItemBinding emptyLayout;
        public final ImageView actionIcon;

        public Binding(HeaderItemBinding emptyLayout, ImageView actionIcon) {
            this.emptyLayout = emptyLayout;
            this.actionIcon = actionIcon;
        }
    }
}
