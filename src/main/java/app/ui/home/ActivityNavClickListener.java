/*
 * Click handler tied to a BaseTActivity and an action code fixed at construction. onClick records
 * the click with Checks.track, then starts either SettingActivity or PlayerActivity.
 */
package app.ui.home;

import android.content.Intent;
import android.view.View;

import com.milatec.music.songer.player.andline.ui.activity.SettingActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.milatec.music.songer.player.andline.ui.temp.PlayerActivity;

import validation.Checks;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;

public final class ActivityNavClickListener implements View.OnClickListener {
    public final int action;
    public final BaseTActivity activity;

    public ActivityNavClickListener(BaseTActivity activity2, int action2) {
        this.action = action2;
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        int action2 = this.action;
        BaseTActivity activity2 = this.activity;
        // 0 opens the settings screen, anything else opens the player
        switch (action2) {
            case 0:
                int i = BaseTActivity.MODE;
                // The tracking call runs before the activity starts, so the click is recorded
                // whichever screen opens.
                Checks.track(activity2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity2.startActivity(new Intent(activity2, SettingActivity.class));
                return;
            default:
                int i2 = BaseTActivity.MODE;
                Checks.track(activity2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // PlayerActivity receives PlayerController's current bean under SETTINGS_KEY.
                // Request code 2931 lets the activity's result handling recognise this launch, and
                // TempListClickListener uses the same code.
                activity2.startActivityForResult(new Intent(activity2, PlayerActivity.class).putExtra(PlayerActivity.SETTINGS_KEY, PlayerController.getInstance().currentBean), 2931);
                return;
        }
    }
}
