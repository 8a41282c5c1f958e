/*
 * Handles the result of a home-screen load in one of two modes chosen by kind. Kind 0 takes a page
 * of sections for a YoutubeMusicHomeAdapter, and any other kind puts one bean at the top of a
 * HomeFragment's list. target is cast to the type its kind needs, without a check. For kind 0,
 * onSuccess can first clear filtered items, then swap in an artist section on the first load,
 * store the continuation token, insert the sections and log counts. Both onSuccess and onError
 * clear the adapter's loading flag.
 */
package app.home.callback;


import app.adapter.MusicBeanFilter;
import app.adapter.YoutubeMusicHomeAdapter;
import app.dispatch2.StringDecoder;
import app.util.StringUtils;
import analytics.EventLogger;
import callbacks.ResultCallback;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.bean.CardBean;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicHomeBean;
import com.milatec.music.songer.player.andline.ui.home.HomeFragment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

public final class HomeLoadCallback implements ResultCallback {
    /**
     * Selects the branch in both callbacks: 0 means target is a YoutubeMusicHomeAdapter, and any
     * other value means it is a HomeFragment.
     */
    public int kind;
    public Object target;
    /**
     * For kind 0, matching items are removed before new content goes in; for other kinds, the list
     * scrolls to position 0 after the bean is placed.
     */
    public boolean reset;

    /**
     * Leaves kind 0 and target null, so target must be assigned before either callback runs,
     * because kind 0 dereferences it.
     */
    public HomeLoadCallback() {
    }

    public HomeLoadCallback(int kind, Object target, boolean reset) {
        this.kind = kind;
        this.target = target;
        this.reset = reset;
    }

