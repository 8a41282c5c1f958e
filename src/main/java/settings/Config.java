package settings;

import android.widget.ImageView;

import views.HeaderItemBinding;

/** The downloads list under another of the code's names for it, with the two views ActionHandler 17 sets; the screen
 *  that MainActivity opens, and that ActionHandler 17 reports to, is {@code config.Config}. */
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
