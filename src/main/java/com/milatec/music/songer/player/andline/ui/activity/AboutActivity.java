/*
 * Runs the about screen, which has a version label, a title, back and drawer icons, and a hidden
 * search icon. Every tap goes to onClick: back finishes the activity, repeated drawer taps open a
 * developer info dialog, and repeated version taps set the shared Logger level. The tap counts
 * live on the instance between clicks.
 */
package com.milatec.music.songer.player.andline.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;

import ads.core.BaseActivity;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import app.dispatch2.StringDecoder;
import app.dialog.Dialogs;
import logging.Logger;
import app.util.ScreenLogger;
import views.ViewFinder;

import java.util.LinkedHashMap;

public final class AboutActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Counts drawer taps since the dialog last opened, and goes back to 0 once the dialog shows.
     */
    public int devClickCount;
    /**
     * Counts version taps through the pre-increment in onClick, and goes back to 0 after the
     * eleventh tap.
     */
    public int debugClickCount;
    public final LinkedHashMap<Integer, View> viewCache;

    public AboutActivity() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(2131558429);
        TextView _txtVersion = (TextView) findCachedView(R.id.txtVersion);
        _txtVersion.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        ImageView _imgBack = (ImageView) findCachedView(R.id.imgBack);
        _imgBack.setOnClickListener(this);
        ImageView _imgDrawer = (ImageView) findCachedView(R.id.imgDrawer);
        _imgDrawer.setOnClickListener(this);
        // This returns the view cached by the earlier lookup, so the listener lands on the label
        // whose text was just set.
        _txtVersion = (TextView) findCachedView(R.id.txtVersion);
        _txtVersion.setOnClickListener(this);
        TextView _txtTitle = (TextView) findCachedView(R.id.title);
        _txtTitle.setText(2132017179);
        
        ImageView imgSearch = (ImageView) findCachedView(R.id.imgSearch);
        imgSearch.setVisibility(View.INVISIBLE);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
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
        } else if (id == R.id.imgDrawer) {
            // Repeated taps open the developer info dialog
            devClickCount++;
            // The check runs after the increment, so taps 1 to 5 do nothing and the sixth tap
            // opens the dialog.
            if (devClickCount > 5) {
                String devInfo = MusicApplication.devInfo;
                AlertDialog currentDialog = Dialogs.dialog;
                View _popup = LayoutInflater.from(this).inflate(2131558800, null, false);
                EditText devinfo = (EditText) ViewFinder.findChildView(R.id.txtdevinfo, _popup);
                if (devinfo == null) {
                    String resourceName = _popup.getResources().getResourceName(R.id.txtdevinfo);
                    // If the inflated layout has no info field, this fails at once and appends the
                    // field's resource name to the message.
                    throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, new byte[]{}).concat(resourceName));
                }
                // The inflated root must be a LinearLayoutCompat, or this cast throws.
                LinearLayoutCompat _root = (LinearLayoutCompat) _popup;
                AlertDialog.Builder _builder = new AlertDialog.Builder(this, 2132083085);
                _builder.setCancelable(true);
                Dialog _dialog = _builder.setView(_root).show();
                devinfo.setText(devInfo);
                WindowManager.LayoutParams params = _dialog.getWindow().getAttributes();
                // The width is 80 percent of the screen, truncated, so a 1080-pixel screen gives
                // 864. Height -2 is the platform's wrap-content value.
                params.width = (int) (ScreenLogger.getScreenSize(this).widthPixels * 0.8f);
                params.height = -2;
                _dialog.getWindow().setAttributes(params);
                this.devClickCount = 0;
            }
        } else if (id == R.id.txtVersion && ++this.debugClickCount > 10) {
            // Repeated taps on the version raise the log level
            Logger.level = 6;
            // Because of the short-circuit, only version taps raise the counter; the eleventh tap
            // sets the level and restarts the count.
            this.debugClickCount = 0;
        }
    }

    /**
     * Serves a view from the cache, or falls back to findViewById and caches only a non-null
     * result. An id missing from the layout returns null and is searched for again on every call.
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
