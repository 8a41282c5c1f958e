/*
 * Receives a loaded list for MusicListFragment. When the list is not empty it attaches the
 * matching adapter, and in every case it shows the list size in one tab's title. Kind 0 pairs
 * secondAdapter with tab 1; any other kind pairs firstAdapter with tab 0.
 */
package ui.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import callbacks.ResultCallback;
import app.dispatch2.StringDecoder;

public final class TabCountCallback implements ResultCallback {
    public final int kind;
    public final MusicListFragment fragment;

    public TabCountCallback(MusicListFragment musicListFragment, int n) {
        this.kind = n;
        this.fragment = musicListFragment;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSuccess(Object v) {
        int n = this.kind;
        MusicListFragment fragment = this.fragment;
        switch (n) {
            case 0: {
                List list = (List) v;
                // An empty list leaves the RecyclerView's adapter unchanged, but the tab title is
                // still set, to the count 0.
                if (list.size() > 0) {
                    fragment.secondAdapter.replaceItems(list);
                    ((RecyclerView) fragment.binding.third).setAdapter(fragment.secondAdapter);
                }
                // Needs the fragment's tabLayout to be set, and tab 1 to have a LinearLayout
                // custom view containing a child with this id. The text is the decoded prefix, the
                // size and the decoded suffix, so 12 items gives prefix + "12" + suffix.
                TextView titleView = (TextView) ((LinearLayout) fragment.tabLayout.getTabAt(1).getCustomView()).findViewById(2131362522);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(list.size());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                titleView.setText(builder.toString());
                return;
            }
            default: {
                List list = (List) v;
                if (list.size() > 0) {
                    fragment.firstAdapter.replaceItems(list);
                    ((RecyclerView) fragment.binding.third).setAdapter(fragment.firstAdapter);
                }
                TextView titleView = (TextView) ((LinearLayout) fragment.tabLayout.getTabAt(0).getCustomView()).findViewById(2131362522);
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                builder.append(list.size());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                titleView.setText(builder.toString());
                return;
            }
        }
    }
}
