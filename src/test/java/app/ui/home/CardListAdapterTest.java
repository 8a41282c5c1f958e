package app.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import com.milatec.music.songer.player.andline.bean.CardBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardListAdapterTest {
    @Test
    public void aRecycledRowShowsNoDescriptionForACardWithoutOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardListAdapter adapter = new CardListAdapter(activity, 0);
        adapter.items.add(new CardBean("1", "First song", "First artist"));
        adapter.items.add(new CardBean("2", "Second song", ""));
        CardViewHolder row = (CardViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);

        adapter.onBindViewHolder(row, 0);
        assertEquals("First artist", row.binding.description.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("Second song", row.binding.title.getText().toString());
        assertEquals("", row.binding.description.getText().toString());
    }
}
