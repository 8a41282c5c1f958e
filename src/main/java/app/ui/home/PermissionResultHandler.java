/*
 * Permission callback for a BaseTActivity that sets up the home screen once access is confirmed.
 * On a positive result it hides one view, attaches navigation and playback listeners, refreshes
 * the mini player, configures bottom navigation and installs MainPagerAdapter in the ViewPager2.
 * On a negative result it shows that view and finishes the activity. When onPermissionGranted
 * receives a true flag, it builds a permission settings intent for a single permission name chosen
 * by SDK level and starts it with request code 1025.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import app.dispatch2.StringDecoder;
import app.listener.CallbackDispatcher;
import runtime.AppRuntime;
import app.support.ListUtils;
import app.support.PermissionCallback;
import app.support.PermissionSettings;
import ui.fragment.MainPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PermissionResultHandler implements PermissionCallback {
    public final BaseTActivity activity;

    public PermissionResultHandler(BaseTActivity baseTActivity) {
        this.activity = baseTActivity;
    }

    @Override
    public final void onPermissionGranted(ArrayList arrayList, boolean z) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (z) {
            // SDK 33 and above selects one StringDecoder string and lower versions another; the
            // list holds exactly that one entry.
            String str = Build.VERSION.SDK_INT >= 33 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            String[] strArr = {str};
            ArrayList arrayList2 = ListUtils.asArrayList(strArr);
            BaseTActivity baseTActivity = this.activity;
            Intent intent = PermissionSettings.createIntent(baseTActivity, arrayList2);
            // Request code 1025 identifies this launch in the activity's result handling.
            AppRuntime.startForResult(baseTActivity, intent, 1025);
        }
    }

    @Override
    public final void onPermissionResult(ArrayList arrayList, boolean z) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        BaseTActivity baseTActivity = this.activity;
        // A false flag finishes the activity without attaching any of the listeners or the pager
        // below.
        if (!z) {
            baseTActivity.findCachedView(2131363301).setVisibility(0);
            baseTActivity.finish();
            return;
        }
        baseTActivity.findCachedView(2131363301).setVisibility(8);
        // Action 1 of ActivityNavClickListener opens the player; PlayControlClickListener actions
        // 1 and 2 toggle playback and skip to the next track.
        baseTActivity.findCachedView(2131363306).setOnClickListener(new ActivityNavClickListener(baseTActivity, 1));
        ((ImageView) baseTActivity.findCachedView(2131363336)).setOnClickListener(new PlayControlClickListener(1));
        ((ImageView) baseTActivity.findCachedView(2131363335)).setOnClickListener(new PlayControlClickListener(2));
        // After the mini player is refreshed, one more ActivityNavClickListener with action 0
        // opens settings, and null item tint keeps the navigation icons' own colours.
        baseTActivity.updateMiniPlayer();
        ((ImageView) baseTActivity.findCachedView(2131362738)).setOnClickListener(new ActivityNavClickListener(baseTActivity, 0));
        ((ImageView) baseTActivity.findCachedView(2131362732)).setOnClickListener(new PlayControlClickListener(0));
        ((BottomNavigationView) baseTActivity.findCachedView(2131362385)).setItemIconTintList(null);
        ((BottomNavigationView) baseTActivity.findCachedView(2131362385)).setOnItemSelectedListener(new CallbackDispatcher(baseTActivity, 8));
        ((ViewPager2) baseTActivity.findCachedView(2131363650)).setOffscreenPageLimit(1);
        ((ViewPager2) baseTActivity.findCachedView(2131363650)).setAdapter(new MainPagerAdapter(baseTActivity, baseTActivity));
        ((TextView) baseTActivity.findCachedView(2131362739)).setText(2132018000);
        // The pager is fetched again to register a PageSelectionHandler, once the adapter and an
        // offscreen limit of one page per side are in place.
        ViewPager2 viewPager2 = (ViewPager2) baseTActivity.findCachedView(2131363650);
        androidx.viewpager2.adapter.PageSelectionHandler pageCallback = new androidx.viewpager2.adapter.PageSelectionHandler(baseTActivity, 3);
        viewPager2.registerOnPageChangeCallback(pageCallback);
    }
}
