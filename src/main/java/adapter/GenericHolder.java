/*
 * Keeps a row's handler binding and context for a RecyclerView. The row view comes from the
 * handler's getLayout, and no click listener is attached here.
 */
package adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.text.AppTaskHandler;

public final class GenericHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final AppTaskHandler binding;

    public GenericHolder(AppTaskHandler appTaskHandler, Context context) {
        super(appTaskHandler.getLayout());
        this.context = context;
        this.binding = appTaskHandler;
    }
}
