/*
 * Finds the message text and the cancel and confirm buttons in an inflated dialog layout and keeps
 * them with the root, so callers reach the views through fields. inflate creates the layout and
 * hands it to bind, which checks each required id in turn and fails on the first one that is
 * absent.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.milatec.music.songer.player.andline.R;

/**
 * View binding of R.layout.dialog_message, written by hand in the shape of a generated view binding.
 * The message / confirm dialog: a message, Cancel and OK.
 */
public final class MessageDialogBinding {
    public final LinearLayoutCompat root;
    public final TextView messageText;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;

    public MessageDialogBinding(LinearLayoutCompat root, TextView messageText, AppCompatButton cancelButton, AppCompatButton confirmButton) {
        this.root = root;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MessageDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps the inflated root as the value
        // passed to bind; when attachToParent is true, parent must not be null.
        View view = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MessageDialogBinding bind(View rootView) {
        // id always holds the id being looked up, so after a break it names the missing view in
        // the error message.
        int id = R.id.message_text;
        missingId: {
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.message_cancel;
            AppCompatButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.message_confirm;
            AppCompatButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            // The root is cast without a check, so a layout whose root is not a LinearLayoutCompat
            // throws ClassCastException here.
            return new MessageDialogBinding((LinearLayoutCompat) rootView, messageText, cancelButton, confirmButton);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
