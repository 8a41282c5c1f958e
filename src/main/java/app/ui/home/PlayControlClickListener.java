/*
 * Playback click handler whose action code, fixed at construction, decides what a click does with
 * PlayerController. Actions 1 and 3 toggle play/pause; 2 and any value outside 0 to 3 skip to the
 * next track; 0 only reads BaseTActivity.MODE. Actions 1 and 2 also request an ad from
 * NativeAdManager and track an event, and action 1 does so only when playback was stopped before
 * the toggle.
 */
package app.ui.home;

import android.view.View;

import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;
import com.milatec.music.songer.player.andline.ui.temp.TempListActivity;

import ads.NativeAdManager;
import validation.Checks;
import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import app.search.DefaultActionBase;

public final class PlayControlClickListener implements View.OnClickListener {
    public final int action;

    public PlayControlClickListener(int action2) {
        this.action = action2;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = BaseTActivity.MODE;
                return;
            case 1:
                int i2 = BaseTActivity.MODE;
                // playing is read before togglePlayPause, so the ad request and event follow only
                // a click that starts playback; a click that pauses just toggles.
                if (!PlayerController.getInstance().playing) {
                    PlayerController.getInstance().togglePlayPause();
                    NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
                    Checks.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                PlayerController.getInstance().togglePlayPause();
                return;
            case 2:
                int i3 = BaseTActivity.MODE;
                PlayerController.getInstance().skipNext();
                NativeAdManager.getInstance().requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new DefaultActionBase());
                Checks.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 3:
                String tag = TempListActivity.TAG;
                // Both branches toggle, so action 3 acts the same whether or not playback is
                // running.
                if (!PlayerController.getInstance().playing) {
                    PlayerController.getInstance().togglePlayPause();
                    return;
                } else {
                    PlayerController.getInstance().togglePlayPause();
                    return;
                }
            default:
                String tag2 = TempListActivity.TAG;
                PlayerController.getInstance().skipNext();
                return;
        }
    }
}