    @Override
    public void onError(Throwable th) {
        // Only kind 0 reacts to a failure, and it clears loading whatever the throwable is,
        // including null.
        switch (kind) {
            case 0:
                ((YoutubeMusicHomeAdapter) target).loading = false;
                if (th != null && !(th instanceof UnknownHostException) && !(th instanceof SocketTimeoutException)) {
                    boolean isConnectError = th instanceof ConnectException;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            case 0: {
                YoutubeMusicHomeBean homeBean = (YoutubeMusicHomeBean) obj;
                // Content counts only when the bean exists and its contents list is non-empty;
                // otherwise the else branch just logs and clears loading.
                if (homeBean != null && homeBean.getContents() != null && homeBean.getContents().size() > 0) {
                    MusicApplication.youtubeHomeLoaded = true;
                    if (reset) {
                        // Drop the items matched by the filter before adding fresh content
                        YoutubeMusicHomeAdapter filteredAdapter = (YoutubeMusicHomeAdapter) target;
                        MusicBeanFilter filter = new MusicBeanFilter(0);
                        // The size is reread on each pass because the list shrinks. After a
                        // removal, i is stepped back so the element that shifted into slot i is
                        // tested next. With [A,B,C] where A and B match, A goes at 0, B then sits
                        // at 0 and is removed, and C is tested at 0.
                        int i = 0;
                        while (true) {
                            ArrayList items = filteredAdapter.items;
                            if (i >= items.size()) {
                                break;
                            }
                            if (filter.test(items.get(i))) {
                                items.remove(i);
                                // Reports each removal at its own position so the view stays in
                                // step with the list.
                                filteredAdapter.notifyItemRemoved(i);
                                i--;
                            }
                            i++;
                        }
                    }
                    MusicApplication.homeLoadFailed = false;
                    YoutubeMusicHomeAdapter adapter = (YoutubeMusicHomeAdapter) target;
                    boolean refreshing = adapter.refreshing;
                    ArrayList items = adapter.items;
                    // refreshing is set true after every non-empty load below, so the artist
                    // section and these events run on the first such load and not again while the
                    // flag stays true.
                    if (!refreshing) {
                        // youtubeHomeLoaded was set true just above on this path, so this check
                        // passes here.
                        if (MusicApplication.youtubeHomeLoaded) {
                            // Builds one section of ten artist cards, each titled from a string
                            // resource, with a count of 0 and blank fields, all tagged as home
                            // artist items.
                            YoutubeMusicBean artistBean = new YoutubeMusicBean();
                            artistBean.setTitle(adapter.context.getString(2132018001));
                            ArrayList<CardBean> cards = new ArrayList<>();
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017986), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017422), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017697), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017592), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017593), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017408), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017464), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017475), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017466), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            cards.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}), adapter.context.getString(2132017698), "", Long.valueOf(0L), StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
                            for (CardBean next : cards) {
                                next.setMusicType(YoutubeMusicBeanType.home_youtube_music_artist);
                            }
                            artistBean.setDataType(HomeMusicBeanType.youtube_music_artist);
                            artistBean.setContents(cards);
                            // Only the first item whose data type is youtube_artist is replaced;
                            // if there is none, the built section is dropped.
                            for (int i = 0; i < items.size(); i++) {
                                if (((YoutubeMusicBean) items.get(i)).getDataType() == HomeMusicBeanType.youtube_artist) {
                                    adapter.replaceItem(i, artistBean);
                                    break;
                                }
                            }
                        }
                        // This event fires only when no continuation token has been stored yet.
                        if (StringUtils.isEmpty(adapter.nextPageToken)) {
                            EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(0));
                        }
                        EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adapter.refreshing = true;
                    // Keeps the continuation for the next page; an empty value is what the isEmpty
                    // checks in both branches look for.
                    adapter.nextPageToken = homeBean.getContinuation();
                    // Insert new sections before the last two items once the list has them
                    for (YoutubeMusicBean bean : homeBean.getContents()) {
                        // The insert position is recomputed for each bean, so new sections keep
                        // their order ahead of the last two entries. With 5 items, the first bean
                        // goes to 3 (making 6) and the next to 4. With 2 or fewer items, beans are
                        // appended.
                        if (items.size() > 2) {
                            adapter.insertItem(items.size() - 2, bean);
                            continue;
                        }
                        adapter.addItem(bean);
                    }
                    int size = homeBean.getContents().size();
                    // Accumulates the sections received across pages, so pages of 6 and then 4
                    // give 10, and the running total is logged after each page.
                    adapter.spanCount += size;
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(adapter.spanCount));
                } else {
                    YoutubeMusicHomeAdapter adapter = (YoutubeMusicHomeAdapter) target;
                    // An empty result is logged with value 1 only before any successful load and
                    // while no token is stored.
                    if (!adapter.refreshing && StringUtils.isEmpty(adapter.nextPageToken)) {
                        EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(1));
                    }
                }
                ((YoutubeMusicHomeAdapter) target).loading = false;
                return;
            }
            default: {
                // Here obj is a single bean and target a HomeFragment.
                YoutubeMusicBean bean = (YoutubeMusicBean) obj;
                HomeFragment homeFragment = (HomeFragment) target;
                Iterator iterator = homeFragment.adapter.items.iterator();
                boolean replaced = false;
                // Stops at the first favrite_music item found anywhere in the list and puts the
                // new bean at index 0 with replaceItem. If no such item exists, the bean is
                // inserted at 0 instead and its content count is logged.
                while (iterator.hasNext()) {
                    if (((YoutubeMusicBean) iterator.next()).getDataType() == HomeMusicBeanType.favrite_music) {
                        homeFragment.adapter.replaceItem(0, bean);
                        replaced = true;
                        break;
                    }
                }
                if (!replaced) {
                    homeFragment.adapter.insertItem(0, bean);
                    // The bean's contents must be non-null here, since their size is read for the
                    // event.
                    EventLogger.logEventWithValue(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(bean.getContents().size()));
                }
                // With reset, the list jumps to position 0 and the fragment's after-scroll step
                // runs once the scroll has been requested.
                if (reset) {
                    homeFragment.binding.recyclerView.scrollToPosition(0);
                    HomeFragment.afterScrollToTop(homeFragment);
                }
                return;
            }
        }
    }
}
