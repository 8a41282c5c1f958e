/*
 * Click handler for TempListActivity that records the click with Checks.track and then either
 * launches PlayerActivity for a result or performs back navigation.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;
import com.milatec.music.songer.player.andline.ui.temp.TempListActivity;

import validation.Checks;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;

public final class TempListClickListener implements View.OnClickListener {
    public final int action;
    public final TempListActivity activity;

    public TempListClickListener(TempListActivity tempListActivity, int i) {
        this.action = i;
        this.activity = tempListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ComponentActivity activity2 = this.activity;
        // 0 opens the player, anything else goes back
        switch (i) {
            case 0:
                String tag = TempListActivity.TAG;
                Checks.track(activity2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Same launch as ActivityNavClickListener's player action: the current bean goes
                // under SETTINGS_KEY with request code 2931, so both callers share one result
                // code.
                activity2.startActivityForResult(new Intent(activity2, PlayerActivity.class).putExtra(PlayerActivity.SETTINGS_KEY, PlayerController.getInstance().currentBean), 2931);
                return;
            default:
                String tag2 = TempListActivity.TAG;
                Checks.track(activity2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // onBackPressed goes through the activity's own back handling instead of calling
                // finish directly.
                activity2.onBackPressed();
                return;
        }
    }
}
