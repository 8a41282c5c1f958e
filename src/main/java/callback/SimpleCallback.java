package callback;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.rxjava3.functions.Action;

/**
 * MainActivity's callbacks that keep no state: 25, the answer to a permission request nothing waits for;
 * 11, the end of the update request, whose dialog and result its other callbacks already handle. Both do nothing more.
 */
public final class SimpleCallback implements ActivityResultCallback, Action {
    public final int kind;

    public SimpleCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }

    @Override
    public final void run() {
    }
}
