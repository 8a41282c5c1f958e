/*
 * Background service that receives a fixed set of broadcast actions through a ReceiverDispatcher,
 * attaches a ServiceListener to the PlayerController singleton and registers with
 * NotificationHelper. onCreate does all of the setup. It also schedules a repeating daily
 * broadcast of alarmAction, and the same receiver listens for that action. onDestroy removes the
 * receiver and the listener, then pauses playback and cancels the sleep timer. Binding is not
 * offered, so the service runs only while it is started.
 */
package com.milatec.music.songer.player.andline.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.appcompat.app.ReceiverDispatcher;

import java.util.Calendar;

import notification.NotificationController;
import notification.NotificationHelper;

import app.player.PlayerController;

import logging.Logger;

import listener.ServiceListener;

import app.dispatch2.StringDecoder;

public class LocalService extends Service {
    /**
     * Action names matched by the receiver filter built in onCreate; each is decoded once, when
     * the class loads.
     */
    public static final String actionOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionFive = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionSix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionSeven = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionEight = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used both as the action of the daily alarm's broadcast and as an entry in the receiver
     * filter, so the receiver is registered for the alarm this service schedules.
     */
    public static final String alarmAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * One instance per service: the same object is added to PlayerController in onCreate and must
     * be the one removed in onDestroy.
     */
    public final ServiceListener serviceListener = new ServiceListener(this);
    /**
     * Null until onCreate runs; onDestroy checks for null before unregistering.
     */
    public ReceiverDispatcher receiver;
    public AlarmManager alarmManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Every action is collected into one filter before the single registration call, so a new
        // action has to be added to this list to be received.
        receiver = new ReceiverDispatcher(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(actionOne);
        filter.addAction(actionTwo);

        filter.addAction(actionFive);

        filter.addAction(actionThree);

        filter.addAction(actionFour);


        filter.addAction(actionSix);

        filter.addAction(actionSeven);

        filter.addAction(actionEight);

        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addAction(alarmAction);
        try {
            // From API 33 the overload that takes a flags argument is used; older versions use the
            // two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(receiver, filter, 4);
            } else {
                registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // registration failures are ignored
        }

        // From here on, player events go to serviceListener until onDestroy removes it.
        PlayerController.getInstance().addListener(serviceListener);

        // A notification is posted at start only when the player already has a current item;
        // otherwise none is shown here.
        if (PlayerController.getInstance().currentBean != null)
            NotificationController.getInstance().showNotification(LocalService.this, true);

        NotificationHelper.getInstance().register(this);
        alarmManager = (AlarmManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Daily broadcast of alarmAction, starting at 10:00 today
        Calendar calendar = Calendar.getInstance();
        // Starting from now, the time fields are cleared to give today at 10:00:00.000. If the
        // service is created at 14:30, that time has already passed, and AlarmManager delivers the
        // first broadcast at once and then repeats every 24 hours.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // RTC does not wake the device, so a broadcast that falls due while the device sleeps
        // waits for the next wake-up. Scheduling the same PendingIntent again (same request code
        // and intent) replaces the earlier alarm rather than adding a second one.
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, PendingIntent.getBroadcast(this, 15, new Intent(alarmAction), PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public final boolean onUnbind(Intent intent) {

        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return super.onUnbind(intent);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is read into a local for the null check; it is null only if onCreate never
        // assigned it.
        ReceiverDispatcher receiver = this.receiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        PlayerController.getInstance().removeListener(serviceListener);
        // Pausing and cancelling the timer here keeps playback and the sleep timer from outliving
        // the service.
        PlayerController.getInstance().pause();
        PlayerController.getInstance().cancelSleepTimer();
    }
}
