/*
 * Keeps several ad-loading tasks, each a WaterfallAdTask in its own field, and gates every request
 * and display on a daily show counter, network state and configured time gaps. The request and
 * load methods each put a fresh task into one field and start it, unless the counter from
 * AppPreferences has reached the remote-config maximum. requestAd and loadAndShow decide whether
 * an ad is shown now. They either hand a loaded task's ad to AdLoadCallback together with the
 * caller's callback, or finish that callback at once and start a new load. populateLargeAd and
 * populateSmallAd inflate a layout, bind a Google NativeAd to it and place it in a given frame.
 * All state lives in one lazily created instance whose handler posts an init task to the main
 * looper.
 */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.anythink.nativead.api.ATNative;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.milatec.music.songer.player.andline.MusicApplication;

import analytics.EventLogger;
import app.dispatch2.StringDecoder;
import app.dialog.Dialogs;
import display.DimensionUtils;
import com.bumptech.glide.request.RequestOptions;
import app.listener.CallbackDispatcher;
import logging.Logger;
import network.NetworkUtils;
import app.player.PlayerController;
import app.prefs.AdPosition;
import app.util.AppPreferences;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import views.ViewFinder;

import java.util.ArrayList;

public final class NativeAdManager {
   /**
    * Set only by getInstance on its first call; every later call returns this same object.
    */
   public static NativeAdManager instance;
   /**
    * Used as the log tag for every Logger call in this class.
    */
   public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Filled by requestPrimary with observer index 0; requestAd shows from it when the quaternary
    * task has nothing loaded.
    */
   public WaterfallAdTask primaryLoader;
   /**
    * Filled by requestSecondary, whose DownloadObserver carries index 1.
    */
   public WaterfallAdTask secondaryLoader;
   /**
    * Filled by requestTertiary, whose DownloadObserver carries index 2.
    */
   public WaterfallAdTask tertiaryLoader;
   /**
    * Filled by loadFallback; loadFrequencyCapAd reads its loadedAd to decide what to draw into a
    * frame.
    */
   public WaterfallAdTask fallbackLoader;
   /**
    * Filled by loadRetry with a FavoriteMusicInfo observer built with 1.
    */
   public WaterfallAdTask retryLoader;
   /**
    * Checked first by requestAd; requestQuaternary replaces it only when it is absent or neither
    * loaded nor loading.
    */
   public WaterfallAdTask quaternaryLoader;
   public CallbackDispatcher pendingConfig;
   /**
    * Epoch milliseconds compared with the show interval in requestAd; while it is 0 the elapsed
    * time equals the current time, so that check passes.
    */
   public long lastLoadTime = 0L;
   /**
    * Compared with the cooldown in requestAd; a value of 0 lets the cooldown check pass.
    */
   public long lastImpressionTime = 0L;
   /**
    * Must be at least one load interval old, like lastRequestTime, before requestAd tries to show
    * anything.
    */
   public long lastSuccessTime = 0L;
   /**
    * Compared with the load interval together with lastSuccessTime in requestAd.
    */
   public long lastRequestTime = 0L;
   public boolean loadPending = false;
   /**
    * Built with this manager and 21, and posted once by the constructor.
    */
   public final androidx.activity.DelayedAction initTask = new androidx.activity.DelayedAction(this, 21);
   public final ArrayList adQueue = new ArrayList<>();
   /**
    * Bound to the main looper, so initTask runs on the UI thread whichever thread creates the
    * manager.
    */
   public final Handler mainHandler;

   public NativeAdManager() {
      new ArrayList<>();
      // The handler must exist before the post below, which uses it.
      this.mainHandler = new Handler(Looper.getMainLooper());
      // A zero delay still queues the task, so it runs after the current main-thread message
      // finishes rather than inside the constructor.
      this.mainHandler.postDelayed(this.initTask, 0L);
   }

