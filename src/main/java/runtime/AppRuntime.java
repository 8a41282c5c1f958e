package runtime;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.milatec.music.songer.player.andline.bean.CardBean;

import app.dispatch2.StringDecoder;
import app.player.PlayerController;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import logging.Logger;

// App-wide actions (share, open, copy, feedback, collection-change broadcast) and the no-op callbacks the Rx chains use.
public final class AppRuntime {

    private static final String TAG = "AppRuntime";

    // Callbacks that do nothing with what they get.
    public static final Consumer emptyConsumer = Functions.emptyConsumer();
    public static final Consumer errorConsumer = Functions.emptyConsumer();
    public static final Consumer ERROR_CONSUMER = Functions.emptyConsumer();
    public static final Consumer NO_OP = Functions.emptyConsumer();
    public static final Consumer noOp = Functions.emptyConsumer();
    public static final Consumer errorHandler = Functions.emptyConsumer();
    public static final Consumer defaultConsumer = Functions.emptyConsumer();
    public static final Runnable defaultAction = Functions.EMPTY_RUNNABLE;

    private AppRuntime() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    // Tells the open screens that the collection (favourites) changed.
    public static void sendCollectionBroadcast(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void onCollected(Context context) {
        sendCollectionBroadcast(context);
    }

    public static void onCollectChanged(Context context) {
        sendCollectionBroadcast(context);
    }

    public static void notifyCollectionChanged(Context context) {
        sendCollectionBroadcast(context);
    }

    public static void syncCollect(Context context) {
        sendCollectionBroadcast(context);
    }

    // The text shared from a song's menu.
    public static String getTarget() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Shares the text through the system's share sheet.
    public static void start(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(context, chooser);
    }

    // Opens the song with the given id in a viewer for its link.
    public static void open(Context context, String id) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + id));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(context, view);
    }

    public static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
        }
    }

    // The link of the song now playing, or "" when nothing is.
    public static String current() {
        CardBean bean = PlayerController.getInstance().currentBean;
        if (bean == null) {
            return "";
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.getId();
    }

    // Copies the text to the clipboard.
    public static void apply(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    // Starts an e-mail to the feedback address with the device details.
    public static void sendFeedback(Context context, String deviceInfo) {
        Intent mail = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + StringDecoder.decode(new byte[]{}, new byte[]{})));
        mail.putExtra(Intent.EXTRA_TEXT, deviceInfo);
        mail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launch(context, mail);
    }

    private static void launch(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, e);
        }
    }
}
