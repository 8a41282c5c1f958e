/*
 * Finds the downloads screen's clear-all icon, empty notice and list by id in a view tree inflated
 * from R.layout.fragment_download_list. The notice and the list are each wrapped in their own
 * binding. bind throws a NullPointerException naming the first of the three ids it cannot find.
 */
package downloading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.milatec.music.songer.player.andline.R;

import app.databinding.text.AppTaskHandler;
import views.HeaderItemBinding;

/**
 * View binding of R.layout.fragment_download_list, written by hand in the shape of a generated view binding: the
 * downloads list, its "clear all" icon and its empty notice (ActionHandler 17 shows the icon or the notice).
 */
public final class DownloadListBinding {
    public final LinearLayoutCompat root;
    public final ImageView actionIcon;
    public final HeaderItemBinding emptyLayout;
    public final AppTaskHandler list;

    public DownloadListBinding(LinearLayoutCompat root, ImageView actionIcon, HeaderItemBinding emptyLayout, AppTaskHandler list) {
        this.root = root;
        this.actionIcon = actionIcon;
        this.emptyLayout = emptyLayout;
        this.list = list;
    }

    public static DownloadListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root; with attachToParent true the
        // root is added by hand, which needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_download_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DownloadListBinding bind(View rootView) {
        // Lookups run icon, empty notice, list, and id is moved to each next id before its lookup,
        // so on failure it still names the missing view.
        int id = R.id.download_clear_all;
        ImageView actionIcon = rootView.findViewById(id);
        if (actionIcon != null) {
            id = R.id.download_empty;
            View emptyView = rootView.findViewById(id);
            if (emptyView != null) {
                id = R.id.download_list;
                View listView = rootView.findViewById(id);
                if (listView != null) {
                    // The root must be a LinearLayoutCompat or the cast throws; the empty view and
                    // the list view are handed as plain views to their own bind methods.
                    return new DownloadListBinding((LinearLayoutCompat) rootView, actionIcon,
                            HeaderItemBinding.bind(emptyView), AppTaskHandler.bindRecyclerView(listView));
                }
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
