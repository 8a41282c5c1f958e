/*
 * Runs the home card list adapter under Robolectric in two ways. The first test binds rows
 * directly through onCreateViewHolder and onBindViewHolder. The second drives a row's menu action
 * through a real RecyclerView against a fake media store provider that refuses every delete. Both
 * tests seed the adapter by adding to its items list directly.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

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

        // The same holder is bound to a card with an artist and then to one with an empty artist.
        // The second bind must clear the description instead of leaving "First artist" from the
        // recycled row.
        adapter.onBindViewHolder(row, 0);
        assertEquals("First artist", row.binding.description.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("Second song", row.binding.title.getText().toString());
        assertEquals("", row.binding.description.getText().toString());
    }

    @Test
    public void aTrackTheMediaStoreRefusesToDeleteStaysInTheList() {
        // Registering the refusing provider under the media store authority makes any
        // content-resolver delete aimed there throw SecurityException.
        Robolectric.buildContentProvider(RefusingMediaStore.class).create(MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CardListAdapter adapter = new CardListAdapter(activity, 0);
        adapter.items.add(new CardBean("1", "Another app's song", "Its artist"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Measure and layout are needed so the RecyclerView actually creates and attaches a holder
        // for position 0; before layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        CardViewHolder row = (CardViewHolder) list.findViewHolderForAdapterPosition(0);

        // Clicks the menu entry at index 2 with a null view. The card must then survive the
        // provider's SecurityException rather than being removed, and the exception must not
        // escape into the test.
        new CardMenuClickListener(row, new BottomSheetDialog(activity), 2).onClick(null);
        assertEquals(1, adapter.items.size());
    }

    /**
     * Only delete matters here, and it throws for every call. The other operations return null or
     * 0, so the provider can be created and queried without any effect.
     */
    public static class RefusingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { throw new SecurityException("not this app's track"); }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }
}
