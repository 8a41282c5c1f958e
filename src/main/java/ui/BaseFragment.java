package ui;

import androidx.recyclerview.widget.ConcatAdapter;

import app.dispatch2.StringDecoder;

/** Base of the search screen: its argument keys and the adapter its results are shown through. */
public abstract class BaseFragment extends app.player.ui.BaseFragment {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FROM_PLAYER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ConcatAdapter resultAdapter;
}