   /**
    * Creates the manager on first use; the constructor's post of initTask therefore happens on
    * that first call.
    */
   public static NativeAdManager getInstance() {
      if (instance == null) {
         instance = new NativeAdManager();
      }
      return instance;
   }

   /**
    * Maps a status code to message text; the ten listed codes return fixed text, and any other
    * value, such as 7, returns the default text with "7" appended.
    */
   public static String describeCode(int code) {
      switch (code) {
     case -1:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 1:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 2:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 3:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 5:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 6:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 13:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 50:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 59:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     case 66:
        return StringDecoder.decode(new byte[]{}, new byte[]{});
     default:
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
      }
   }

   /**
    * Builds the large ad view and, when adFrame is non-null, replaces the frame's content with it;
    * a null frame still builds and binds the view but shows nothing.
    */
   public static void populateLargeAd(FrameLayout adFrame, NativeAd nativeAd) {
      Context context = MusicApplication.getContext();
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflating with a null root means the layout's own root layout attributes are not applied;
      // addView later gives the view the frame's default parameters.
      View adView = inflater.inflate(2131558436, null, false);

      // Every child view of the layout must be present, otherwise the layout is reported as broken
      TextView ad_call_to_action = (TextView) ViewFinder.findChildViewById(2131361883, adView);
      // Throws a NullPointerException whose message ends with the missing id's resource name, so a
      // broken layout fails before any ad data is bound.
      if (ad_call_to_action == null) {
         String resourceName = adView.getResources().getResourceName(2131361883);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      // The app-name view and the info layout are only checked for presence; they are never
      // registered with the NativeAdView or filled.
      TextView ad_app_name = (TextView) ViewFinder.findChildViewById(2131361884, adView);
      if (ad_app_name == null) {
         String resourceName = adView.getResources().getResourceName(2131361884);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      LinearLayoutCompat ad_info_layout = (LinearLayoutCompat) ViewFinder.findChildViewById(2131361889, adView);
      if (ad_info_layout == null) {
         String resourceName = adView.getResources().getResourceName(2131361889);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      ImageView ad_app_icon = (ImageView) ViewFinder.findChildViewById(2131361891, adView);
      if (ad_app_icon == null) {
         String resourceName = adView.getResources().getResourceName(2131361891);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      ConstraintLayout ad_media_container = (ConstraintLayout) ViewFinder.findChildViewById(2131361894, adView);
      if (ad_media_container == null) {
         String resourceName = adView.getResources().getResourceName(2131361894);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      MediaView mediaView = (MediaView) ViewFinder.findChildViewById(2131361895, adView);
      if (mediaView == null) {
         String resourceName = adView.getResources().getResourceName(2131361895);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      TextView ad_headline = (TextView) ViewFinder.findChildViewById(2131361897, adView);
      if (ad_headline == null) {
         String resourceName = adView.getResources().getResourceName(2131361897);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      // The cast requires the root of the inflated layout to be a NativeAdView; any other root
      // type throws ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) adView;
      // Registering headline, call-to-action and icon views tells the NativeAdView which child
      // views are ad assets; the ids repeat those already checked above.
      nativeAdView.setHeadlineView(nativeAdView.findViewById(2131361897));
      nativeAdView.setCallToActionView(nativeAdView.findViewById(2131361883));
      nativeAdView.setIconView(nativeAdView.findViewById(2131361891));

      // Fetched again from the same view by id, so it is the same MediaView found by the presence
      // check.
      mediaView = (MediaView) nativeAdView.findViewById(2131361895);
      // CENTER shows images at their own size, centred and unscaled, inside the media view.
      mediaView.setImageScaleType(ImageView.ScaleType.CENTER);
      nativeAdView.setMediaView(mediaView);

      ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

      // A missing call to action uses INVISIBLE (4), so the button keeps its space and the layout
      // does not shift.
      if (nativeAd.getCallToAction() == null) {
         nativeAdView.getCallToActionView().setVisibility(4);
      } else {
         nativeAdView.getCallToActionView().setVisibility(0);
         ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
      }

      // A missing icon uses GONE (8), so the icon's space collapses, unlike the call-to-action
      // case above.
      if (nativeAd.getIcon() == null) {
         nativeAdView.getIconView().setVisibility(8);
      } else {
         nativeAdView.getIconView().setVisibility(0);
         // Glide loads the icon drawable asynchronously, centre-crops it and then rounds its
         // corners by 4 dp converted to pixels.
         Glide.with(MusicApplication.getContext())
                 .load(nativeAd.getIcon().getDrawable())
                 .apply(new RequestOptions().transform(
                         new CenterCrop(),
                         new RoundedCorners(DimensionUtils.dpToPx(4.0F))))
                 .into((ImageView) nativeAdView.getIconView());
      }

      // Media content is attached only when present; otherwise the media view stays empty.
      if (nativeAd.getMediaContent() != null) {
         mediaView.setMediaContent(nativeAd.getMediaContent());
      }

      // Done after every asset view is registered and filled, so the ad is attached to a fully
      // built view.
      nativeAdView.setNativeAd(nativeAd);

      // Existing children are removed first so the frame holds exactly one ad view; the frame is
      // made VISIBLE (0) because other paths may have hidden it.
      if (adFrame != null) {
         if (adFrame.getChildCount() > 0) {
            adFrame.removeAllViews();
         }
         adFrame.setVisibility(0);
         adFrame.addView(nativeAdView);

         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Builds the small ad view with a body text instead of media, and unlike populateLargeAd it
    * clears the frame whether or not it has children.
    */
   public static void populateSmallAd(FrameLayout adFrame, NativeAd nativeAd) {
      LayoutInflater inflater = LayoutInflater.from(MusicApplication.getContext());
      // Inflated without a parent, as in populateLargeAd, so the frame's default layout parameters
      // apply on addView.
      View adView = inflater.inflate(2131558437, null, false);

      // Every child view of the layout must be present, otherwise the layout is reported as broken
      TextView ad_call_to_action = (TextView) ViewFinder.findChildViewById(2131361883, adView);
      // Each missing child throws a NullPointerException naming the resource, before any binding
      // happens.
      if (ad_call_to_action == null) {
         String resourceName = adView.getResources().getResourceName(2131361883);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      TextView ad_app_name = (TextView) ViewFinder.findChildViewById(2131361884, adView);
      if (ad_app_name == null) {
         String resourceName = adView.getResources().getResourceName(2131361884);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      TextView ad_body = (TextView) ViewFinder.findChildViewById(2131361890, adView);
      if (ad_body == null) {
         String resourceName = adView.getResources().getResourceName(2131361890);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      ImageView ad_app_icon = (ImageView) ViewFinder.findChildViewById(2131361891, adView);
      if (ad_app_icon == null) {
         String resourceName = adView.getResources().getResourceName(2131361891);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      ConstraintLayout ad_media_container = (ConstraintLayout) ViewFinder.findChildViewById(2131361894, adView);
      if (ad_media_container == null) {
         String resourceName = adView.getResources().getResourceName(2131361894);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      // The media container and media view are checked for presence here but are neither
      // registered nor filled by this method.
      MediaView mediaView = (MediaView) ViewFinder.findChildViewById(2131361895, adView);
      if (mediaView == null) {
         String resourceName = adView.getResources().getResourceName(2131361895);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      TextView ad_headline = (TextView) ViewFinder.findChildViewById(2131361897, adView);
      if (ad_headline == null) {
         String resourceName = adView.getResources().getResourceName(2131361897);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      NativeAdView view = (NativeAdView) adView;

      // This extra presence check sits after the cast but still runs before any ad data is bound,
      // so a missing view throws with nothing half-filled.
      LinearLayoutCompat ad_advertiser = (LinearLayoutCompat) ViewFinder.findChildViewById(2131363603, adView);
      if (ad_advertiser == null) {
         String resourceName = adView.getResources().getResourceName(2131363603);
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
      }

      // Headline, body, call-to-action and icon are the assets registered for the small layout.
      view.setHeadlineView(view.findViewById(2131361897));
      view.setBodyView(view.findViewById(2131361890));
      view.setCallToActionView(view.findViewById(2131361883));
      view.setIconView(view.findViewById(2131361891));

      ((TextView) view.getHeadlineView()).setText(nativeAd.getHeadline());

      // A missing body uses INVISIBLE, keeping its space like the call-to-action below.
      if (nativeAd.getBody() == null) {
         view.getBodyView().setVisibility(4);
      } else {
         view.getBodyView().setVisibility(0);
         ((TextView) view.getBodyView()).setText(nativeAd.getBody());
      }

      if (nativeAd.getCallToAction() == null) {
         view.getCallToActionView().setVisibility(4);
      } else {
         view.getCallToActionView().setVisibility(0);
         ((TextView) view.getCallToActionView()).setText(nativeAd.getCallToAction());
      }

      // A missing icon is GONE; a present one is loaded by Glide with centre crop and 4 dp rounded
      // corners, as in the large layout.
      if (nativeAd.getIcon() == null) {
         view.getIconView().setVisibility(8);
      } else {
         view.getIconView().setVisibility(0);
         Glide.with(MusicApplication.getContext())
                 .load(nativeAd.getIcon().getDrawable())
                 .apply(new RequestOptions().transform(
                         new CenterCrop(),
                         new RoundedCorners(DimensionUtils.dpToPx(4.0F))))
                 .into((ImageView) view.getIconView());
      }

      // Bound after all asset views are registered and filled.
      view.setNativeAd(nativeAd);

      // A null frame builds and binds the view without showing it.
      if (adFrame != null) {
         adFrame.removeAllViews();
         adFrame.setVisibility(0);
         adFrame.addView(view);
      }
   }

   /** Shows the loaded native ad in the frame within the daily cap; without one, loads it and hides the frame. */
   public final void loadFrequencyCapAd(FrameLayout frame) {
      // With no task or nothing loaded yet, each call starts a fresh task in fallbackLoader and
      // hides the frame now; a later call can draw the ad once it has loaded.
      if (this.fallbackLoader == null || this.fallbackLoader.loadedAd == null) {
         loadFallback();
         frame.removeAllViews();
         frame.setVisibility(View.GONE);
      } else if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount() || !NetworkUtils.isConnected(MusicApplication.getContext())) {
         frame.setVisibility(View.GONE);
      } else if (this.fallbackLoader.loadedAd instanceof NativeAd) {
         populateSmallAd(frame, (NativeAd) this.fallbackLoader.loadedAd);
      } else if (this.fallbackLoader.loadedAd instanceof ATNative && ((ATNative) this.fallbackLoader.loadedAd).checkAdStatus().isReady()) {
         NativeAdRenderer.getInstance().renderAd(MusicApplication.getContext(), frame, (ATNative) this.fallbackLoader.loadedAd, AdPosition.feedStyle, this.fallbackLoader);
      }
   }

   /**
    * The cap check comes first; when the counter is below the maximum, the new task replaces
    * tertiaryLoader whatever state the old one was in.
    */
   public final void requestTertiary(String preference) {
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppPreferences.getCounterValue());
      } else {
         // The DownloadObserver gets this manager, the caller's placement and index 2.
         this.tertiaryLoader = new WaterfallAdTask(preference, StringDecoder.decode(new byte[]{}, new byte[]{}), new DownloadObserver(this, preference, 2));
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // The field is assigned before loading starts, so this manager already holds the new task
         // when it begins.
         this.tertiaryLoader.restartLoading();
      }
   }

   /**
    * Same flow as requestTertiary but for secondaryLoader with observer index 1; counter 3 against
    * maximum 5 passes, 5 against 5 only logs.
    */
   public final void requestSecondary(String placement) {
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppPreferences.getCounterValue());
      } else {
         this.secondaryLoader = new WaterfallAdTask(placement, StringDecoder.decode(new byte[]{}, new byte[]{}), new DownloadObserver(this, placement, 1));
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.secondaryLoader.restartLoading();
      }
   }

   /**
    * Unlike the other request methods, this one never replaces a task that is loaded or still
    * loading; in that case it only logs both flags.
    */
   public final void requestQuaternary(String preference) {
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppPreferences.getCounterValue());
      } else if (this.quaternaryLoader == null || (!this.quaternaryLoader.isLoaded && !this.quaternaryLoader.isLoading)) {
         // Reached when no task exists or the old one is idle, for example after a failed load has
         // cleared both flags.
         this.quaternaryLoader = new WaterfallAdTask(preference, StringDecoder.decode(new byte[]{}, new byte[]{}), new DownloadObserver(this, preference, 3));
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.quaternaryLoader.restartLoading();
      } else {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.quaternaryLoader.isLoaded);
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.quaternaryLoader.isLoading);
      }
   }

   /**
    * Uses fixed placement strings instead of a caller argument and a FavoriteMusicInfo observer
    * built with 1; it blocks when the counter reaches the maximum.
    */
   public final void loadRetry() {
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount());
      } else {
         this.retryLoader = new WaterfallAdTask(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new FavoriteMusicInfo(this, 1));
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.retryLoader.restartLoading();
      }
   }

   /**
    * Same as loadRetry but fills fallbackLoader with a FavoriteMusicInfo observer built with 0;
    * loadFrequencyCapAd calls it when nothing is loaded.
    */
   public final void loadFallback() {
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount());
      } else {
         this.fallbackLoader = new WaterfallAdTask(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), new FavoriteMusicInfo(this, 0));
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.fallbackLoader.restartLoading();
      }
   }

   /**
    * Same flow as requestSecondary for primaryLoader with observer index 0; requestAd calls it
    * whenever the primary task is missing, expired or idle.
    */
   public final void requestPrimary(String placement) {
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount());
      } else {
         this.primaryLoader = new WaterfallAdTask(placement, StringDecoder.decode(new byte[]{}, new byte[]{}), new DownloadObserver(this, placement, 0));
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         this.primaryLoader.restartLoading();
      }
   }

