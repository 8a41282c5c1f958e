/*
 * Checks that when one HeaderAdapter row holder is rebound to another position, the row's inner
 * list switches to that position's shelf adapter instead of keeping the first one.
 */
package app.adapter;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.FrameLayout;

import adapter.ShelfViewHolder;

import app.ui.home.CardListAdapter;

import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderAdapterTest {
    private static YoutubeMusicBean shelf(String title) {
        YoutubeMusicBean bean = new YoutubeMusicBean();
        bean.setTitle(title);
        bean.setMusicType(YoutubeMusicBeanType.audio);
        return bean;
    }

    @Test
    public void aRecycledShelfShowsItsNewSectionsItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<CardListAdapter> shelves = new ArrayList<>();
        // One CardListAdapter per section, matched to items by index.
        shelves.add(new CardListAdapter(activity, 0));
        shelves.add(new CardListAdapter(activity, 0));
        HeaderAdapter adapter = new HeaderAdapter(activity, 0, shelves);
        adapter.items.add(shelf("Songs"));
        adapter.items.add(shelf("Videos"));
        // A single holder is created and then bound twice, as a recycled row would be.
        ShelfViewHolder row = (ShelfViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));

        adapter.onBindViewHolder(row, 0);
        // assertSame compares identity, so a copied or newly built adapter would fail.
        assertSame(shelves.get(0), row.list.getAdapter());
        adapter.onBindViewHolder(row, 1);
        assertSame(shelves.get(1), row.list.getAdapter());
    }
}
