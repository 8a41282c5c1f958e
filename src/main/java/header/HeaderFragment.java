package header;

import app.player.ui.BaseFragment;
import layouts.HeaderBinding;

/** A screen with a header binding whose play button and title are made clickable again when its dialog closes (adapter.ClickableResetListener 14); nothing in the tree opens it. */
public abstract class HeaderFragment extends BaseFragment {
    public HeaderBinding binding;
}
