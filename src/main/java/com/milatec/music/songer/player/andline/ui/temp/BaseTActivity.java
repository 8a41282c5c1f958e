/*
 * Runs the home screen. On creation it records itself as the application's current activity, adds
 * its tracker to a shared pending list, loads the player queue, binds the local service,
 * subscribes a progress listener to the shared player controller, and starts a permission dialog
 * and a prompt. onDestroy removes the listener and the tracker added in onCreate, so those two
 * registrations must stay paired. findCachedView keeps the results of view lookups, and
 * updateMiniPlayer uses it to show or hide the bottom player for the controller's current item.
 */
package com.milatec.music.songer.player.andline.ui.temp;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.service.LocalService;
import com.milatec.music.songer.player.andline.ui.activity.SettingActivity;

import dialog.DialogBuilder;

import java.util.LinkedHashMap;

import com.bumptech.glide.request.RequestOptions;

import app.ui.home.PermissionResultHandler;

import tracking.ActivityTracker;

import app.player.PlayerController;

import validation.Checks;

import ads.core.BaseActivity;
import ads.core.PlayerProgressListener;

import ads.core.ServiceBinder;

import app.dispatch.ActionDispatcher;

import prompts.PromptManager;

import app.dispatch2.StringDecoder;

public final class BaseTActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public static final int MODE = 0;
    /**
     * The same instance is added to the shared controller in onCreate and removed in onDestroy, so
     * the removal matches the registration.
     */
    public final PlayerProgressListener playbackListener = new PlayerProgressListener(this, 9);
    public final ActivityTracker activityTracker = new ActivityTracker();

    // Views already looked up by id
    public final LinkedHashMap cachedViews = new LinkedHashMap();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onResume assigns this again, so the static follows whichever of these screens was last
        // created or resumed.
        MusicApplication.currentActivity = this;
        Checks.trace(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MusicApplication.pendingList.add(activityTracker);
        setContentView(R.layout.activity_home);

        ((ImageView) findCachedView(R.id.ivGlobalSearch)).setVisibility(View.VISIBLE);
        PlayerController.getInstance().loadQueue(false);
        MusicApplication.fullModeEnabled = false;
        // BIND_AUTO_CREATE creates LocalService if it is not already running, so binding here also
        // brings the service up.
        bindService(new Intent(this, LocalService.class), new ServiceBinder(this, 0), BIND_AUTO_CREATE);
        PlayerController.getInstance().addListener(playbackListener);
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        // Chooses one of two decoded arguments by whether the device runs API level 33 or newer.
        // The result handler is attached when the builder starts.
        dialogBuilder.with(Build.VERSION.SDK_INT >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        dialogBuilder.start(new PermissionResultHandler(this));
        // The prompt manager is a lazily created static instance. Only the first activity to reach
        // this line supplies its constructor context; later ones reuse it.
        if (PromptManager.instance == null) {
            PromptManager.instance = new PromptManager(this);
        }
        PromptManager.instance.show(this, new ActionDispatcher(27));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkNotNull(menu, StringDecoder.decode(new byte[]{}, new byte[]{}));
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the listener instance added in onCreate and takes the tracker back out of the
        // shared list.
        PlayerController.getInstance().removeListener(playbackListener);
        MusicApplication.pendingList.remove(activityTracker);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int id = item.getItemId();
        // The toolbar home arrow acts like back and settings opens SettingActivity. Any other id
        // is passed to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_settings) {
            startActivity(new Intent(BaseTActivity.this, SettingActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MusicApplication.currentActivity = this;
    }

    /**
     * Checks cachedViews first and calls findViewById only on a miss. Only non-null results are
     * stored, so an id that is not in the layout is searched again on each call and returns null.
     */
    public final View findCachedView(int id) {
        Integer key = id;
        LinkedHashMap map = cachedViews;
        View view = (View) map.get(key);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void updateMiniPlayer() {
        // When there is a current item, the bottom player is shown with its title and thumbnail.
        // Its button uses app_global while playing and app_widget otherwise. When there is no
        // current item, the player is set to GONE so it takes no space.
        if (PlayerController.getInstance().currentBean != null) {
            findCachedView(R.id.bottomPlayer).setVisibility(View.VISIBLE);
            CardBean item = PlayerController.getInstance().currentBean;
            int imageResource;
            if (PlayerController.getInstance().playing) {
                imageResource = R.drawable.app_global;
            } else {
                imageResource = R.drawable.app_widget;
            }
            ((ImageView) findCachedView(R.id.ivBottomButton)).setImageResource(imageResource);
            ((TextView) findCachedView(R.id.tvBottomTitle)).setText(item.getTitle());
            // Glide is given the application context, so this image request is tied to the
            // application's lifecycle rather than this activity's.
            Glide.with(getApplicationContext()).load(item.getThumbnailUrl()).apply(new RequestOptions().placeholder(2131755218)).into((ImageView) findCachedView(R.id.ivBottomImage));
        } else {
            findCachedView(R.id.bottomPlayer).setVisibility(View.GONE);
        }
    }
}
