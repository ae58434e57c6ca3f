/*
 * Bottom sheet that lists sub source beans in a RecyclerView and fades a title in and out as the
 * list scrolls. getBinding inflates the layout and checks the required child views. setupContent
 * wires the click listeners, the adapter and the scroll listener, then starts the first load in
 * the background. onScrollChange runs the title animations. scrollAnimator is shared with
 * AnimatorResetListener: while it is non-null, no new animation starts, and the end callback
 * clears it.
 */
package app.subsource;

import app.actions.TaskDispatcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubSourceBinding;

import app.network.ApiClient;

import app.space.panel.SpaceListAdapter;

import app.navigation2.ResultHelper;

import app.ui.BaseBottomSheetFragment;

import app.ui.card.TitleHeaderItem;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.sub.SubSourceItemBean;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.ApiService;

import app.util.ContextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubSourceListFragment extends BaseBottomSheetFragment<SubSourceBinding> implements View.OnScrollChangeListener {
   /**
    * The 5 is only an initial capacity; the list starts empty.
    */
   public final ArrayList beans = new ArrayList(5);
   public final ApiService apiService = (ApiService)ApiClient.retrofit.create(ApiService.class);
   /**
    * Milliseconds for each title animation, used by both the show set and the hide set.
    */
   public final long animDuration = 200L;
   public final float pressedScale = 0.95F;
   public AnimatorSet scrollAnimator;
   /**
    * Pixel scroll offset at which the title toggles. It stays 0 until setupContent sets it from 56
    * dp.
    */
   public float scrollThreshold;
   public final TitleHeaderItem titleState = new TitleHeaderItem(1);
   public String title = "";

   // Marks every bean active or inactive and flags the first and the last one.
   public static void updateBeanStates(ArrayList list, boolean active) {
      // For an empty list, lastIndex is -1 and the loop body never runs. For a single bean, index
      // 0 is both first and last, so that bean gets both top and bottom set.
      int lastIndex = list.size() - 1;
      Iterator iterator = list.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         int nextIndex = index + 1;
         SubSourceItemBean bean = (SubSourceItemBean)iterator.next();
         // The top and bottom flags are only ever set to true here and never cleared.
         bean.setActive(active);
         if (index == 0) {
            bean.setTop(true);
         }

         if (index == lastIndex) {
            bean.setBottom(true);
         }

         index = nextIndex;
      }

   }

   @Override
   public final ViewBinding getBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.fragment_sub_source_list, null, false);
      // id always names the view being looked up, so a failed lookup reports exactly that view.
      // For example, a missing ivHandle puts ivHandle's resource name in the exception.
      int id = R.id.clToolbar;
      ConstraintLayout toolbar = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.clToolbar);
      if (toolbar != null) {
         id = R.id.ivClose;
         ImageView closeIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.ivClose);
         if (closeIcon != null) {
            id = R.id.ivHandle;
            ImageView handleIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.ivHandle);
            if (handleIcon != null) {
               id = R.id.ivTopRight;
               // ivHandle and ivTopRight are only checked for presence; neither is passed into the
               // binding.
               ImageView topRightIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.ivTopRight);
               if (topRightIcon != null) {
                  id = R.id.rvContent;
                  RecyclerView contentList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rvContent);
                  if (contentList != null) {
                     id = R.id.tvTitle;
                     TextView titleView = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                     if (titleView != null) {
                        id = R.id.view;
                        View subView = ViewBindings.findChildViewById(view, R.id.view);
                        if (subView != null) {
                           // The root view is cast to CoordinatorLayout, so the layout's top-level
                           // view has to be one.
                           return new SubSourceBinding((CoordinatorLayout)view, closeIcon, contentList, titleView, subView);
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
      throw exception;
   }

   // Shows the title once the list is scrolled down past the threshold and hides it again above it.
   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // The show or hide decision rests on the list's own scroll offset, while scrollY and
      // oldScrollY only supply the direction.
      int offset = ((SubSourceBinding)this.binding).contentList.computeVerticalScrollOffset();
      long duration = this.animDuration;
      // A positive difference means the list is scrolling down. Zero or negative falls through to
      // the hide check. An offset exactly equal to the threshold starts neither animation.
      if (scrollY - oldScrollY > 0) {
         if ((float)offset > this.scrollThreshold && this.scrollAnimator == null) {
            // Alpha must be exactly 0 to show the title and exactly 1 to hide it, so an animation
            // only starts from a settled title. With a 150 px threshold, scrolling down to offset
            // 200 at alpha 0 starts the show set, and scrolling back up to offset 100 at alpha 1
            // starts the hide set.
            if (((SubSourceBinding)this.binding).titleView.getAlpha() == 0.0F) {
               AnimatorSet showSet = new AnimatorSet();
               // Scale grows from 0.8 to 1 while alpha goes from 0 to 1, all over animDuration.
               ObjectAnimator scaleX = ObjectAnimator.ofFloat(((SubSourceBinding)this.binding).titleView, "scaleX", new float[]{0.8F, 1.0F});
               ObjectAnimator scaleY = ObjectAnimator.ofFloat(((SubSourceBinding)this.binding).titleView, "scaleY", new float[]{0.8F, 1.0F});
               ObjectAnimator alpha = ObjectAnimator.ofFloat(((SubSourceBinding)this.binding).titleView, "alpha", new float[]{0.0F, 1.0F});
               showSet.playTogether(new Animator[]{scaleX, scaleY, alpha});
               showSet.setDuration(duration);
               showSet.addListener(new AnimatorResetListener(this, 1));
               showSet.start();
               // Stored right after start, so the next scroll event sees an animation in progress
               // and skips both branches.
               this.scrollAnimator = showSet;
            }
         }
      } else if ((float)offset < this.scrollThreshold && this.scrollAnimator == null) {
         if (((SubSourceBinding)this.binding).titleView.getAlpha() == 1.0F) {
            AnimatorSet hideSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(((SubSourceBinding)this.binding).titleView, "scaleX", new float[]{1.0F, 0.8F});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(((SubSourceBinding)this.binding).titleView, "scaleY", new float[]{1.0F, 0.8F});
            ObjectAnimator alpha = ObjectAnimator.ofFloat(((SubSourceBinding)this.binding).titleView, "alpha", new float[]{1.0F, 0.0F});
            hideSet.playTogether(new Animator[]{scaleX, scaleY, alpha});
            hideSet.setDuration(duration);
            hideSet.addListener(new AnimatorResetListener(this, 0));
            hideSet.start();
            this.scrollAnimator = hideSet;
         }
      }

   }

   @Override
   public final void setupContent(Bundle savedInstanceState) {
      // Listeners, the adapter and the threshold are set only on first creation. When the fragment
      // is restored from saved state, only dismiss() runs.
      if (savedInstanceState == null) {
         // The threshold is 56 dp converted to pixels for the current activity.
         this.scrollThreshold = ContextUtils.dpToPx(this.requireActivity(), 56);
         String titleText = this.getString(R.string.sub_source);
         Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
         TitleHeaderItem header = this.titleState;
         header.getClass();
         // The header item keeps the same sub_source string that the title view shows.
         header.title = titleText;
         ((SubSourceBinding)this.binding).titleView.setText(R.string.sub_source);
         ((SubSourceBinding)this.binding).titleView.setAlpha(0.0F);
         ((SubSourceBinding)this.binding).titleView.setOnClickListener(new ActionClickListener(this, 0));
         ((SubSourceBinding)this.binding).closeIcon.setOnClickListener(new ActionClickListener(this, 1));
         ((SubSourceBinding)this.binding).contentList.setOnScrollChangeListener(this);
         RecyclerView contentList = ((SubSourceBinding)this.binding).contentList;
         FragmentManager fragmentManager = this.getParentFragmentManager();
         // Both listeners rerun the same background load when the adapter reports a bean change.
         BeanSelectListener onActive = new BeanSelectListener(this, 0);
         BeanSelectListener onInactive = new BeanSelectListener(this, 1);
         ArrayList beans = this.beans;
         contentList.setAdapter(new SpaceListAdapter(beans, fragmentManager, onActive, onInactive));
         // First load of the list. The same TaskDispatcher(14, this) runs again each time a bean
         // is switched.
         ResultHelper.runInBackground(new TaskDispatcher(14, this));
      } else {
         this.dismiss();
      }
   }
}
