/*
 * Drives the home feed, a vertical list of sections where each YoutubeMusicBean has a title, an
 * optional strapline and a nested horizontal list served by its own YoutubeMusicHomeItemAdapter.
 * Every path that adds or replaces sections first builds that inner adapter with
 * createItemAdapter, so binding only has to attach it. Binding the last section calls fetchPage
 * when nextPageToken is non-empty and no load is flagged, or whenever
 * MusicApplication.forceLoadMore is set. fetchPage runs MusicLoadTask on the io scheduler and
 * hands the result to a HomeLoadCallback on the main thread. startAnimation runs a similar task
 * over dataSource for a RadioLoadCallback.
 */
package app.adapter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MenuHolder;

import app.background.TaskCallable;
import app.database.FaveriteMusicInfo;
import app.dispatch.ActionDispatcher;
import app.dispatch2.HeaderBinding;
import app.dispatch2.StringDecoder;
import app.home.callback.HomeLoadCallback;
import app.loader.CallbackDispatcher;
import app.loader.DataLoaders;
import app.loader.MusicLoadTask;
import app.loader.ResultConsumer;
import app.loader.YouTubeParser;
import app.player.RadioLoadCallback;
import app.player.ui.BaseFragment;
import app.rx.SingleFromCallable;
import app.util.StringUtils;

import com.milatec.music.songer.player.andline.MusicApplication;
import com.milatec.music.songer.player.andline.R;
import com.milatec.music.songer.player.andline.bean.HomeMusicBeanType;
import com.milatec.music.songer.player.andline.bean.YoutubeMusicBean;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import layout.MarginParams;
import logging.Logger;
import display.DimensionUtils;
import runtime.AppRuntime;

import java.util.List;

