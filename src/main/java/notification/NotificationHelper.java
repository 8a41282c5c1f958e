package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Keeps the downloads notification: the service registers the system notification manager, the download listeners
 * build and post the "downloads finished" notification through it, and the main screen shows it again or hides it.
 */
public final class NotificationHelper {
    public static final int NOTIFICATION_ID = 3727;
    private static NotificationHelper instance;

    public NotificationManager notificationManager;
    public final String channelId = NotificationHelper.class.getSimpleName();
    public RemoteViews remoteViews;
    public Notification notification;

    public static synchronized NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    public final void register(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void show() {
        if (notificationManager != null && notification != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
    }

    public final void hide() {
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
    }
}
