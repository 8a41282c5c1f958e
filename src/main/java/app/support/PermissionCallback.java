package app.support;

import java.util.ArrayList;

// Told the outcome of a permission request (see dialog.DialogBuilder).
public interface PermissionCallback {

    // The permissions granted; all is true when every requested one is.
    void onPermissionResult(ArrayList granted, boolean all);

    // The permissions denied; never is true when the system will not ask for one of them again.
    default void onPermissionGranted(ArrayList denied, boolean never) {
    }
}
