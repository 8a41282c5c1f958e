/*
 * Plays a PAG animation from the app's assets over an image, then hands visibility back to the
 * image through AnimationListener.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;

import com.milatec.music.songer.player.andline.MusicApplication;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import app.dispatch2.StringDecoder;

public abstract class SplashAnimator {

    public static void play(ImageView imageView, PAGView pagView) {
        // The composition is loaded from the application's assets, so it does not depend on the
        // view's own context.
        pagView.setComposition(PAGFile.Load(MusicApplication.getContext().getAssets(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        pagView.setRepeatCount(1);
        // Hides the still image and shows the animation view before playback starts.
        imageView.setVisibility(View.INVISIBLE);
        pagView.setVisibility(View.VISIBLE);
        pagView.play();
        // The listener shows the image again once the animation ends.
        pagView.addListener(new AnimationListener(imageView, pagView));
    }
}
