package com.milatec.music.songer.player.andline.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.prefs.PrefStore;

// Job 4: a new push token is stored where the app reads it, and a push without a notification posts none.
// (Posting a notification needs the hidden name of the notification service, so it is not tested here.)
// A plain application: the app's own start (SDK set-up) is job 1's and not part of this one.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicFireMessageServiceTest {

    private MusicFireMessageService service;

    @Before
    public void setUp() {
        MMKV.initialize(ApplicationProvider.getApplicationContext());
        service = Robolectric.setupService(MusicFireMessageService.class);
    }

    @Test
    public void pushWithoutBodyPostsNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");

        service.onMessageReceived(new RemoteMessage(bundle));

        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("token-1");

        assertEquals("token-1", PrefStore.getString());
    }
}
