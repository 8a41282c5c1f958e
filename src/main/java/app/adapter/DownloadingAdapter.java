/*
 * Binds download-queue rows, where each row shows a DownloadInfo's title and, depending on its
 * status, a queued label, a size with a progress bar, or a failure text. Rows are created from the
 * list_layout_item2 layout by looking up six child views in a fixed order and wrapping them in a
 * MediaRowBinding held by a DownloadingItemHolder. The public downloadingBean field carries live
 * progress for one download. When its id matches a row in status 1, its size and progress are
 * shown instead of the values stored on the DownloadInfo.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DownloadingItemHolder;

import app.database.DownloadInfo;
import app.dispatch2.StringDecoder;
import app.util.StringUtils;

import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.DownloadingBean;

import app.format.FileSizeFormatter;

import views.ViewFinder;

/**
 * 下载中列表适配器
 */
public final class DownloadingAdapter extends BaseCardAdapter {
   /**
    * Live progress for a single running download. It may be null, in which case every status-1 row
    * falls back to its stored DownloadInfo size and progress.
    */
   public DownloadingBean downloadingBean;

   public DownloadingAdapter(Context context) {
      super(context);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast assumes every holder was created by onCreateViewHolder below.
      DownloadingItemHolder holder2 = (DownloadingItemHolder) holder;

      DownloadInfo info = (DownloadInfo) getItem(position);

      // The field is read once, so the null check, the id comparison and the size and progress
      // reads all use the same object.
      DownloadingBean temp = downloadingBean;
      holder2.item = info;

      // Binding slots are used by role here: thirdView holds the title, firstText the failure
      // text, secondText the size or queued label, and statusView the progress bar.
      binding.MediaRowBinding binding = holder2.views;
      TextView title = (TextView) binding.thirdView;
      TextView progress = (TextView) binding.firstText;
      TextView downloadSize = (TextView) binding.secondText;
      ProgressBar progressBar = (ProgressBar) binding.statusView;
      title.setText(info.title);
      // Status 0 shows only the queued label, 1 shows the size text plus the progress bar, and -1
      // shows only the failure text. Any other status leaves the views exactly as the recycled
      // holder last had them.
      switch (info.status) {
         case 0: {
            progress.setVisibility(View.GONE);
            downloadSize.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            downloadSize.setText(holder2.context.getString(R.string.queued));
            break;
         }

         case 1: {
            progress.setVisibility(View.GONE);
            downloadSize.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Example: if downloadingBean.getDownloadId() is 42 and this row's info.id is 42, the
            // live size and progress are shown. A row with id 7 shows info.size and info.progress
            // instead.
            if (temp != null && temp.getDownloadId() == info.id) {
               downloadSize.setText(FileSizeFormatter.format(temp.getDownloadSize()));
               progressBar.setProgress(temp.getDownloadProgress());
            } else {
               downloadSize.setText(FileSizeFormatter.format(info.size));
               progressBar.setProgress(info.progress);
            }
            break;
         }
         case -1:
            progress.setVisibility(View.VISIBLE);
            downloadSize.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // An empty or missing failReason leaves the text view's previous content in place.
            if (!StringUtils.isEmpty(info.failReason)) {
               progress.setText(info.failReason);
            }
            break;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false, so the parent only supplies layout params and RecyclerView attaches
      // the view itself.
      View v = LayoutInflater.from(context).inflate(R.layout.list_layout_item2, parent, false);
      // id of the child view checked last, reported when it is missing
      int missingId = 2131362563;
      // Each lookup runs only after the previous one succeeded, and missingId is updated just
      // before it, so on failure missingId holds the id of the first child that was not found.
      ImageView image = (ImageView) ViewFinder.findChildView(2131362563, v);
      if (image != null) {
         missingId = 2131362564;
         TextView firstText = (TextView) ViewFinder.findChildView(2131362564, v);
         if (firstText != null) {
            missingId = 2131362565;
            TextView secondText = (TextView) ViewFinder.findChildView(2131362565, v);
            if (secondText != null) {
               missingId = 2131362572;
               ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(2131362572, v);
               if (progressBar != null) {
                  missingId = 2131362573;
                  TextView thirdText = (TextView) ViewFinder.findChildView(2131362573, v);
                  if (thirdText != null) {
                     missingId = 2131363596;
                     LinearLayoutCompat container = (LinearLayoutCompat) ViewFinder.findChildView(2131363596, v);
                     if (container != null) {
                        // The inflated root is cast to ConstraintLayout and passed in two
                        // constructor slots.
                        ConstraintLayout root = (ConstraintLayout) v;
                        binding.MediaRowBinding binding = new binding.MediaRowBinding(root,
                                image, firstText, secondText, progressBar, thirdText, container, root, 5);
                        return new DownloadingItemHolder(binding, clickListener, context);
                     }
                  }
               }
            }
         }
      }
      // getResourceName turns the missing id into its resource name, which is appended to the
      // exception message.
      String resourceName = v.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}).concat(resourceName));
   }
}
