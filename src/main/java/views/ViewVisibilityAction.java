package views;

import android.view.View;

import io.reactivex.rxjava3.functions.Action;

/** Hides the loading view shown while a page of a list loads, once the load has ended (either way). */
public final class ViewVisibilityAction implements Action {
    public final View view;

    public ViewVisibilityAction(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }
}
