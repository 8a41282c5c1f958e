package com.milatec.music.songer.player.andline.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.milatec.music.songer.player.andline.HostRunner;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.prefs.PrefStore;

// Job 4: a new push token is stored where the app reads it, a push without a notification posts none, and a data push
// runs MyWorker (WorkManager is started by the manifest's InitializationProvider before the application, see HostRunner).
// (Posting a notification needs the hidden name of the notification service, so it is not tested here.)
// A plain application: the app's own start (SDK set-up) is job 1's and not part of this one.
@RunWith(HostRunner.class)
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
    public void dataPushRunsMyWorker() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("from", "sender");
        bundle.putString("song", "1");

        service.onMessageReceived(new RemoteMessage(bundle));

        WorkManager workManager = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        List<WorkInfo> work = workManager.getWorkInfosByTag(MyWorker.class.getName()).get();
        for (int i = 0; i < 100 && !work.isEmpty() && !work.get(0).getState().isFinished(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            work = workManager.getWorkInfosByTag(MyWorker.class.getName()).get();
        }
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }

    @Test
    public void newTokenIsStored() {
        service.onNewToken("token-1");

        assertEquals("token-1", PrefStore.getString());
    }
}
