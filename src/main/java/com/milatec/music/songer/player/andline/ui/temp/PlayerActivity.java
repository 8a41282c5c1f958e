/*
 * Shows the full-screen player for the shared controller's current item. onCreate inflates the
 * layout, checks that each required child view exists, builds the binding, attaches the
 * controller's player to the video view, and wires up the buttons, the seek bar and a collapsible
 * playlist sheet. Clicks go through onClick, which calls into the controller and then
 * refreshControls to redraw the play, repeat, shuffle, favourite, next and previous states. Repeat
 * and shuffle choices are kept in default shared preferences and read back when the icons are
 * drawn. The listener and video attachment made in onCreate are released in onDestroy.
 */
package com.milatec.music.songer.player.andline.ui.temp;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ClickDispatcher;
import androidx.appcompat.widget.LinearLayoutCompat;
import databinding.ItemMoreBottomSheetBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PlayerSeekBarListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.adview.ActivitySeekBarTouchBlocker;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.YouTubeVideoBean;

import sheets.SheetCallback;
import sheets.SheetDialog;

import views.ViewFinder;

import app.dialog.Dialogs;
import app.dialog.DismissAction;

import ads.ActionHandler;

import app.player.ui.ProgressTask;

import java.util.ArrayList;
import java.util.Timer;

import app.ui.home.PlayerMenuClickListener;

import org.libpag.PAGView;

import app.util.StringUtils;
import app.util.ToastUtils;

import app.player.PlayerController;

import app.util2.CommonUtils;

import ads.core.BaseActivity;
import ads.core.PlayerProgressListener;

import databinding.ActivityPlayerBinding;
import databinding.PlayerQueueBinding;

import app.dispatch2.StringDecoder;

import app.adapter.CardAdapter;

import app.database.MusicDataManager;

import runtime.AppRuntime;

public class PlayerActivity extends BaseActivity implements View.OnClickListener {
    public static final String SETTINGS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Added to the controller in onCreate and removed in onDestroy. The same instance is used both
     * times.
     */
    public final PlayerProgressListener playbackListener = new PlayerProgressListener(this, 10);
    
    /**
     * Assigned only when onCreate finds every required view. onDestroy and the refresh methods
     * read it without a null check, so they depend on onCreate having completed.
     */
    public ActivityPlayerBinding binding;
    
