/*
 * Acts on one row of the playlist "more" sheet that PlaylistPageFragment builds. Action 0 only
 * closes the sheet, 1 replaces it with a rename sheet, and any other value asks for confirmation
 * before deleting the playlist. Every path dismisses the menu first. Renaming reads the stored
 * PlaylistInfo row, puts its name in an editable field and hands the edited text to
 * RenamePlaylistListener, together with the fragment's title view so the page can show the new
 * name.
 */
package app.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import databinding.PlaylistNameSheetBinding;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.PlaylistBean;
import com.milatec.music.songer.player.andline.db.genarate.PlaylistInfoDao;

import adapter.ListenerDispatcher;
import app.database.MusicDataManager;
import app.database.PlaylistInfo;
import app.dialog.Dialogs;
import app.dialog.HideKeyboardOnDismiss;
import app.dialog.LengthLimitWatcher;
import app.dialog.RenamePlaylistListener;
import app.dispatch2.StringDecoder;
import display.DimensionUtils;

public final class PlaylistMoreSheetClickListener implements View.OnClickListener {
    public final int action;
    public final PlaylistPageFragment fragment;
    /**
     * The "more" sheet this row belongs to, dismissed at the start of every action.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public PlaylistMoreSheetClickListener(PlaylistPageFragment fragment, com.google.android.material.bottomsheet.BottomSheetDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlaylistPageFragment fragment = this.fragment;
        AppCompatDialog menuDialog = this.dialog;
        switch (action) {
            case 0:
                menuDialog.dismiss();
                return;
            case 1:
                {
                    // With no context, because the fragment is detached, the menu is still
                    // dismissed but no rename sheet appears.
                    menuDialog.dismiss();
                    Context context = fragment.getContext();
                    PlaylistBean playlist = fragment.playlist;
                    TextView titleView = fragment.binding.titleText;
                    ListenerDispatcher renameCallback = new ListenerDispatcher(this, 13);
                    androidx.appcompat.app.AlertDialog currentDialog = Dialogs.dialog;
                    if (context != null) {
                        com.google.android.material.bottomsheet.BottomSheetDialog renameDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(context);
                        // The service name is decoded at runtime. The result can be null, and
                        // showSoftInput further down is only called when it is not.
                        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        // Asks for a peek height of 812dp, converted to pixels, with animation, so
                        // the rename sheet opens at a tall height.
                        renameDialog.getBehavior().setPeekHeight(DimensionUtils.dp(812.0F), true);
                        PlaylistNameSheetBinding renameBinding = PlaylistNameSheetBinding.inflate(LayoutInflater.from(context));
                        // Mode 4 is WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE, which
                        // asks for the keyboard when the sheet's window gains focus.
                        renameDialog.getWindow().setSoftInputMode(4);
                        // Reads the stored row by the bean's id. Its name fills the field, and the
                        // same row object is passed to RenamePlaylistListener.
                        PlaylistInfo playlistInfo = MusicDataManager.getInstance().playlistInfoDao.queryBuilder()
                                .where(PlaylistInfoDao.Properties.Id.eq(playlist.getId())).build().unique();
                        renameBinding.titleText.setText(2132017940);
                        renameBinding.nameInput.setText(playlistInfo.name);
                        // Selecting all of the old name means the first keystroke replaces it
                        // rather than appending to it.
                        renameBinding.nameInput.selectAll();
                        renameBinding.nameInput.addTextChangedListener(new LengthLimitWatcher(renameBinding, context, 1));
                        renameBinding.closeButton.setOnClickListener(new e7.CloseSheetListener(renameDialog, 10));
                        // The OK button gets the binding, ListenerDispatcher kind 13 wrapping this
                        // listener, the stored row, the fragment's title view and the rename
                        // sheet.
                        renameBinding.okButton.setOnClickListener(new RenamePlaylistListener(renameBinding, renameCallback, playlistInfo, titleView, renameDialog));
                        // Whenever the sheet closes, by either button or outside touch, this
                        // listener hides the keyboard.
                        renameDialog.setOnDismissListener(new HideKeyboardOnDismiss(renameBinding, inputMethodManager, renameDialog));
                        renameBinding.nameInput.setFocusableInTouchMode(true);
                        renameBinding.nameInput.setFocusable(true);
                        // The field takes focus before the sheet is shown, so the explicit
                        // showSoftInput call below has a focused view to open the keyboard for.
                        renameBinding.nameInput.requestFocus();
                        renameDialog.setContentView(renameBinding.getRoot());
                        renameDialog.show();
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(renameBinding.nameInput, 0);
                        }
                    }
                    return;
                }
            default:
                {
                    menuDialog.dismiss();
                    String tag = PlaylistPageFragment.ARG_PLAYLIST;
                    // The default branch hands the fragment's delete-confirmation text and a
                    // PlaylistDeleteAction bound to the fragment to a message dialog.
                    Dialogs.createMessageDialog(
                            fragment.getContext(),
                            fragment.getString(R.string.message_confirm_delete_playlist),
                            new PlaylistDeleteAction(fragment));
                    return;
                }
        }
    }
}
