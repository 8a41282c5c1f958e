/*
 * Runs a feedback form with five option checkboxes, a settings link and a send button. Send stays
 * disabled while selectedItems is empty. Each checkbox and clickable view gets a listener that
 * holds this activity and its own index, and updateSubmitButton reads the shared set to switch the
 * button.
 */
package com.milatec.music.songer.player.andline.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import ads.core.BaseActivity;
import ads.core.FeedbackCheckListener;
import ads.core.FeedbackClickListener;
import com.milatec.music.songer.player.andline.R;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class FeedbackActivity extends BaseActivity {
    public static final int initialIndex;
    public final LinkedHashMap<Integer, View> viewCache;
    /**
     * Sending depends only on the size of this raw set.
     */
    public final HashSet selectedItems = new HashSet<>();

    static {
        // This block runs before the REQUEST_CODE initializer below, because static initializers
        // run in textual order.
        initialIndex = 0;
    }

    // The same value, under the name the feedback listeners read it by.
    public static final int REQUEST_CODE = initialIndex;

    public FeedbackActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(2131558822);
        // This runs before any listener is attached, so the empty set leaves send disabled when
        // the screen opens.
        updateSubmitButton();
        ImageView _back = (ImageView) findCachedView(R.id.imgBack);
        // The click listeners use indexes 0 to 2 for back, the settings text and send. The
        // checkbox listeners use 0 to 4 in the order below.
        _back.setOnClickListener(new FeedbackClickListener(this, 0));
        TextView _txtFeedbackSetting = (TextView) findCachedView(R.id.txtFeedbackSetting);
        _txtFeedbackSetting.setOnClickListener(new FeedbackClickListener(this, 1));
        AppCompatCheckBox _change = (AppCompatCheckBox) findCachedView(R.id.cbChangeOptin);
        _change.setOnCheckedChangeListener(new FeedbackCheckListener(this, 0));
        _change = (AppCompatCheckBox) findCachedView(R.id.cbLikeItem);
        _change.setOnCheckedChangeListener(new FeedbackCheckListener(this, 1));
        _change = (AppCompatCheckBox) findCachedView(R.id.cbDragInto);
        _change.setOnCheckedChangeListener(new FeedbackCheckListener(this, 2));
        _change = (AppCompatCheckBox) findCachedView(R.id.cbUiInterface);
        _change.setOnCheckedChangeListener(new FeedbackCheckListener(this, 3));
        _change = (AppCompatCheckBox) findCachedView(R.id.cbNotifiPane);
        _change.setOnCheckedChangeListener(new FeedbackCheckListener(this, 4));
        _txtFeedbackSetting = (TextView) findCachedView(R.id.txtSend);
        _txtFeedbackSetting.setOnClickListener(new FeedbackClickListener(this, 2));
    }

    /**
     * Stores a found view by id; a missing view returns null, is not stored, and is searched for
     * again on the next call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void updateSubmitButton() {
        TextView _btnSubmit = (TextView) findCachedView(R.id.txtSend);
        boolean enabled = true;
        // A size of 0 disables the button, and one or more items enable it.
        if (this.selectedItems.size() <= 0) {
            enabled = false;
        }
        _btnSubmit.setEnabled(enabled);
    }
}