   /**
    * Shows the quaternary task's ad for placement str. It calls onFinished at once in every path
    * except a show, because AdLoadCallback then receives the callback.
    */
   public final void loadAndShow(String str, AdCallback nativeAdCallback) {
      WaterfallAdTask loader = this.quaternaryLoader;
      // Stays -1 unless str matches one of the known placement names; -1 skips the event switch.
      int placementIndex = -1;
      if (loader != null) {
         // An expired task is dropped instead of shown. The field is cleared before
         // requestQuaternary because an expired task may still report isLoaded, and
         // requestQuaternary would then refuse to replace it.
         if (loader.isExpired()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            nativeAdCallback.onFinished();
            this.quaternaryLoader = null;
            requestQuaternary(str);

            // A string switch: the hash picks the case and equals confirms it, so a different name
            // with the same hash does not match. For example, a name hashing to -161635573 that
            // equals its constant gives index 0.
            switch (str.hashCode()) {
               case -1496876595:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 1;
                  }
                  break;
               case -1470456407:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 3;
                  }
                  break;
               case -1327056801:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 2;
                  }
                  break;
               case -903342721:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 4;
                  }
                  break;
               case -161635573:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 0;
                  }
                  break;
               case 1329897838:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 5;
                  }
                  break;
               case 1930704629:
                  if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                     placementIndex = 6;
                  }
                  break;
               default:
                  break;
            }
            // Logs one event per known placement index; an unknown placement logs nothing beyond
            // the reload.
            switch (placementIndex) {
               case 0:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               case 1:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               case 2:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               case 3:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               case 4:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               case 5:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               case 6:
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                  break;
               default:
                  break;
            }
         } else {
            // Logs the placement name before checking whether an ad is ready.
            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            WaterfallAdTask current = this.quaternaryLoader;
            if (current.isLoaded) {

               // The playing state is read before the ad is shown and handed to AdLoadCallback
               // along with the caller's callback.
               boolean isPlaying = PlayerController.getInstance().playing;
               this.quaternaryLoader.showAd(str, new AdLoadCallback(this, str, isPlaying, nativeAdCallback));

            } else {
               // A task that is not loaded finishes the caller at once; a new load starts only
               // when the task is also not loading, so an in-flight load is never replaced.
               nativeAdCallback.onFinished();
               if (!current.isLoading) {
                  this.quaternaryLoader = null;
                  requestQuaternary(str);
                  switch (str.hashCode()) {
                     case -1496876595:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 1;
                        }
                        break;
                     case -1470456407:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 3;
                        }
                        break;
                     case -1327056801:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 2;
                        }
                        break;
                     case -903342721:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 4;
                        }
                        break;
                     case -161635573:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 0;
                        }
                        break;
                     case 1329897838:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 5;
                        }
                        break;
                     case 1930704629:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 6;
                        }
                        break;
                     default:
                        break;
                  }
                  switch (placementIndex) {
                     case 0:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     case 1:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     case 2:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     case 3:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     case 4:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     case 5:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     case 6:
                           EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                           break;

                     default:
                           break;
                  }
               }
               // The rating prompt appears on every not-loaded path here, whether or not a reload
               // started; the missing and expired branches do not show it.
               Dialogs.showRatingPrompt();
            }
         }
      } else {
         // With no task at all, the caller finishes, a load starts and the placement event is
         // logged, with no rating prompt.
         nativeAdCallback.onFinished();
         this.quaternaryLoader = null;
         requestQuaternary(str);
         // Same hash-then-equals mapping of str to a placement index as above.
         switch (str.hashCode()) {
            case -1496876595:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 1;
               }
               break;
            case -1470456407:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 3;
               }
               break;
            case -1327056801:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 2;
               }
               break;
            case -903342721:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 4;
               }
               break;
            case -161635573:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 0;
               }
               break;
            case 1329897838:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 5;
               }
               break;
            case 1930704629:
               if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                  placementIndex = 6;
               }
               break;
            default:
               break;
         }
         switch (placementIndex) {
            case 0:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            case 1:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            case 2:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            case 3:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            case 4:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            case 5:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            case 6:
                   EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                   break;

            default:
                   break;
         }
      }
   }

   /**
    * Checks gates in order: cap, network, show interval, load interval and cooldown. Only if all
    * pass does it show from the quaternary task, or else the primary one. Every rejected path
    * calls onFinished before returning.
    */
   public final void requestAd(String str, AdCallback nativeAdCallback) {
      // At the cap the caller finishes and a rating prompt is offered; no load is started.
      if (AppPreferences.getCounterValue() >= com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount()) {
         Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getMaxShowCount());
         nativeAdCallback.onFinished();
         Dialogs.showRatingPrompt();
      } else if (!NetworkUtils.isNetworkAvailable(MusicApplication.getContext())) {
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
         nativeAdCallback.onFinished();
      } else if (System.currentTimeMillis() - this.lastLoadTime < com.facebook.appevents.RemoteConfigManager.getAdConfig().getShowIntervalSeconds() * 1000) {
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getShowIntervalSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
         nativeAdCallback.onFinished();
         Dialogs.showRatingPrompt();
      } else {
         // Converted to milliseconds and widened to long for the comparisons below.
         int x = com.facebook.appevents.RemoteConfigManager.getAdConfig().getLoadIntervalSeconds() * 1000;
         long sinceRequest = System.currentTimeMillis() - this.lastRequestTime;
         long interval = x;

         // Both the last request and the last success must be older than the configured interval
         if (sinceRequest >= interval && System.currentTimeMillis() - this.lastSuccessTime >= interval) {
            int z = com.facebook.appevents.RemoteConfigManager.getAdConfig().getCooldownSeconds() * 1000;
            // Cooldown since the last impression: with 60 seconds configured and an impression 20
            // s ago, 20000 < 60000 rejects the request.
            if (System.currentTimeMillis() - this.lastImpressionTime < z) {
               Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getCooldownSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
               nativeAdCallback.onFinished();
               Dialogs.showRatingPrompt();
               return;
            }
            // A loaded quaternary ad takes priority; loadAndShow then handles the whole show or
            // reload path.
            if (this.quaternaryLoader != null && this.quaternaryLoader.isLoaded) {
               Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
               loadAndShow(str, nativeAdCallback);
               return;
            }
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Mirrors loadAndShow for the primary task, but only two placement names map to events
            // here.
            WaterfallAdTask loader = this.primaryLoader;
            int placementIndex = -1;
            if (loader != null) {
               // An expired primary task is dropped and reloaded without a rating prompt.
               if (loader.isExpired()) {
                  Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                  nativeAdCallback.onFinished();
                  this.primaryLoader = null;
                  requestPrimary(str);
                  switch (str.hashCode()) {
                     case -1496876595:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 1;
                        }
                        break;
                     case -161635573:
                        if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                           placementIndex = 0;
                        }
                        break;
                     default:
                        break;
                  }
                  switch (placementIndex) {
                     case 0:
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                     case 1:
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                     default:
                        break;
                  }
               } else {
                  EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                  // showAd gets a fixed placement string, while AdLoadCallback gets the caller's
                  // str.
                  if (this.primaryLoader.isLoaded) {
                     boolean isPlaying = PlayerController.getInstance().playing;
                     this.primaryLoader.showAd(StringDecoder.decode(new byte[]{}, new byte[]{}), new AdLoadCallback(this, str, isPlaying, nativeAdCallback));
                  } else {
                     nativeAdCallback.onFinished();
                     // requestPrimary replaces the field whatever its state, so, unlike the
                     // expired branch, nothing is cleared first; an in-flight load is left
                     // running.
                     if (!this.primaryLoader.isLoading) {
                        requestPrimary(str);
                        switch (str.hashCode()) {
                           case -1496876595:
                              if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                 placementIndex = 1;
                              }
                              break;
                           case -161635573:
                              if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                 placementIndex = 0;
                              }
                              break;
                           default:
                              break;
                        }
                        switch (placementIndex) {
                           case 0:
                              EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                              break;
                           case 1:
                              EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                              break;
                           default:
                              break;
                        }
                     }
                     // Shown on every not-loaded primary path, whether or not a reload started.
                     Dialogs.showRatingPrompt();
                  }
               }
            } else {
               // No primary task yet: finish the caller, start the first primary load and log the
               // placement event.
               nativeAdCallback.onFinished();
               requestPrimary(str);
               switch (str.hashCode()) {
                  case -1496876595:
                     if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        placementIndex = 1;
                     }
                     break;
                  case -161635573:
                     if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        placementIndex = 0;
                     }
                     break;
                  default:
                     break;
               }
               switch (placementIndex) {
                  case 0:
                     EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                     break;
                  case 1:
                     EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                     break;
                  default:
                     break;
               }
            }
            // Every primary path is handled above, so the load-interval message below is reached
            // only when that check fails.
            return;
         }
         // Reached when the last request or the last success is newer than the load interval; the
         // log includes the interval in seconds.
         Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + com.facebook.appevents.RemoteConfigManager.getAdConfig().getLoadIntervalSeconds() + StringDecoder.decode(new byte[]{}, new byte[]{}));
         nativeAdCallback.onFinished();
         Dialogs.showRatingPrompt();
      }
   }

}
