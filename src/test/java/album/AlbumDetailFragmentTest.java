/*
 * Opens AlbumFragment in a bare FragmentActivity with an album passed through its arguments and
 * follows the load: the refresh spinner turns on at once, then, once the load fails off the main
 * thread, it turns off and the empty notice becomes visible.
 */
package album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milatec.music.songer.player.andline.bean.AlbumBean;

import app.dispatch2.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The album page as a card opens it; MainActivity, its host in the app, stops at the player's power service. */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailFragmentTest {
    @Test
    public void albumPageLoadsItsSongsAndShowsTheEmptyNoticeWhenTheLoadFails() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumBean album = new AlbumBean();
        album.setId("album");
        Bundle arguments = new Bundle();
        arguments.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), album);
        AlbumFragment page = new AlbumFragment();
        page.setArguments(arguments);
        // commitNow brings the fragment up to the resumed activity's state before returning, so
        // the load has already begun when refreshing is checked.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page.binding.refreshLayout.third;
        assertTrue(refresh.isRefreshing());
        // the request stops at the empty hidden header values (YouTubeParser.HEADER_VALUES) on the io thread
        for (int wait = 0; wait < 100 && refresh.isRefreshing(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(refresh.isRefreshing());
        assertEquals(View.VISIBLE, page.binding.emptyView.getVisibility());
    }
}
