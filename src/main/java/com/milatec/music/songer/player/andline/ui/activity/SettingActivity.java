/*
 * Runs the settings list and routes each tap through onClick. Back finishes the activity, one row
 * opens FeedbackActivity, one opens AboutActivity, one sends a share intent, and two open a web
 * address. onCreate wires the back icon and the five rows to this activity, sets the title, and
 * logs an event each time the screen is created.
 */
package com.milatec.music.songer.player.andline.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import analytics.EventLogger;
import ads.core.BaseActivity;
import com.milatec.music.songer.player.andline.R;
import app.dispatch2.StringDecoder;
import app.download.DownloadStorage;
import app.util.AppPreferences;
import app.util.Defaults;
import app.util.StringUtils;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    public final LinkedHashMap<Integer, View> viewCache;

    public SettingActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(2131558434);
        ImageView _img_back = (ImageView) findCachedView(R.id.imgBack);
        _img_back.setOnClickListener(this);
        TextView _text_title = (TextView) findCachedView(R.id.title);
        _text_title.setText(2132017970);
        LinearLayoutCompat _layout = (LinearLayoutCompat) findCachedView(R.id.layout_setting_default);
        _layout.setOnClickListener(this);
        _layout = (LinearLayoutCompat) findCachedView(R.id.layout_setting_share);
        _layout.setOnClickListener(this);
        _layout = (LinearLayoutCompat) findCachedView(R.id.layout_setting_information);
        _layout.setOnClickListener(this);
        _layout = (LinearLayoutCompat) findCachedView(R.id.layout_setting_term);
        _layout.setOnClickListener(this);
        _layout = (LinearLayoutCompat) findCachedView(R.id.layout_setting_privacy);
        _layout.setOnClickListener(this);
        AppPreferences.getToken();
        Pattern pattern = StringUtils.PATTERN;
        DownloadStorage.getFolderSize();
        // This runs on every creation, including recreation after a configuration change.
        EventLogger.logEvent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true after onBackPressed consumes the matched item, and any other id goes to
        // the superclass.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View _view) {
        int id = _view.getId();
        if (id == R.id.imgBack) {
            finish();
        } else if (id == R.id.layout_setting_default) {
            // The row with id layout_setting_default opens the feedback form, not a defaults
            // screen.
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.layout_setting_share) {
            // The share text is built from a string resource, a string from StringDecoder and this
            // app's package name.
            Intent _sendInt = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            _sendInt.setType(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            _sendInt.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    getString(2132017971) + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + getPackageName());
            // createChooser wraps the intent so the picker shows even when a default app is set,
            // and another string resource supplies its title.
            startActivity(Intent.createChooser(_sendInt, getString(2132017972)));
        } else if (id == R.id.layout_setting_information) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.layout_setting_privacy) {
            int mode = Defaults.mode;
            // If no app can handle the intent, the ActivityNotFoundException is caught and
            // printed, so the tap does nothing.
            try {
                Intent _sendInt = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                _sendInt.setData(Uri.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                startActivity(_sendInt);
            } catch (ActivityNotFoundException _e) {
                _e.printStackTrace();
            }
        } else if (id == R.id.layout_setting_term) {
            int mode = Defaults.mode;
            try {
                // This follows the privacy row's pattern, with its own action and address from
                // StringDecoder.
                Intent _sendInt = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                _sendInt.setData(Uri.parse(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
                startActivity(_sendInt);
            } catch (ActivityNotFoundException _e) {
                _e.printStackTrace();
            }
        }
    }

    /**
     * Checks the cache first and stores a found view by id; a missing view gives null and is
     * searched for again on the next call.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
