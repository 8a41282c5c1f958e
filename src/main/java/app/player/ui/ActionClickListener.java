/*
 * Handles the clicks on the selection screen. The action code fixed at construction picks one of
 * three behaviours. Code 0 only navigates back, and code 1 opens the owner's argument value
 * through AppRuntime. Any other code logs that value, touches the shared EventReporter when an
 * existing file is found, shows a toast and then navigates back.
 */
package app.player.ui;

import android.view.View;

import com.milatec.music.songer.player.andline.R;

import analytics.EventReporter;

import app.databinding.text.AppTaskHandler;

import app.dispatch2.StringDecoder;

import runtime.AppRuntime;

import app.util.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final SelectionFragment owner;
    public final int action;

    public ActionClickListener(SelectionFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // SelectionFragment binds code 0 to the header icon, code 1 to the secondary text and code
        // 2 to the confirm button.
        if (action != 0) {
            if (action != 1) {
                AppTaskHandler.getInstance()
                        .log(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + owner.argumentValue);
                if (AppTaskHandler.getInstance().getExistingFile() != null) {
                    // Creates the shared EventReporter the first time an existing file is found,
                    // so later clicks reuse the same instance.
                    if (EventReporter.instance == null) {
                        EventReporter.instance = new EventReporter();
                    }
                    EventReporter preferences = EventReporter.instance;
                    AppTaskHandler.getInstance().getExistingFile();
                    preferences.getClass();
                }
                ToastUtils.showToast(owner.getString(R.string.wifi_connection_changed));
                owner.getHostActivity().onBackPressed();
            } else {
                String currentValue = owner.argumentValue;
                AppRuntime.open(owner.getContext(), currentValue);
            }
        } else {
            owner.getHostActivity().onBackPressed();
        }
    }
}
