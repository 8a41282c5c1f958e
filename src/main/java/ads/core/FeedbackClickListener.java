/*
 * Turns a tap on a feedback-screen button into an action on the FeedbackActivity it holds, chosen
 * by the type given at construction. The send path passes the activity's base context to
 * AppRuntime. The remaining path may first create the shared EventTracker singleton before
 * finishing the activity and showing a toast.
 */
package ads.core;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.milatec.music.songer.player.andline.ui.activity.FeedbackActivity;

import analytics.EventTracker;

import app.databinding.text.AppTaskHandler;

import app.util.ToastUtils;

import runtime.AppRuntime;

/**
 * Click listener for the buttons of the feedback screen.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    public final int type; // 0 = close, 1 = send with the device model, otherwise finish and show a toast
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int requestCode = FeedbackActivity.REQUEST_CODE;
                activity.finish();
                break;
            }

            case 1: {
                int requestCode = FeedbackActivity.REQUEST_CODE;
                // Build.MODEL is appended directly to the string resource, with no separator added
                // here.
                String deviceInfo = activity.getString(2132017676) + Build.MODEL;
                AppRuntime.sendFeedback(activity.getBaseContext(), deviceInfo);
                break;
            }

            default: {
                int requestCode = FeedbackActivity.REQUEST_CODE;
                // EventTracker.instance is created lazily only when AppTaskHandler reports an
                // existing file; otherwise it is left as it was.
                if (AppTaskHandler.getInstance().getExistingFile() != null) {
                    if (EventTracker.instance == null) {
                        EventTracker.instance = new EventTracker();
                    }
                    EventTracker tracker = EventTracker.instance;
                    AppTaskHandler.getInstance().getExistingFile();
                }

                // The activity is finished before the toast is built, and the toast goes through
                // ToastUtils rather than through this activity.
                activity.finish();

                // The message goes through String.format with an empty argument array, so any
                // specifier that needs an argument, such as %s, throws
                // MissingFormatArgumentException.
                String message = activity.getString(2132017929);
                Object[] formatArgs = new Object[0];
                Handler handler = ToastUtils.handler;
                ToastUtils.showToast(String.format(message, formatArgs));
                break;
            }
        }
    }
}
