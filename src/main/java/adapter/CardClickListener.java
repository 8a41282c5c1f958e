/*
 * Handles a click on a menu card, choosing its action by the position given at construction.
 * Position 0 starts a spinning icon animation through the adapter, but only when the device is
 * online; any other position opens a web dialog.
 */
package adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.adapter.YoutubeMusicHomeAdapter;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.util.ToastMessageTask;
import app.util.ToastUtils;
import network.NetworkUtils;

import com.milatec.music.songer.player.andline.R;

public final class CardClickListener implements View.OnClickListener {
    public final MenuHolder holder;
    public final Context context;

    public final YoutubeMusicHomeAdapter controller;
    public final int position;

    public CardClickListener(MenuHolder holder, Context context, YoutubeMusicHomeAdapter controller, int position) {
        this.position = position;
        this.holder = holder;
        this.context = context;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        switch (position) {
            case 0:
                // When offline, a toast is posted through the shared handler and no animator is
                // created or started.
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.handler.post(new ToastMessageTask(context.getString(R.string.face_to_be_added), 0));
                    return;
                } else {
                    MenuHolder card = this.holder;
                    // The animator is built once per holder and kept on it, so repeated clicks
                    // reuse it. It turns the menu icon from 0 to 359 degrees every 1000 ms,
                    // repeats forever and runs at a linear rate.
                    if (card.animator == null) {
                        card.animator = ObjectAnimator.ofFloat((ImageView) card.binding.menuIcon, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 359f);
                        card.animator.setRepeatCount(ObjectAnimator.INFINITE);
                        card.animator.setDuration(1000);
                        androidx.work.AnimatorUtils.setLinearInterpolator(card.animator);
                    }
                    // The adapter receives the cached animator together with a true flag and does
                    // the actual starting.
                    controller.startAnimation(card.animator, true);
                }
                return;
            default:
                // Every position other than 0 lands here, passing a ListenerDispatcher that wraps
                // this listener and code 2 as the dialog's callback.
                Dialogs.showWebDialog(context, new ListenerDispatcher(this, 2));
                return;
        }
    }
}
