/*
 * Receives bitmaps from the Glide requests that NotificationController.loadArtwork starts and
 * writes each one into that controller's shared state. The bitmap becomes the controller's large
 * icon and is set on its current builder. When a NotificationManager has been obtained, the
 * notification is re-posted under id 1, the foreground notification's id, so the artwork replaces
 * the placeholder.
 */
package notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class NotificationArtTarget extends CustomTarget {
    /**
     * Records which loadArtwork branch created this target: 0 for a resource id, 1 for device
     * album art, 2 for a plain string source. Every value leads to the same update.
     */
    public final int variant;
    public final NotificationController controller;

    public NotificationArtTarget(NotificationController notificationController, int variant) {
        this.variant = variant;
        this.controller = notificationController;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        int variant = this.variant;
        // The request was built with asBitmap(), so the untyped resource Glide delivers here is a
        // Bitmap.
        Bitmap bitmap = (Bitmap) obj;
        switch (variant) {
            case 0:
                updateLargeIcon(bitmap);
                return;
            case 1:
                updateLargeIcon(bitmap);
                return;
            default:
                updateLargeIcon(bitmap);
                return;
        }
    }

    /**
     * Nothing is released here, so the bitmap last stored in the controller stays in use after
     * Glide clears this target.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // Stores the loaded artwork and re-posts the current notification with it.
    public final void updateLargeIcon(Bitmap bitmap) {
        int variant = this.variant;
        // The builder is read when the load finishes, so the icon lands on whichever builder
        // showNotification assigned most recently. It is dereferenced without a null check and
        // must already be set.
        NotificationController notificationController = this.controller;
        switch (variant) {
            case 0:
                notificationController.largeIcon = bitmap;
                notificationController.builder.setLargeIcon(bitmap);
                NotificationManager notificationManager = notificationController.manager;
                if (notificationManager != null) {
                    notificationManager.notify(1, notificationController.builder.build());
                    return;
                }
                return;
            case 1:
                notificationController.largeIcon = bitmap;
                notificationController.builder.setLargeIcon(bitmap);
                NotificationManager notificationManager2 = notificationController.manager;
                if (notificationManager2 != null) {
                    notificationManager2.notify(1, notificationController.builder.build());
                    return;
                }
                return;
            default:
                notificationController.largeIcon = bitmap;
                notificationController.builder.setLargeIcon(bitmap);
                NotificationManager notificationManager3 = notificationController.manager;
                if (notificationManager3 != null) {
                    notificationManager3.notify(1, notificationController.builder.build());
                    return;
                }
                return;
        }
    }
}
