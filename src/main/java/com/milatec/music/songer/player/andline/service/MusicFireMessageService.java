/*
 * Handles Firebase Cloud Messaging callbacks. A message with a data payload enqueues one MyWorker
 * run through WorkManager. A message whose notification part has a body is posted as a local
 * notification. Tapping that notification opens either BaseTActivity or MainActivity, depending on
 * stored preferences. A refreshed registration token is stored through PrefStore.setValue.
 */
package com.milatec.music.songer.player.andline.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import java.util.Collections;
import java.util.Map;

import app.util.AppPreferences;


import androidx.core.app.NotificationCompat;

import validation.Checks;

import app.prefs.PrefStore;

import app.dispatch2.StringDecoder;

public final class MusicFireMessageService extends FirebaseMessagingService {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public MusicFireMessageService() {
        Checks.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {


        StringDecoder.decode(new byte[]{}, new byte[]{});
        String c = StringDecoder.decode(new byte[]{}, new byte[]{});
        Checks.logDebug(c + remoteMessage.getFrom());

        // The data payload and the notification part are checked separately, so a message carrying
        // both enqueues the worker and also posts a notification.
        Map data = remoteMessage.getData();
        if (!data.isEmpty()) {
            Checks.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + remoteMessage.getData());
            // A new one-time request is built for each message, and there is no uniqueness check,
            // so repeated messages each enqueue their own run.
            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MyWorker.class).build();
            WorkManager instance = WorkManager.getInstance(this);
            instance.beginWith(Collections.singletonList(work)).enqueue();
        }
        String body;
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Checks.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + notification.getBody());

            body = notification.getBody();
            // Nothing is posted when the notification part has no body, even if it has a title.
            if (body != null) {
                String title = notification.getTitle();
                // A missing title falls back to an app string resource.
                if (title == null) title = getString(2132017395);
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // The tap target is BaseTActivity when either PrefStore.getInt comparison is
                // negative or hasAdFree returns false. MainActivity is chosen only when neither
                // comparison is negative and hasAdFree returns true.
                Intent intent = new Intent(this, (PrefStore.getInt() < 0 || PrefStore.getInt() < 0L || !AppPreferences.hasAdFree()) ? BaseTActivity.class : MainActivity.class);

                intent.addFlags(67108864);

                // The PendingIntent is marked immutable, which recent Android versions require a
                // PendingIntent to declare.
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                // The same string resource serves as the channel id here and as the channel's
                // visible name below.
                String channelId = getString(2132017939);
                Uri parse = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(this, channelId);
                builder.setSmallIcon(2131755183);
                builder.setContentTitle(title);
                builder.setContentText(body);
                builder.setAutoCancel(true);
                builder.setSound(parse);
                builder.setContentIntent(pendingIntent);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                Object systemService = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                NotificationManager notificationManager = (NotificationManager) systemService;
                // Creating a channel whose id already exists does not duplicate it, so running
                // this on every message is fine.
                NotificationChannel notificationChannel =
                        new NotificationChannel(channelId, getString(2132017939), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
                // The fixed notification id 0 makes each new message replace the previous
                // notification instead of stacking beside it.
                notificationManager.notify(0, builder.build());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Checks.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The new token is persisted so it is still available after this service instance is gone.
        PrefStore.setValue(token);
        Checks.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + ")");
    }
}