import views.ViewFinder;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class YoutubeMusicHomeAdapter extends BaseCardAdapter {
   /**
    * Passed to the TaskCallable in startAnimation and read at the moment of each call.
    */
   public FaveriteMusicInfo dataSource;
   public boolean refreshing;
   /**
    * Set to true by fetchPage. While it is true, binding the last row starts no further page
    * unless forceLoadMore is set.
    */
   public boolean loading;
   /**
    * Page token for the next request. It starts empty, and while it is empty onBindViewHolder does
    * not page automatically.
    */
   public String nextPageToken;
   public final BaseFragment listener;
   public int spanCount;
   public boolean finished;
   /**
    * Guards startAnimation, so later calls do nothing while this stays true.
    */
   public boolean animating;

   public YoutubeMusicHomeAdapter(Context context, BaseFragment listener) {
      super(context);
      nextPageToken = "";
      refreshing = false;
      loading = false;
      animating = false;
      finished = false;
      spanCount = 0;
      this.listener = listener;
   }

   /**
    * refresh only reaches the HomeLoadCallback. The request itself always uses the current
    * nextPageToken.
    */
   public final void fetchPage(boolean refresh) {
      loading = true; // 标记正在加载数据
      YouTubeParser parser = new YouTubeParser();
      HomeLoadCallback callback = new HomeLoadCallback(0, this, refresh);
      String pageToken = this.nextPageToken;
      CompositeDisposable disposable = new CompositeDisposable();
      // The task with code 4 runs the parser for pageToken. fromCallable defers this until
      // subscription, and subscribeOn moves it to an io thread.
      MusicLoadTask task = new MusicLoadTask(parser, pageToken, 4);
      Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
      Scheduler mainScheduler = AndroidSchedulers.mainThread();
      Single observed = source.observeOn(mainScheduler);
      // The dispatcher built with 21 is attached to doOnError and the one built with 22 to
      // doOnSuccess, and both run on the main thread. The NO_OP consumer fills the other slot of
      // each pair.
      CallbackDispatcher onResult = new CallbackDispatcher(callback, 21);
      Consumer noOp = AppRuntime.NO_OP;
      Single withResult = observed.doOnSuccess(noOp).doOnError(onResult);
      CallbackDispatcher onError = new CallbackDispatcher(callback, 22);
      Single withError = withResult.doOnSuccess(onError).doOnError(noOp);
      ActionDispatcher fallback = new ActionDispatcher(22);
      // doFinally runs the ActionDispatcher after success or error. The subscriber's empty error
      // consumer counts as an error handler, so a failure is handled only through the doOn hooks
      // above.
      disposable.add(withError.doFinally(fallback).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
   }

   /**
    * autoStart decides whether the animator is started here, and both are also handed to
    * RadioLoadCallback. A null animator is never started but is still passed on.
    */
   public final void startAnimation(ObjectAnimator animator, boolean autoStart) {
      if (!animating) {
         animating = true;
         if (autoStart && animator != null) {
            animator.start();
         }
         RadioLoadCallback callback = new RadioLoadCallback(this, autoStart, animator, 1);
         FaveriteMusicInfo source = this.dataSource;
         String name = DataLoaders.NAME;
         CompositeDisposable disposable = new CompositeDisposable();
         // The task with code 7 reads dataSource on an io thread. ResultConsumer 23 gets the
         // success value and 24 the error, both on the main thread.
         TaskCallable task = new TaskCallable(source, 7);
         Single single = new SingleFromCallable(task).subscribeOn(Schedulers.io());
         Scheduler mainScheduler = AndroidSchedulers.mainThread();
         Single observed = single.observeOn(mainScheduler);
         ResultConsumer onSuccess = new ResultConsumer(callback, 23);
         Single withSuccess = observed.doOnSuccess(onSuccess);
         ResultConsumer onError = new ResultConsumer(callback, 24);
         disposable.add(withSuccess.doOnError(onError).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
      }
   }

   public final void addItem(YoutubeMusicBean item) {
      // The inner adapter is built before appending, so binding never meets a section without one.
      item.setYoutubeMusicHomeItemAdapter(createItemAdapter(item));
      this.items.add(item);
      refresh();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MenuHolder holder2 = (MenuHolder) holder;

      // 布局参数
      MarginParams params = new MarginParams(
              ViewGroup.LayoutParams.MATCH_PARENT
      );

      // The first section gets no margins. The last of two or more sections gets 20dp above and
      // 28dp below, and every other section gets 20dp above only. Example: with 3 sections,
      // position 0 has none, 1 has top 20, and 2 has top 20 and bottom 28. A single section takes
      // the first branch.
      if (position == 0) {
         params.setMargins(
                 0, 0, 0,
                 DimensionUtils.dp(0f)
         );
         holder2.itemView.setLayoutParams(params);
      } else if (items.size() > 1 && position == getItemCount() - 1) {
         params.setMargins(
                 0,
                 DimensionUtils.dp(20f),
                 0,
                 DimensionUtils.dp(28f)
         );
         holder2.itemView.setLayoutParams(params);
      } else {
         params.setMargins(
                 0,
                 DimensionUtils.dp(20f),
                 0,
                 0
         );
         holder2.itemView.setLayoutParams(params);
      }
      Logger.debug(
              StringDecoder.decode(new byte[]{},
                      new byte[]{}),
              StringDecoder.decode(new byte[]{},
                      new byte[]{}) + position
      );

      // The cast assumes every stored item is a YoutubeMusicBean.
      YoutubeMusicBean item = (YoutubeMusicBean) getItem(position);

      HeaderBinding binding = holder2.binding;
      // An empty strapline hides its view. Otherwise the view is shown and filled, so recycled
      // rows never keep a stale visibility.
      if (StringUtils.isEmpty(item.getStrapline())) {
         binding.strapline.setVisibility(View.GONE);
      } else {
         binding.strapline.setVisibility(View.VISIBLE);
         binding.strapline.setText(item.getStrapline());
      }

      if (item.getDataType() == HomeMusicBeanType.favrite_music) {
         binding.subtitle.setVisibility(View.GONE);
      } else {
         binding.subtitle.setVisibility(View.GONE);
      }

      // The guess-like container appears only for guess_like sections.
      if (item.getDataType() == HomeMusicBeanType.guess_like) {
         binding.guessLikeContainer.setVisibility(View.VISIBLE);
      } else {
         binding.guessLikeContainer.setVisibility(View.GONE);
      }

      // For youtube_music_artist sections the holder decides visibility in updateVisibility. For
      // all other sections the artist container is hidden.
      if (item.getDataType() == HomeMusicBeanType.youtube_music_artist) {
         holder2.updateVisibility();
      } else {
         binding.artistContainer.setVisibility(View.GONE);
      }

      binding.title.setText(item.getTitle());
      // Attaches the inner adapter that was built when the section was added. Binding does not
      // rebuild it.
      holder2.recyclerView.setAdapter(((YoutubeMusicBean) getItem(position)).getYoutubeMusicHomeItemAdapter());

      // Only the last row satisfies this condition, so the next page is requested once the list is
      // scrolled to its end.
      if (position >= getItemCount() - 1) {
         Logger.info(
                 StringDecoder.decode(new byte[]{},
                         new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                         new byte[]{})
         );

         // Both the check and fetchPage's loading = true run under the adapter's lock, so two
         // binds cannot both see loading as false and start two requests. forceLoadMore skips both
         // the token check and the loading check.
         synchronized (this) {
            if (MusicApplication.forceLoadMore ||
                    (!StringUtils.isEmpty(nextPageToken) && !loading)) {

               fetchPage(false); // 拉下一页
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false, so RecyclerView attaches the row itself.
      View v = LayoutInflater.from(context)
              .inflate(R.layout.musicbean_layout_item, parent, false);

      // id of the child view checked last, reported when it is missing
      int missingId = 2131362451;
      // Thirteen children are looked up in a chain. Each lookup runs only if the previous one
      // succeeded, and missingId is set just before it, so on failure it names the first child
      // that was not found.
      TextView firstText = (TextView) ViewFinder.findChildView(2131362451, v);
      if (firstText != null) {
         missingId = 2131362921;
         TextView secondText = (TextView) ViewFinder.findChildView(2131362921, v);
         if (secondText != null) {
            missingId = 2131363275;
            LinearLayoutCompat firstRow = (LinearLayoutCompat) ViewFinder.findChildView(2131363275, v);
            if (firstRow != null) {
               missingId = 2131363276;
               LinearLayoutCompat secondRow = (LinearLayoutCompat) ViewFinder.findChildView(2131363276, v);
               if (secondRow != null) {
                  missingId = 2131363277;
                  ImageView firstImage = (ImageView) ViewFinder.findChildView(2131363277, v);
                  if (firstImage != null) {
                     missingId = 2131363386;
                     ImageView secondImage = (ImageView) ViewFinder.findChildView(2131363386, v);
                     if (secondImage != null) {
                        missingId = 2131363387;
                        LinearLayoutCompat thirdRow = (LinearLayoutCompat) ViewFinder.findChildView(2131363387, v);
                        if (thirdRow != null) {
                           missingId = 2131363388;
                           TextView thirdText = (TextView) ViewFinder.findChildView(2131363388, v);
                           if (thirdText != null) {
                              missingId = 2131363488;
                              RecyclerView list = (RecyclerView) ViewFinder.findChildView(2131363488, v);
                              if (list != null) {
                                 missingId = 2131363489;
                                 TextView fourthText = (TextView) ViewFinder.findChildView(2131363489, v);
                                 if (fourthText != null) {
                                    missingId = 2131363490;
                                    TextView fifthText = (TextView) ViewFinder.findChildView(2131363490, v);
                                    if (fifthText != null) {
                                       missingId = 2131363691;
                                       TextView sixthText = (TextView) ViewFinder.findChildView(2131363691, v);
                                       if (sixthText != null) {
                                          missingId = 2131363692;
                                          LinearLayoutCompat fourthRow = (LinearLayoutCompat) ViewFinder.findChildView(2131363692, v);
                                          if (fourthRow != null) {
                                             // The inflated root itself is cast to
                                             // LinearLayoutCompat as the binding's root.
                                             HeaderBinding binding = new HeaderBinding((LinearLayoutCompat) v, firstText,
                                                     secondText, firstRow, secondRow, firstImage, secondImage, thirdRow,
                                                     thirdText, list, fourthText, fifthText, sixthText, fourthRow, 5);

                                             // viewType comes from getItemViewType. Favorite (3)
                                             // and radio (2) sections get a horizontal grid of 3
                                             // rows, and all other sections get a single
                                             // horizontal row. The arguments are span count,
                                             // orientation 0 (HORIZONTAL) and no reverse layout.
                                             switch (viewType) {
                                                case 2:
                                                   binding.recyclerView.setLayoutManager(
                                                           new GridLayoutManager(this.context, 3, 0, false)
                                                   );
                                                   break;
                                                case 3:
                                                   binding.recyclerView.setLayoutManager(
                                                           new GridLayoutManager(this.context, 3, 0, false)
                                                   );
                                                   break;
                                                default:
                                                   binding.recyclerView.setLayoutManager(
                                                           new GridLayoutManager(this.context, 1, 0, false)
                                                   );
                                                   break;
                                             }

                                             Logger.debug(
                                                     StringDecoder.decode(new byte[]{},
                                                             new byte[]{}),
                                                     StringDecoder.decode(new byte[]{},
                                                             new byte[]{})
                                             );

                                             // The holder also receives this adapter as well as
                                             // the shared click listener.
                                             return new MenuHolder(binding, clickListener, this, context);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // The missing id is turned into its resource name for the exception message.
      String resourceName = v.getResources().getResourceName(missingId);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}).concat(resourceName));
   }

   // 添加一条信息
   public final void insertItem(int index, YoutubeMusicBean item) {
      // As in addItem, the inner adapter is built first. index must lie within 0..size, or
      // List.add throws IndexOutOfBoundsException.
      item.setYoutubeMusicHomeItemAdapter(createItemAdapter(item));
      this.items.add(index, item);

      notifyItemInserted(index); // 只刷新新插入的那一条
      // Rows from index to the end are marked changed because their positions shifted, and binding
      // picks margins by position. Example: inserting at index 1 into 3 items gives size 4 and
      // marks positions 1 to 3 as changed.
      notifyItemRangeChanged(index, items.size() - index); // 刷更新数据
   }

   @Override
   public final void addAll(List list) {
      // The unchecked cast requires every element to be a YoutubeMusicBean. Each one gets its
      // inner adapter before the base addAll stores the list.
      for (YoutubeMusicBean musicBean : (List<YoutubeMusicBean>) list) {
         musicBean.setYoutubeMusicHomeItemAdapter(createItemAdapter(musicBean));
      }
      super.addAll(list);
   }

   public final void replaceItem(int index, YoutubeMusicBean item) {
      // index must already exist, since List.set throws otherwise. A fresh inner adapter replaces
      // the bean's previous one.
      item.setYoutubeMusicHomeItemAdapter(createItemAdapter(item));
      this.items.set(index, item);
      notifyItemChanged(index);
   }

   public final YoutubeMusicHomeItemAdapter createItemAdapter(YoutubeMusicBean youtubeMusicBean) {
      YoutubeMusicHomeItemAdapter adapter = new YoutubeMusicHomeItemAdapter(this.context);
      // The click handler, built with code 16, keeps this adapter, the new inner adapter and the
      // bean, and the inner adapter is then filled with the bean's contents.
      adapter.clickListener = new app.databinding.text.AppTaskHandler(16, this, adapter, youtubeMusicBean);
      adapter.replaceItems(youtubeMusicBean.getContents());
      return adapter;
   }

   @Override
   public final int getItemViewType(int position) {
      // favrite_music maps to 3, music_radio to 2, and every other type to 1. onCreateViewHolder
      // uses these values to choose the grid span.
      if (((YoutubeMusicBean) getItem(position)).getDataType() == HomeMusicBeanType.favrite_music) {
         return 3; // 收藏
      } else {

         if (((YoutubeMusicBean) getItem(position)).getDataType() == HomeMusicBeanType.music_radio) {
            return 2; // 电台
         }
         return 1;
      }
   }
}
