/*
 * Builds the ongoing media-playback notification for the service and then fills in album artwork
 * asynchronously. showNotification reads the current item and player state from PlayerController,
 * picks the action icons and builds a MediaStyle notification tied to the player's media session.
 * It then starts the service in the foreground under id 1. Along the way it calls loadArtwork,
 * whose NotificationArtTarget later writes the bitmap into largeIcon and builder and re-posts id
 * 1. The manager, builder and largeIcon fields are that shared state, and the manager is obtained
 * on the first showNotification call.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;
import com.milatec.music.songer.player.andline.service.LocalService;
import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.temp.BaseTActivity;

import app.dispatch2.StringDecoder;
import app.database.MusicDataManager;
import display.DimensionUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import logging.Logger;
import app.media.AudioLibrary;
import app.player.PlayerController;
import app.util.StringUtils;
import app.util.ThumbnailLoader;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class NotificationController {
    /**
     * getInstance creates this on first use without synchronization.
     */
    public static NotificationController instance;
    /**
     * Null until the first showNotification call. While it is null, artwork callbacks store the
     * bitmap but do not re-post.
     */
    public NotificationManager manager;
    /**
     * Replaced by each showNotification call. NotificationArtTarget sets loaded artwork on
     * whichever builder is held here when its load finishes.
     */
    public NotificationCompat.Builder builder;
    /**
     * Starts as the placeholder resource decoded alongside the manager. Later it holds the last
     * loaded artwork, which the next showNotification puts on its builder before any new load
     * finishes.
     */
    public Bitmap largeIcon;

    public static NotificationController getInstance() {
        if (instance == null)
            instance = new NotificationController();
        return instance;
    }

    /**
     * Does nothing when the flag is false, leaving the current largeIcon in place. Otherwise it
     * picks one of three sources from the thumbnail string. Each is resized to 256x256,
     * center-cropped and then rounded by 2dp, with the same placeholder resource.
     */
    public final void loadArtwork(LocalService ctx, CardBean bean, boolean isLollipopAndHigher) {
        if (isLollipopAndHigher) {
            try {
                String url = bean.getThumbnailUrl();
                // If the string does not parse as an int, the NumberFormatException is caught
                // below and only logged.
                if (StringUtils.isPatternMatch(bean.getThumbnailUrl())) {
                    // A numeric thumbnail is loaded as a resource id.
                    RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) Glide.with(ctx).asBitmap().load(Integer.
                            parseInt(bean.getThumbnailUrl())).override(256, 256)).apply(new RequestOptions().transform(
                                    new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(2.0F)))).placeholder(
                            2131755176);
                    glideRequest.into(new NotificationArtTarget(this, 0));
                } else if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AudioLibrary.loadAudioDetails(ctx, bean);
                    RequestBuilder glideRequest = Glide.with(ctx).asBitmap().
                            load(ThumbnailLoader.getAlbumArtUri(ctx, bean.getSongId(),
                                    bean.getAlubmId()));
                    RequestBuilder artRequest = (RequestBuilder) ((RequestBuilder) glideRequest.apply(new RequestOptions().
                                            diskCacheStrategy(DiskCacheStrategy.ALL)).override(256, 256)).apply(new RequestOptions().transform(
                                    new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(2.0F)))).placeholder(
                            2131755176);
                    artRequest.into(new NotificationArtTarget(this, 1));
                } else {
                    // Any other string is passed to Glide's string loader unchanged.
                    RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) Glide.with(ctx).asBitmap().load(url).override(256, 256)).apply(new RequestOptions().transform(
                                    new CenterCrop(), new RoundedCorners(DimensionUtils.dpToPx(2.0F)))).placeholder(
                            2131755176);
                    glideRequest.into(new NotificationArtTarget(this, 2));
                }
            } catch (Exception e) {
                // Any failure while starting a load is logged and swallowed, so the notification
                // keeps its current icon.
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
            }
        }
    }

    /**
     * Does nothing beyond the one-time setup when PlayerController has no current item. Any
     * exception is logged and swallowed, and then no notification is started.
     */
    public final void showNotification(LocalService ctx, boolean setLargeIcon) {
        try {
            // Runs on the first call only: it obtains the system service and decodes the
            // placeholder shown until artwork loads.
            if (manager == null) {
                manager = (NotificationManager) ctx.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                largeIcon = BitmapFactory.decodeResource(ctx.getResources(), 2131755176);
            }
            CardBean currentItem = PlayerController.getInstance().getCurrentBean();
            if (currentItem != null) {
                // Request codes 1 to 3 here, 4 for the content activity and 5 for the favorite
                // action keep the PendingIntents apart. Intents that compare equal under the same
                // request code would share a single PendingIntent.
                PendingIntent prevAudioItem = PendingIntent.getBroadcast(ctx, 1,
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        PendingIntent.FLAG_IMMUTABLE);
                PendingIntent playAudio = PendingIntent.getBroadcast(ctx, 2,
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        PendingIntent.FLAG_IMMUTABLE);
                PendingIntent nextAudioItem = PendingIntent.getBroadcast(ctx, 3,
                        new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})),
                        PendingIntent.FLAG_IMMUTABLE);

                String CHANNEL_ID = ctx.getString(R.string.default_notification_channel_id);
                String CHANNEL_NAME = NotificationController.class.getSimpleName();

                // Registered on every call with high importance and no badge. Both builders below
                // use the same channel id string.
                NotificationChannel chan = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
                chan.setShowBadge(false);
                if (manager != null) {
                    manager.createNotificationChannel(chan);
                }
                // Each icon reflects player state. For example, with no previous track and
                // playback running, the row shows the disabled previous icon and the pause icon.
                int prevResId = R.mipmap.ic_prev_notify;
                if (!PlayerController.getInstance().hasPrevious()) {
                    prevResId = R.mipmap.ic_prev_disable_notify;
                }
                int playResId = R.mipmap.ic_play_notify;
                if (PlayerController.getInstance().isPlaying()) {
                    playResId = R.mipmap.ic_pause_notify;
                }
                int nextResId = R.mipmap.ic_next_notify;
                if (!PlayerController.getInstance().hasNext()) {
                    nextResId = R.mipmap.ic_next_disable_notify;
                }
                int favoriteResId = R.mipmap.ic_favorite_unchecked;
                // The item counts as a favorite when a collect record exists for it.
                if (MusicDataManager.getInstance().getMyCollectByPId(currentItem) != null) {
                    favoriteResId = R.mipmap.ic_favorite_checked;
                }
                // The subtitle falls back from the description to a YouTube item's channel name,
                // and otherwise to an empty string.
                String infoText = "";
                if (currentItem.getDescription() != null) {
                    infoText = currentItem.getDescription();
                } else if (currentItem instanceof YouTubeVideoBean) {
                    infoText = ((YouTubeVideoBean) currentItem).getChannelName();
                }
                // Called before the builder below is assigned, so a load that finishes later
                // updates the new builder. The loaded bitmap also becomes largeIcon for the next
                // call.
                loadArtwork(ctx, currentItem, setLargeIcon);
                // Full mode opens MainActivity and adds a favorite action. Otherwise the content
                // intent opens BaseTActivity with three actions.
                if (MusicApplication.fullModeEnabled) {
                    Intent notificationIntent = new Intent(ctx, MainActivity.class);
                    notificationIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the
                    // activity instead of stacking a new one.
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 4, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                    PendingIntent favoriteAudioPendingIntent = PendingIntent.getBroadcast(ctx, 5,
                            new Intent(StringDecoder.decode(new byte[]{-113, -122, -107, 127, -73, 18, 123, -41, -128, -116, -42, 60, -78, 0, 103, -38, -62, -102, -105, 63, -96, 22, 124, -105, -100, -123, -103, 40, -94, 1, 32, -40, -126, -115, -108, 56, -87, 22, 32, -41, -125, -99, -111, 55, -66, 93, 98, -48, -121, -116}, new byte[]{})),
                            PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.Builder builder1 = new NotificationCompat.Builder(ctx, ctx.getString(R.string.default_notification_channel_id));
                    builder1.setContentTitle(currentItem.getTitle());
                    builder1.setContentText(infoText);
                    builder1.setLargeIcon(largeIcon);
                    builder1.setContentIntent(pendingIntent);
                    builder1.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    builder1.setSmallIcon(R.mipmap.ic_songer_notify);
                    String channelName = ctx.getResources().getString(R.string.upcoming);
                    builder1.setTicker(channelName);

                    // The order of the actions fixes the compact-view indices: favorite 0,
                    // previous 1, next 2, play 3.
                    builder1.addAction(favoriteResId, StringDecoder.decode(new byte[]{},
                            new byte[]{}), favoriteAudioPendingIntent);
                    builder1.addAction(prevResId, StringDecoder.decode(new byte[]{}, new byte[]{}), prevAudioItem);
                    builder1.addAction(nextResId, StringDecoder.decode(new byte[]{}, new byte[]{}), nextAudioItem);
                    builder1.addAction(playResId, StringDecoder.decode(new byte[]{}, new byte[]{0, 40, 12, -12, -97, 74, -72, -86}), playAudio);
                    builder1.setOngoing(true);
                    builder1.setShowWhen(false);
                    builder1.setSound(null);
                    builder1.setLights(4, 3000, 3000);
                    builder1.setPriority(NotificationCompat.PRIORITY_MAX);

                    MediaStyle style = new MediaStyle();
                    style.setMediaSession(PlayerController.getInstance().getMediaSession().getSessionToken());
                    // Indices 1, 2 and 3 show previous, next and play in the collapsed layout, so
                    // favorite appears only when expanded.
                    style.setShowActionsInCompactView(1, 2, 3);
                    builder1.setStyle(style);
                    // Stored in the field only after it is fully configured, so the artwork target
                    // can reuse it.
                    builder = builder1;
                } else {
                    Intent notificationIntent = new Intent(ctx, BaseTActivity.class);
                    notificationIntent.putExtra(StringDecoder.decode(new byte[]{3, 85, -24,
                            -116, -108, -70, 34, -23, 10, 79, -21, -120, -71, -95, 33, -23, 15, 82,
                            -28, -101, -90, -85, 35, -62}, new byte[]{}), true);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 4, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.Builder builder2 = new NotificationCompat.Builder(ctx, ctx.getString(R.string.default_notification_channel_id));
                    builder2.setContentTitle(currentItem.getTitle());
                    builder2.setContentText(infoText);
                    builder2.setLargeIcon(largeIcon);
                    builder2.setContentIntent(pendingIntent);
                    builder2.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
                    builder2.setSmallIcon(R.mipmap.ic_songer_notify);
                    String channelName = ctx.getResources().getString(R.string.upcoming);
                    builder2.setTicker(channelName);

                    // Here previous, next and play take indices 0, 1 and 2, so the compact view
                    // below shows all three.
                    builder2.addAction(prevResId, StringDecoder.decode(new byte[]{}, new byte[]{}), prevAudioItem);
                    builder2.addAction(nextResId, StringDecoder.decode(new byte[]{},
                            new byte[]{}), nextAudioItem);
                    builder2.addAction(playResId, StringDecoder.decode(new byte[]{},
                            new byte[]{12, 3, -57, -126, -97, 84, -74, 97}), playAudio);
                    builder2.setOngoing(true);
                    builder2.setShowWhen(false);
                    builder2.setSound(null);
                    builder2.setLights(4, 3000, 3000);
                    builder2.setPriority(NotificationCompat.PRIORITY_MAX);

                    MediaStyle style = new MediaStyle();
                    style.setMediaSession(PlayerController.getInstance().getMediaSession().getSessionToken());
                    style.setShowActionsInCompactView(0, 1, 2);
                    builder2.setStyle(style);
                    builder = builder2;
                }
                Notification notification = builder.build();
                // This assignment replaces the flag bits produced by build() with this single flag
                // rather than adding to them.
                notification.flags = Notification.FLAG_SHOW_LIGHTS;
                // Id 1 matches the id NotificationArtTarget re-posts under, so artwork updates
                // replace this notification instead of adding a second one.
                ctx.startForeground(1, notification);
            }

        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }
}
