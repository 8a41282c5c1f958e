/*
 * Writes the size of a loaded list into a TextView of the given binding, between a decoded prefix
 * and suffix.
 */
package ui.fragment;

import android.widget.TextView;

import java.util.List;

import callbacks.ResultCallback;
import app.databinding.text.AppTaskHandler;
import app.dispatch2.StringDecoder;

public final class TextCountCallback implements ResultCallback {
    public final int kind;
    public final AppTaskHandler binding;

    public TextCountCallback(AppTaskHandler appTaskHandler, int n) {
        this.kind = n;
        this.binding = appTaskHandler;
    }

    @Override
    public final void onError(Throwable e) {
    }

    /**
     * Both kinds build the same text: for a list of 3 the view shows prefix + "3" + suffix. The
     * value must be a List and binding.second must be a TextView, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void onSuccess(Object v) {
        int n = this.kind;
        AppTaskHandler binding = this.binding;
        switch (n) {
            case 0: {
                TextView countView = (TextView) binding.second;
                String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder builder = new StringBuilder();
                builder.append(((List) v).size());
                String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                builder.append(suffix);
                countView.setText(prefix + builder.toString());
                return;
            }
            default: {
                TextView countView = (TextView) binding.second;
                String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringBuilder builder = new StringBuilder();
                builder.append(((List) v).size());
                String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
                builder.append(suffix);
                countView.setText(prefix + builder.toString());
                return;
            }
        }
    }
}
