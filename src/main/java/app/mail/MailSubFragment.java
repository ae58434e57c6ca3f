/*
 * Shows a bottom sheet listing mail subscriptions and fades a title in and out as the list
 * scrolls. setupContent either restores items from StaticStore's cache or starts
 * MailListLoadAction type 1 in the background. It wires the adapter, the scroll listener and the
 * title click, then registers the fragment in ActivityHolder.mailSub. onDestroyView clears that
 * registration. onSaveInstanceState stores the items under "data". onScrollChange and
 * MailAnimationListener share runningAnimator, so only one fade runs at a time.
 */
package app.mail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickActionHandler;
import app.archive.callbacks.ClickListener;
import app.binding.SubListBinding2;
import app.bottombar.BottomItem;
import app.helpers.AppHelper;
import app.network.ApiClient;
import app.navigation2.ResultHelper;
import app.parcel4.GuideItem;
import app.parcel4.NewButtonItem;
import app.space.panel.SpaceListAdapter;
import app.ui.BaseBottomSheetFragment;
import app.ui.card.TitleHeaderItem;

import dataitem.FooterDataItem;

import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.EmptyList;

import app.holder.ActivityHolder;

import app.api.MailBoxApi;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class MailSubFragment extends BaseBottomSheetFragment<SubListBinding2> implements View.OnScrollChangeListener {
   /**
    * Shared with MailDeleteAction and MailListLoadAction, which call it through this field.
    */
   public final MailBoxApi mailService = (MailBoxApi)ApiClient.retrofit.create(MailBoxApi.class);
   /**
    * Set to 200 in the constructor and passed to AnimatorSet.setDuration, so each fade lasts 200
    * ms.
    */
   public final long animDuration;
   public final float scaleFactor;
   /**
    * Set in setupContent from 56 dp and compared against the list's pixel scroll offset.
    */
   public float scrollThreshold;
   /**
    * Non-null while a fade runs; MailAnimationListener clears it when the animation ends.
    */
   public AnimatorSet runningAnimator;
   /**
    * On restore, replaces the first NewButtonItem in the cached list.
    */
   public final NewButtonItem titleItem = new NewButtonItem();
   /**
    * On restore, replaces the first FooterDataItem in the cached list.
    */
   public final GuideItem emptyItem = new GuideItem();
   /**
    * The same list instance is handed to the adapter, so filling or changing it changes what the
    * list shows.
    */
   public final ArrayList items = new ArrayList(5);
   public final TitleHeaderItem toolbarTitle = new TitleHeaderItem(3);

   public MailSubFragment() {
      this.animDuration = 200L;
      this.scaleFactor = 0.95F;
   }

   @Override
   public final void onDestroyView() {
      // Clears the static reference so it no longer points at this fragment once its view is gone.
      ActivityHolder.mailSub = null;
      super.onDestroyView();
   }

   @Override
   public final void onSaveInstanceState(Bundle bundle) {
      super.onSaveInstanceState(bundle);
      ArrayList items = this.items;
      if (items == null) {
         return;
      }
      // Saves the current items under "data" for setupContent to read back.
      this.putScopedValue(items, "data");
   }

   @Override
   public final ViewBinding getBinding() {
      // Inflated without a parent; each required child is then looked up by id.
      View root = this.getLayoutInflater().inflate(R.layout.fragment_mail_sub_list, null, false);
      int missingId = R.id.clToolbar;
      // Each lookup updates missingId before the next check, so the exception names the first
      // absent view. For example, if tvTitle is missing, missingId is R.id.tvTitle when the chain
      // fails.
      if ((ConstraintLayout)AppHelper.findViewInChildren(root, R.id.clToolbar) != null) {
         missingId = R.id.ivHandle;
         if ((ImageView)AppHelper.findViewInChildren(root, R.id.ivHandle) != null) {
            missingId = R.id.rvContent;
            RecyclerView rvContent = (RecyclerView)AppHelper.findViewInChildren(root, R.id.rvContent);
            if (rvContent != null) {
               missingId = R.id.tvTitle;
               TextView tvTitle = (TextView)AppHelper.findViewInChildren(root, R.id.tvTitle);
               if (tvTitle != null) {
                  missingId = R.id.view;
                  View divider = AppHelper.findViewInChildren(root, R.id.view);
                  if (divider != null) {
                     return new SubListBinding2((CoordinatorLayout)root, rvContent, tvTitle, divider);
                  }
               }
            }
         }
      }

      // Reached only when some required view is missing.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   // Fades the title in when scrolling down past the threshold and out when scrolling back above it
   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      // Uses the RecyclerView's own scroll offset rather than scrollY to decide against the
      // threshold.
      int offset = ((SubListBinding2)binding).rvContent.computeVerticalScrollOffset();
      long duration = this.animDuration;
      // A positive difference means a downward scroll. A zero or negative difference falls to the
      // fade-out branch.
      if (scrollY - oldScrollY > 0) {
         // For example, at 2 px per dp the threshold is 112 px. An offset of 150 px on a downward
         // scroll, with no fade running, passes this check.
         if (offset > this.scrollThreshold && this.runningAnimator == null) {
            ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            // Fades in only from fully hidden, which holds after setupContent's setAlpha(0) or a
            // finished fade-out.
            if (((SubListBinding2)binding1).tvTitle.getAlpha() == 0.0F) {
               AnimatorSet set = new AnimatorSet();
               ViewBinding binding2 = this.binding;
               Intrinsics.checkNotNull(binding2);
               ObjectAnimator scaleX = ObjectAnimator.ofFloat(((SubListBinding2)binding2).tvTitle, "scaleX", new float[]{0.8F, 1.0F});
               ViewBinding binding3 = this.binding;
               Intrinsics.checkNotNull(binding3);
               ObjectAnimator scaleY = ObjectAnimator.ofFloat(((SubListBinding2)binding3).tvTitle, "scaleY", new float[]{0.8F, 1.0F});
               ViewBinding binding4 = this.binding;
               Intrinsics.checkNotNull(binding4);
               set.playTogether(scaleX, scaleY,
                     ObjectAnimator.ofFloat(((SubListBinding2)binding4).tvTitle, "alpha", new float[]{0.0F, 1.0F}));
               set.setDuration(duration);
               set.addListener(new MailAnimationListener(this, 1));
               set.start();
               // Stored so later scroll events are ignored until MailAnimationListener clears it.
               this.runningAnimator = set;
               return;
            }
         }
      } else if (offset < this.scrollThreshold && this.runningAnimator == null) {
         ViewBinding binding1 = this.binding;
         Intrinsics.checkNotNull(binding1);
         // Fades out only from fully visible, so a half-finished fade never starts another.
         if (((SubListBinding2)binding1).tvTitle.getAlpha() == 1.0F) {
            AnimatorSet set = new AnimatorSet();
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(((SubListBinding2)binding2).tvTitle, "scaleX", new float[]{1.0F, 0.8F});
            ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(((SubListBinding2)binding3).tvTitle, "scaleY", new float[]{1.0F, 0.8F});
            ViewBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            set.playTogether(scaleX, scaleY,
                  ObjectAnimator.ofFloat(((SubListBinding2)binding4).tvTitle, "alpha", new float[]{1.0F, 0.0F}));
            set.setDuration(duration);
            set.addListener(new MailAnimationListener(this, 0));
            set.start();
            this.runningAnimator = set;
         }
      }
   }

   @Override
   public final void setupContent(Bundle bundle) {
      ArrayList items = this.items;
      // A non-null bundle means the fragment is being recreated, so items come from the cache
      // instead of a new request.
      if (bundle != null) {
         // Restore the cached list and swap in this instance's placeholder items
         items.clear();
         String key = this.getScopeKey().concat(":data");
         Object cached = StaticStore.cache.get(key);
         Collection collection;
         if (cached == null) {
            collection = null;
         } else {
            collection = (Collection)cached;
         }

         // A missing cache entry yields an empty list rather than a null passed to addAll.
         items.addAll(collection == null ? EmptyList.INSTANCE : collection);
         int size = items.size();
         // footerIndex counts the items passed before the first footer. For example, [A, Footer,
         // B] gives 1, and no footer gives -1.
         int footerIndex = 0;
         int index = 0;

         while(true) {
            if (index >= size) {
               footerIndex = -1;
               break;
            }

            Object item = items.get(index);
            ++index;
            // Each cached element must be a BottomItem, or the cast throws ClassCastException.
            if ((BottomItem)item instanceof FooterDataItem) {
               break;
            }

            ++footerIndex;
         }

         if (footerIndex > -1) {
            // Only the first footer is replaced.
            items.set(footerIndex, this.emptyItem);
         }

         int sizeAfter = items.size();
         // Same search as above, this time for the first NewButtonItem, which is swapped for
         // titleItem.
         int buttonIndex = 0;
         int position = 0;

         while(true) {
            if (position >= sizeAfter) {
               buttonIndex = -1;
               break;
            }

            Object item = items.get(position);
            ++position;
            if ((BottomItem)item instanceof NewButtonItem) {
               break;
            }

            ++buttonIndex;
         }

         if (buttonIndex > -1) {
            items.set(buttonIndex, this.titleItem);
         }
      }

      // Converts 56 dp to pixels for the current display.
      this.scrollThreshold = ContextUtils.dpToPx(this.requireActivity(), 56);
      String title = this.getString(R.string.mail_sub);
      // Throws if getString returned null.
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      TitleHeaderItem toolbarTitle = this.toolbarTitle;
      // The header item carries the same text that the floating title view shows.
      toolbarTitle.title = title;
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      ((SubListBinding2)binding).tvTitle.setText(R.string.mail_sub);
      // The title starts fully transparent, so the first downward scroll past the threshold meets
      // the alpha-0 check.
      ViewBinding binding1 = this.binding;
      Intrinsics.checkNotNull(binding1);
      ((SubListBinding2)binding1).tvTitle.setAlpha(0.0F);
      ViewBinding binding2 = this.binding;
      Intrinsics.checkNotNull(binding2);
      ((SubListBinding2)binding2).tvTitle.setOnClickListener(new ClickListener(14, this));
      ViewBinding binding3 = this.binding;
      // Routes the list's scroll events to onScrollChange above.
      Intrinsics.checkNotNull(binding3);
      ((SubListBinding2)binding3).rvContent.setOnScrollChangeListener(this);
      ViewBinding binding4 = this.binding;
      // The adapter receives the items list itself, plus a ClickActionHandler (code 26) and a
      // MailListLoadAction of type 0.
      Intrinsics.checkNotNull(binding4);
      ((SubListBinding2)binding4).rvContent.setAdapter(new SpaceListAdapter(items, this.getParentFragmentManager(), new ClickActionHandler(26, this), new MailListLoadAction(this, 0)));
      // Registered only after setup; onDestroyView resets it to null.
      ActivityHolder.mailSub = this;
      // Fetches only on a fresh start; a recreated fragment relies on the restored cache.
      if (bundle == null) {
         ResultHelper.runInBackground(new MailListLoadAction(this, 1));
      }
   }
}
