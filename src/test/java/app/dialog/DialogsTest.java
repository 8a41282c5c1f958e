/*
 * Shows the file info dialog for a song twice and reads its text views by raw id: a size of 2048
 * bytes shows as 2 KB, and a size of 0 leaves that field empty.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.milatec.music.songer.player.andline.bean.CardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Test
    public void fileInfoShowsTheSizeItKnowsAndLeavesAnUnknownOneBlank() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CardBean song = new CardBean("1", "Song", "Artist");
        song.setSize(2048);
        Dialogs.showFileInfoDialog(activity, song);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("Song", ((TextView) shown.findViewById(2131362363)).getText().toString());
        assertEquals("2 KB", ((TextView) shown.findViewById(2131362368)).getText().toString());

        // The second call opens a new dialog, and getLatestDialog returns that one rather than the
        // first.
        song.setSize(0);
        Dialogs.showFileInfoDialog(activity, song);
        assertEquals("", ((TextView) ShadowDialog.getLatestDialog().findViewById(2131362368)).getText().toString());
    }
}
