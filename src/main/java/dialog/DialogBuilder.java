/*
 * Serves two separate roles. As a permission request, it collects permission names through any of
 * its adders, and each entry point runs request. request checks every name and answers at once
 * when all are granted; otherwise it adds a headless RequestFragment to the context's activity,
 * and that fragment reports back through report and then removes itself. As a view holder, its
 * other constructors and bind keep the views of a title bar, the library screen or a playlist row,
 * leaving null the fields a role does not use.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milatec.music.songer.player.andline.R;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.StringDecoder;
import app.support.PermissionCallback;
import views.ViewFinder;

// Two roles under one name, as the code uses it:
// - a permission request: new DialogBuilder(context), the permissions added (setMessage, setTitle, setKey, with), then
//   requested with a callback (setPositiveListener, setPositiveButton, setCallback, request, start, show); granted ones
//   are checked now, the others asked for when the context is an activity;
// - the views of a title bar (bind), of the library screen and of a playlist row with a check box.
public final class DialogBuilder {

    /**
     * Tags the system request so onRequestPermissionsResult ignores answers to any other request.
     */
    private static final int REQUEST_CODE = 1025;

    public final View root;
    public final View content;
    public final Object section;
    public final View tabs;
    public final View title;
    public final View titleView;
    public final View backView;
    public final View backButton;
    public final View checkBox;
    public final View subtitle;

    private final Context context;
    /**
     * Names are kept in the order added; a name added twice is checked and requested twice.
     */
    private final ArrayList<String> permissions = new ArrayList<>();

    public DialogBuilder(Context context) {
        this.context = context;
        this.root = null;
        this.content = null;
        this.section = null;
        this.tabs = null;
        this.title = null;
        this.titleView = null;
        this.backView = null;
        this.backButton = null;
        this.checkBox = null;
        this.subtitle = null;
    }

    // A title bar: its title text and back button.
    private DialogBuilder(View root, View titleText, View back) {
        // The title text is stored in content, title and titleView, and the back view in section,
        // backView and backButton, so callers reading any of these names get the same view.
        this.context = null;
        this.root = root;
        this.content = titleText;
        this.title = titleText;
        this.titleView = titleText;
        this.section = back;
        this.backView = back;
        this.backButton = back;
        this.tabs = null;
        this.checkBox = null;
        this.subtitle = null;
    }

    // The library screen: its title bar, tabs and pager.
    public DialogBuilder(View root, DialogBuilder header, View tabs, View pager) {
        this.context = null;
        this.root = root;
        // section holds the bound title bar as an Object, so readers must cast it back to
        // DialogBuilder.
        this.section = header;
        this.tabs = tabs;
        this.content = pager;
        this.title = null;
        this.titleView = null;
        this.backView = null;
        this.backButton = null;
        this.checkBox = null;
        this.subtitle = null;
    }

    // A playlist row: title, check box and subtitle.
    public DialogBuilder(View root, View title, View checkBox, View subtitle) {
        this.context = null;
        this.root = root;
        this.title = title;
        this.checkBox = checkBox;
        this.subtitle = subtitle;
        this.content = null;
        this.section = null;
        this.tabs = null;
        this.titleView = null;
        this.backView = null;
        this.backButton = null;
    }

    /**
     * The title is looked up before the back button, so when both are missing the exception names
     * R.id.tvTitle.
     */
    public static DialogBuilder bind(View root) {
        View titleText = ViewFinder.findChildViewById(R.id.tvTitle, root);
        if (titleText != null) {
            View back = ViewFinder.findChildViewById(R.id.btnBack, root);
            if (back != null) {
                return new DialogBuilder(root, titleText, back);
            }
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                    .concat(root.getResources().getResourceName(R.id.btnBack)));
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
                .concat(root.getResources().getResourceName(R.id.tvTitle)));
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * An empty array yields true; the loop stops at the first permission not granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public void setMessage(String permission) {
        permissions.add(permission);
    }

    public void setTitle(String permission) {
        permissions.add(permission);
    }

    public void setKey(String permission) {
        permissions.add(permission);
    }

    public void with(String permission) {
        permissions.add(permission);
    }

    public void setPositiveListener(PermissionCallback callback) {
        request(callback);
    }

    public void setPositiveButton(PermissionCallback callback) {
        request(callback);
    }

    public void setCallback(PermissionCallback callback) {
        request(callback);
    }

    public void start(PermissionCallback callback) {
        request(callback);
    }

    public void show(PermissionCallback callback) {
        request(callback);
    }

    // Reports the granted permissions at once when all are; otherwise asks the user through the activity the
    // context belongs to, or, without one, reports what is granted and what is not.
    public void request(PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (hasPermission(context, permission) ? granted : denied).add(permission);
        }
        // With nothing denied, including when no permission was added, the callback gets the
        // granted list (possibly empty) and true, and nothing is shown.
        if (denied.isEmpty()) {
            callback.onPermissionResult(granted, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        // A finishing activity, or one whose state is already saved, should not take a new
        // fragment, so these cases fall through to reporting the current state.
        if (activity != null && !activity.isFinishing() && !activity.getSupportFragmentManager().isStateSaved()) {
            RequestFragment fragment = new RequestFragment();
            // The fragment asks for every added permission, granted ones included, so its result
            // covers the whole list; the copy keeps later adds from reaching the fragment.
            fragment.permissions = new ArrayList<>(permissions);
            fragment.callback = callback;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
            return;
        }
        // The user was not asked here, so never is passed as false.
        report(callback, granted, denied, false);
    }

    static void report(PermissionCallback callback, ArrayList<String> granted, ArrayList<String> denied,
                       boolean never) {
        // The granted list goes to onPermissionResult, with true only when none were denied; the
        // denied list goes to onPermissionGranted with the never flag. Either call or both can
        // happen: e.g. two granted and one denied gives onPermissionResult(two, false), then
        // onPermissionGranted(one, never).
        if (!granted.isEmpty()) {
            callback.onPermissionResult(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onPermissionGranted(denied, never);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps wrapping contexts until an activity is found; an Activity that is not a
        // FragmentActivity has no support fragment manager, so the walk ends with null there.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (context instanceof Activity) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // Asks the system for the permissions and hands the answer to the callback, then removes itself.
    public static final class RequestFragment extends Fragment {
        /**
         * These are plain fields, kept in neither the fragment's arguments nor its saved state, so
         * a fragment the system recreates has both null.
         */
        List<String> permissions;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // This is the recreated case: with nothing to ask and no one to report to, the
            // fragment only removes itself.
            if (permissions == null || callback == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                // A name with no matching result, when results is shorter than names, counts as
                // denied.
                if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // After a denial, a false rationale answer is taken to mean the user chose not
                    // to be asked again; one such permission sets never for the whole result.
                    if (!shouldShowRequestPermissionRationale(names[i])) {
                        never = true;
                    }
                }
            }
            PermissionCallback done = callback;
            // The callback is cleared before removal, so a repeated delivery stops at the null
            // check above and nothing is reported twice.
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(done, granted, denied, never);
        }
    }
}
