/*
 * Wraps a FrameLayout as a RecyclerView holder so ad frames can be shown as list rows.
 */
package app.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdFrameHolder extends RecyclerView.ViewHolder {
    public AdFrameHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }
}
