/*
 * One listener class serves several menu entries of the playlist fragment, with menuIndex, fixed
 * at construction, choosing the action. The actions are a search dialog over the list adapter, a
 * network check, two timed screens held back by the main activity's last trigger times, or the
 * settings activity launched for a result. Any other index either subscribes an artist load or
 * opens the settings fragment, depending on the fragment's lastCount. Most branches also log an
 * analytics event.
 */
package app.playlist;

import android.content.Intent;
import android.view.View;

import com.milatec.music.songer.player.andline.ui.activity.MainActivity;
import com.milatec.music.songer.player.andline.ui.activity.SettingActivity;
import com.milatec.music.songer.player.andline.ui.playlist.PlaylistFragment;

import analytics.EventLogger;
import app.adapter.PlaylistAdapter;
import app.dialog.Dialogs;
import app.dispatch2.StringDecoder;
import app.loader.DataLoaders;
import app.util.ToastUtils;
import adapter.ListenerDispatcher;

public final class PlaylistMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select fixed actions; any other value falls to the default branch.
     */
    public final int menuIndex;
    public final PlaylistFragment fragment;

    public PlaylistMenuClickListener(PlaylistFragment fragment, int menuIndex) {
        this.menuIndex = menuIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int which = menuIndex;
        PlaylistFragment frag = fragment;

        switch (which) {
            case 0: {
                // The adapter is cast from the recycler view, so it must be a PlaylistAdapter
                // whenever index 0 is used.
                Dialogs.showSearchDialog(frag.getContext(), null, (PlaylistAdapter) frag.binding.recyclerView.getAdapter());
                EventLogger.logEvent(StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
                break;
            }

            case 1: {
                MainActivity mainActivity = frag.getMainActivity();
                mainActivity.checkNetworkAndShow(frag.getContext());
                EventLogger.logEvent(StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
                break;
            }

            case 2: {
                // Allowed at most once a minute.
                if (System.currentTimeMillis() - frag.getMainActivity().lastBTriggerTime > 60000L) {
                    frag.getMainActivity().openTimedFragmentB(StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                } else {
                    ToastUtils.showLayoutToast(frag.getString(2132017876));
                }
                break;
            }

            case 3: {
                // Uses the same 60000 ms gate as index 2, but checked against lastATriggerTime.
                // For example, a tap 45 s after the last trigger shows the toast instead.
                if (System.currentTimeMillis() - frag.getMainActivity().lastATriggerTime > 60000L) {
                    frag.getMainActivity().openTimedFragmentA(StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                } else {
                    ToastUtils.showLayoutToast(frag.getString(2132017875));
                }
                break;
            }

            case 4: {
                Intent intent = new Intent(frag.getContext(), SettingActivity.class);
                // Goes through the fragment's resultLauncher, so the outcome of SettingActivity
                // comes back to that launcher's callback.
                frag.resultLauncher.launch(intent);
                break;
            }

            default: {
                // A lastCount of 0 subscribes an artist load with a ListenerDispatcher on this
                // listener. Otherwise the settings fragment opens and an event is logged.
                if (frag.lastCount == 0) {
                    DataLoaders.subscribeArtist(frag.getContext(),
                            new ListenerDispatcher(this, 12));
                } else {
                    frag.getMainActivity().openSettingsFragment();
                    EventLogger.logEvent(StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
                break;
            }
        }
    }
}