    /**
     * Taken from the controller once in onCreate. toggleCollect and the More sheet act on this
     * item, not on whatever the controller plays later, and both need it to be non-null.
     */
    public CardBean card;
    public CardAdapter adapter;
    public BottomSheetBehavior sheetBehavior;
    /**
     * Static, so the repeat mode is shared by all instances and outlives recreation of the
     * activity within the process. It starts at 0 and is cycled in onClick.
     */
    public static int playMode;
    
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view id. onCreate attaches this listener to back, more, play,
        // next, previous, repeat, shuffle, favourite and the sheet header.
        int id = view.getId();
        if (id == R.id.btnBack) {
            onBackPressed();
        } else if (id == R.id.btnMore) {
            // Builds the More sheet by hand. Each required child is looked up in turn, and
            // missingId is set before each lookup, so if a view is absent the exception below
            // names that view's resource.
            final SheetDialog bottomSheetDialog = new SheetDialog(this);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_more_bottom_sheet, null, false);
            int missingId = R.id.clCastingTo;
            LinearLayoutCompat relativeLayout = (LinearLayoutCompat) ViewFinder.findById(R.id.clCastingTo, inflate);
            if (relativeLayout != null) {
                missingId = R.id.ivImg;
                ImageView imageView = (ImageView) ViewFinder.findById(R.id.ivImg, inflate);
                if (imageView != null) {
                    missingId = R.id.tvAppName;
                    TextView textView = (TextView) ViewFinder.findById(R.id.tvAppName, inflate);
                    if (textView != null) {
                        missingId = R.id.llCasting;
                        LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewFinder.findById(R.id.llCasting, inflate);
                        if (linearLayout != null) {
                            missingId = R.id.tvCastingTo;
                            TextView textView2 = (TextView) ViewFinder.findById(R.id.tvCastingTo, inflate);
                            if (textView2 != null) {
                                missingId = R.id.tvTimer;
                                TextView textView3 = (TextView) ViewFinder.findById(R.id.tvTimer, inflate);
                                if (textView3 != null) {
                                    ItemMoreBottomSheetBinding bottomSheetBinding = new ItemMoreBottomSheetBinding((LinearLayoutCompat) inflate, relativeLayout, imageView, textView, linearLayout, textView2, textView3);
                                    bottomSheetBinding.tvAppName.setText(card.getTitle());
                                    String desc = card.getDescription();
                                    // When the card's description is empty, a YouTubeVideoBean
                                    // falls back to its channel name; other card types keep the
                                    // empty text.
                                    if (CommonUtils.isEmpty(desc) && (card instanceof YouTubeVideoBean)) {
                                        desc = ((YouTubeVideoBean) card).getChannelName();
                                    }
                                    bottomSheetBinding.tvCastingTo.setText(desc);
                                    // One listener class serves three rows, told apart by the last
                                    // argument (0, 1 and 2). Each is given the dialog so it can
                                    // act on it.
                                    bottomSheetBinding.clCastingTo.setOnClickListener(new PlayerMenuClickListener(this, bottomSheetDialog, 0));
                                    Timer timer = new Timer();
                                    // With no sleep timer set (sleepMinutes == 0), the row shows
                                    // fixed text. Otherwise a ProgressTask updates the binding
                                    // every 1000 ms, starting at once. The Timer is created in
                                    // both cases and passed to the dismiss listener.
                                    if (PlayerController.getInstance().sleepMinutes == 0) {
                                        bottomSheetBinding.tvTimer.setText(getString(R.string.txt_set_time) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getString(R.string.txt_off_sleep_timer));
                                    } else {
                                        timer.schedule(new ProgressTask(1, this, bottomSheetBinding), 0L, 1000L);
                                    }
                                    bottomSheetDialog.setOnDismissListener(new DismissAction(this, timer, 2));
                                    bottomSheetBinding.ivImg.setOnClickListener(new PlayerMenuClickListener(this, bottomSheetDialog, 1));
                                    bottomSheetBinding.llCasting.setOnClickListener(new PlayerMenuClickListener(this, bottomSheetDialog, 2));
                                    LinearLayoutCompat relativeLayout2;
                                    // Both branches choose the binding's root layout, so the
                                    // inflated row becomes the sheet's content.
                                    switch (15) {
                                        case 10:
                                            relativeLayout2 = bottomSheetBinding.root;
                                            break;
                                        default:
                                            relativeLayout2 = bottomSheetBinding.root;
                                            break;
                                    }
                                    bottomSheetDialog.setContentView(relativeLayout2);
                                    bottomSheetDialog.show();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup above returned null. The message ends with the resource
            // name of the id held in missingId.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(missingId)));
         } else {
             if (id == R.id.ivLove) {
                 toggleCollect();
             } else if (id == R.id.ivPlay) {
                 // togglePlayPause is called in either state. The play icon is not redrawn in this
                 // branch.
                 if (!PlayerController.getInstance().playing) {
                     PlayerController.getInstance().togglePlayPause();
                 } else {
                     PlayerController.getInstance().togglePlayPause();
                 }
             } else if (id == R.id.ivNext) {
                 // After changing track, refreshControls redraws the icons and the enabled state
                 // of next and previous for the new position.
                 PlayerController.getInstance().playNext();
                 refreshControls();
             } else if (id == R.id.ivPrevious) {
                 PlayerController.getInstance().playPrevious();
                 refreshControls();
             } else if (id == R.id.ivRepeat) {
                 // Cycles 0 → 1 → 2 → 0; for example, from 2, (2 + 1) % 3 gives 0. The new value
                 // is committed to preferences, copied to the controller's repeatMode and
                 // announced with a toast: 1 is repeat one, 2 is repeat all and 0 is off.
                 playMode = (playMode + 1) % 3;
                 PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                         playMode).commit();
                 PlayerController.getInstance().repeatMode = playMode;
                 if (playMode == 1) {
                     ToastUtils.show(getString(R.string.txt_repeat_one));
                 }
                 if (playMode == 2) {
                     ToastUtils.show(getString(R.string.txt_repeat_all));
                 }
                 if (playMode == 0) {
                     ToastUtils.show(getString(R.string.txt_repeat_off));
                 }
                 refreshControls();
             } else if (id == R.id.ivSuff) {
                 // Reads the stored shuffle flag (0 when unset) and flips it: 0 becomes 1 and any
                 // other value becomes 0. The flag is committed synchronously, and then the
                 // controller's shuffle is switched, a toast is shown and the icon is redrawn.
                 int curState = PreferenceManager.getDefaultSharedPreferences(this).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                 int flagState;
                 if (curState == 0) {
                     flagState = 1;
                 } else {
                     flagState = 0;
                 }
                 PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                         flagState).commit();
                 if (flagState == 0) {
                     PlayerController.getInstance().disableShuffle();
                     ToastUtils.show(getString(R.string.shuffle_off));
                 } else {
                     PlayerController.getInstance().enableShuffle();
                     ToastUtils.show(getString(R.string.setting_shuffle));
                 }
                 updateShuffleIcon();
             } else if (id == R.id.sheet_slide_control
                     && this.sheetBehavior != null && sheetBehavior.getState() == 4) {
                 sheetBehavior.setState(3);
             }
         }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is cast to ConstraintLayout and becomes the content
        // view only after every lookup succeeds.
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // i holds the id being checked. Each nested lookup sets it first, so the exception at the
        // end names the first view that was missing.
        int i = R.id.btnBack;
        ImageView imageView = (ImageView) ViewFinder.findById(R.id.btnBack, inflate);
        if (imageView != null) {
            i = R.id.btnGroup;
            if ((LinearLayoutCompat) ViewFinder.findById(R.id.btnGroup, inflate) != null) {
                i = R.id.btnMore;
                ImageView imageView2 = (ImageView) ViewFinder.findById(R.id.btnMore, inflate);
                if (imageView2 != null) {
                    i = R.id.tvTitle;
                    TextView textView = (TextView) ViewFinder.findById(R.id.tvTitle, inflate);
                    if (textView != null) {
                        i = R.id.sheet_slide_control;
                        LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) ViewFinder.findById(R.id.sheet_slide_control, inflate);
                        if (linearLayout2 != null) {
                            ConstraintLayout relativeLayout = (ConstraintLayout) inflate;
                            i = R.id.ivLove;
                            ImageView imageView3 = (ImageView) ViewFinder.findById(R.id.ivLove, inflate);
                            if (imageView3 != null) {
                                i = R.id.ivMPLayout;
                                PAGView pAGView = (PAGView) ViewFinder.findById(R.id.ivMPLayout, inflate);
                                if (pAGView != null) {
                                    i = R.id.ivMPLayout2;
                                    ImageView imageView4 = (ImageView) ViewFinder.findById(R.id.ivMPLayout2, inflate);
                                    if (imageView4 != null) {
                                        i = R.id.ivMPLayout3;
                                        PAGView pAGView2 = (PAGView) ViewFinder.findById(R.id.ivMPLayout3, inflate);
                                        if (pAGView2 != null) {
                                            i = R.id.ivOption;
                                            if ((ImageView) ViewFinder.findById(R.id.ivOption, inflate) != null) {
                                                i = R.id.ivRepeat;
                                                ImageView imageView6 = (ImageView) ViewFinder.findById(R.id.ivRepeat, inflate);
                                                if (imageView6 != null) {
                                                    i = R.id.ivPrevious;
                                                    ImageView imageView7 = (ImageView) ViewFinder.findById(R.id.ivPrevious, inflate);
                                                    if (imageView7 != null) {
                                                        i = R.id.ivPlay;
                                                        ImageView imageView8 = (ImageView) ViewFinder.findById(R.id.ivPlay, inflate);
                                                        if (imageView8 != null) {
                                                            i = R.id.tvArtist;
                                                            TextView textView2 = (TextView) ViewFinder.findById(R.id.tvArtist, inflate);
                                                            if (textView2 != null) {
                                                                i = R.id.tvPlaylistContainer;
                                                                View playlistView = ViewFinder.findById(R.id.tvPlaylistContainer, inflate);
                                                                if (playlistView != null) {
                                                                    // The playlist container is an included layout with
                                                                    // its own binding, which is passed into the activity
                                                                    // binding.
                                                                    PlayerQueueBinding recyclerPlayList = PlayerQueueBinding.bind(playlistView);
                                                                    i = R.id.ivNext;
                                                                    ImageView imageView9 = (ImageView) ViewFinder.findById(R.id.ivNext, inflate);
                                                                    if (imageView9 != null) {
                                                                        i = R.id.ivSuff;
                                                                        ImageView imageView10 = (ImageView) ViewFinder.findById(R.id.ivSuff, inflate);
                                                                        if (imageView10 != null) {
                                                                            i = R.id.tvProgress;
                                                                            SeekBar seekBar = (SeekBar) ViewFinder.findById(R.id.tvProgress, inflate);
                                                                            if (seekBar != null) {
                                                                                i = R.id.tvAppName;
                                                                                TextView textView3 = (TextView) ViewFinder.findById(R.id.tvAppName, inflate);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.tvTimer;
                                                                                    TextView textView4 = (TextView) ViewFinder.findById(R.id.tvTimer, inflate);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.tvVersion;
                                                                                        TextView textView5 = (TextView) ViewFinder.findById(R.id.tvVersion, inflate);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.vPlayVideo;
                                                                                            StyledPlayerView styledPlayerView = (StyledPlayerView) ViewFinder.findById(R.id.vPlayVideo, inflate);
                                                                                            if (styledPlayerView != null) {
                                                                                                // The root layout fills two of the constructor's
                                                                                                // slots.
                                                                                                this.binding = new ActivityPlayerBinding(relativeLayout,
                                                                                                        imageView, imageView2, textView, linearLayout2, relativeLayout,
                                                                                                        imageView3, pAGView, imageView4, pAGView2,
                                                                                                        imageView6, imageView7, imageView8, textView2, recyclerPlayList,
                                                                                                        imageView9, imageView10, seekBar, textView3,
                                                                                                        textView4, textView5, styledPlayerView);
                                                                                                imageView3.setVisibility(View.INVISIBLE);

                                                                                                this.setContentView(this.binding.root);

                                                                                                getIntent().getExtras();
                                                                                                // Only the item current at creation time is kept. If
                                                                                                // it is null, the title stays unchanged and
                                                                                                // updateCollectIcon shows the not-favourited icon.
                                                                                                card = PlayerController.getInstance().currentBean;
                                                                                                this.binding.btnBack.setImageResource(R.drawable.exomedia_ic_fullscreen_exit_white);
                                                                                                this.binding.btnBack.setOnClickListener(this);

                                                                                                if (this.card != null && !StringUtils.isEmpty(this.card.getTitle())) {
                                                                                                    this.binding.tvTitle.setText(card.getTitle());
                                                                                                }
                                                                                                this.binding.ivMPLayout2.setVisibility(View.INVISIBLE);
                                                                                                this.binding.playlistContainer.titleView.setVisibility(View.GONE);
                                                                                                this.binding.playlistContainer.actionButton.setVisibility(View.GONE);
                                                                                                this.binding.playlistContainer.countView.setVisibility(View.GONE);

                                                                                                PlayerController.getInstance().addListener(this.playbackListener);
                                                                                                // The video view uses the controller's player;
                                                                                                // onDestroy passes null to detach it.
                                                                                                this.binding.vPlayVideo.setPlayer(PlayerController.getInstance().getPlayer());
                                                                                                this.binding.ivPlay.setOnClickListener(this);
                                                                                                this.binding.ivNext.setOnClickListener(this);
                                                                                                this.binding.ivPrevious.setOnClickListener(this);
                                                                                                this.binding.ivRepeat.setOnClickListener(this);
                                                                                                this.binding.ivSuff.setOnClickListener(this);
                                                                                                this.binding.ivLove.setOnClickListener(this);
                                                                                                this.binding.sheetSlideControl.setOnClickListener(this);
                                                                                                this.binding.btnMore.setOnClickListener(this);
                                                                                                this.binding.tvProgress.setOnTouchListener(new ActivitySeekBarTouchBlocker(2));
                                                                                                this.binding.tvProgress.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, 2));
                                                                                                this.binding.playerLayout.setOnClickListener(new ClickDispatcher(this,19));
                                                                                                // The behavior is taken from the sheet view here,
                                                                                                // before onClick can read its state.
                                                                                                this.sheetBehavior = BottomSheetBehavior.from(binding.sheetSlideControl);
                                                                                                this.binding.playlistContainer.headerStart.setVisibility(View.INVISIBLE);
                                                                                                this.binding.playlistContainer.headerEnd.setVisibility(View.INVISIBLE);
                                                                                                BottomSheetBehavior behavior = this.sheetBehavior;
                                                                                                SheetCallback sheetCallback = new SheetCallback(this, 2);
                                                                                                // register the callback only once
                                                                                                behavior.addBottomSheetCallback(sheetCallback);
                                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getApplicationContext());
                                                                                                // 1 is the vertical orientation. The layout manager
                                                                                                // is set before setupPlaylist attaches the adapter.
                                                                                                linearLayoutManager.setOrientation(1);
                                                                                                this.binding.playlistContainer.recyclerView.setLayoutManager(linearLayoutManager);
                                                                                                // Fills the playlist and then draws the initial
                                                                                                // state of the controls; both rely on binding, which
                                                                                                // is assigned above.
                                                                                                this.setupPlaylist();
                                                                                                this.refreshControls();
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup above returned null; i then holds that view's id.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clears any items and returns true, which leaves the options menu empty.
        menu.clear();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PlayerController.getInstance().removeListener(this.playbackListener);
        this.binding.vPlayVideo.setPlayer(null);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handles the home, favourite, add-to-playlist and copy ids; the share branch does
        // nothing. Every branch returns the superclass's result.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_love) {
            toggleCollect();
        } else if (id == R.id.menu_add_list) {
            Dialogs.showAddToPlaylist(PlayerActivity.this, card);
        } else if(id == R.id.menu_share) {

        } else if (id == R.id.menu_copy) {
            AppRuntime.apply(PlayerActivity.this, AppRuntime.current());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flips the favourite state of card. The item is removed from or saved to the collection
     * store, its flag is set to match, the icon is redrawn and a short toast is shown. card must
     * be non-null.
     */
    public final void toggleCollect() {
        if (this.card.isCollect()) {
            MusicDataManager.getInstance().removeFromMyCollect(card);
            this.card.setCollect(false);
            this.updateCollectIcon();
            Toast.makeText(PlayerActivity.this, getString(R.string.remove_success), Toast.LENGTH_SHORT).show();
        } else {
            MusicDataManager.getInstance().saveMyCollect(card);
            this.card.setCollect(true);
            this.updateCollectIcon();
            Toast.makeText(PlayerActivity.this, getString(R.string.add_success), Toast.LENGTH_SHORT).show();
        }
    }

    public final void setupPlaylist() {
        // The adapter is created once, with the controller's queue and a click handler. Later
        // calls do not call setData again; they only call notifyDataSetChanged on the existing
        // adapter.
        if (this.adapter == null) {
            this.adapter = new CardAdapter(this.getApplicationContext(), 1);
            this.adapter.showFooter = false;
            this.adapter.clickListener = new ActionHandler(this, 28);
            this.adapter.setData(PlayerController.getInstance().queue);
            this.binding.playlistContainer.recyclerView.setAdapter(this.adapter);
        } else {
            this.adapter.notifyDataSetChanged();
        }
       
    }

    public final void updateCollectIcon() {
        // A null card shows the not-favourited icon.
        if (this.card != null && this.card.isCollect()) {
            this.binding.ivLove.setImageResource(R.drawable.app_logo_v);
        } else {
            this.binding.ivLove.setImageResource(R.drawable.app_logo_b);
        }
    }

    public final void updateShuffleIcon() {
        // Reads an int preference that defaults to 0. A value of 0 shows the plain icon, and any
        // other value shows the highlighted one.
        if (PreferenceManager.getDefaultSharedPreferences(this).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0) {
            this.binding.ivSuff.setImageResource(R.drawable.ic_mode_infinite);
        } else {
            this.binding.ivSuff.setImageResource(R.drawable.ic_mode_infinite_v);
        }
    }

    public final void refreshControls() {
        // current is read fresh from the controller, unlike card, so the title and description
        // follow the playing item while the favourite icon follows card.
        CardBean current = PlayerController.getInstance().currentBean;
        this.updateCollectIcon();
        if (PlayerController.getInstance().playing) {
            this.binding.ivPlay.setImageDrawable(this.getDrawable(R.drawable.ic_entertainment));
        } else {
            this.binding.ivPlay.setImageDrawable(this.getDrawable(R.drawable.ic_entertainment_v));
        }

        // Reads the repeat preference, which defaults to 2 when unset. Values 1, 2 and 0 each
        // select an icon; any other value leaves the previous icon in place.
        int repeat = PreferenceManager.getDefaultSharedPreferences(this).getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        if (repeat == 1) {
            this.binding.ivRepeat.setImageResource(R.drawable.app_category);
        }
        if (repeat == 2) {
            this.binding.ivRepeat.setImageResource(R.drawable.galery_center_itempage_closebtn);
        }
        if (repeat == 0) {
            this.binding.ivRepeat.setImageResource(R.drawable.ic_category);
        }
        this.updateShuffleIcon();
        // Next and previous are enabled only when the controller reports an item in that
        // direction.
        if (PlayerController.getInstance().hasNext()) {
            this.binding.ivNext.setEnabled(true);
        } else {
            this.binding.ivNext.setEnabled(false);
        }
        if (PlayerController.getInstance().hasPrevious()) {
            this.binding.ivPrevious.setEnabled(true);
        } else {
            this.binding.ivPrevious.setEnabled(false);
        }
        // With no current item the method returns here, so the title and description keep their
        // earlier text.
        if (current == null) {
            return;
        }
        // A null title or description leaves the old text. For a YouTubeVideoBean with a null
        // description, the channel name is shown instead. Unlike the More sheet, an empty but
        // non-null description is shown as is.
        if (current.getTitle() != null) {
            this.binding.tvSongTitle.setText(current.getTitle());
        }
        if (current.getDescription() != null) {
            this.binding.tvDescription.setText(current.getDescription());
        } else if (current instanceof YouTubeVideoBean) {
            this.binding.tvDescription.setText(((YouTubeVideoBean) current).getChannelName());
        }
    }
    
}
