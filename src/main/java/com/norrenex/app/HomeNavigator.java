/*
 * Static entry points that act on the activity held in HomeActivity.instance: queueing startup
 * callbacks, sliding and fading the bottom frame away, and pushing fragments onto the current
 * fragment's child back stack. When no instance is set, each method leaves the screen alone, and
 * only registerCallback still records anything, by appending to HomeActivity.pendingEntries.
 * Fragment navigation first commits a primary-navigation change on the activity's manager, then
 * adds the new fragment through the current fragment's child manager, so the two commits go to
 * different fragment managers.
 */
package com.norrenex.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;

import app.binding.SplitFrameBinding;
import app.floating.AnimatorCallbacks;
import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigator {

   public static final HomeNavigator instance;


   /**
    * The callback is always appended to the shared pending list. A HomeStartupAction is posted
    * through ResultHelper.runOnUi only when an activity exists and its lifecycle is at least
    * RESUMED; otherwise the entry just stays in the list.
    */
   public static void registerCallback(Function1 callback) {
      HomeActivity.pendingEntries.add(callback);
      ComponentActivity activity = HomeActivity.instance;
      if (activity != null) {
         Lifecycle lifecycle = activity.getLifecycle();
         if (lifecycle != null) {
            // A null state skips the immediate run.
            Lifecycle.State state = lifecycle.getCurrentState();
            // RESUMED is the highest lifecycle state, so this comparison holds only while the
            // activity is resumed.
            if (state != null && state.compareTo(Lifecycle.State.RESUMED) >= 0) {
               HomeActivity current = HomeActivity.instance;
               if (current != null) {
                  ResultHelper.runOnUi(current, new HomeStartupAction(current, 0));
               }
            }
         }
      }

   }

   public static void fadeOutSlide(long duration) {
      HomeActivity activity = HomeActivity.instance;
      if (activity != null) {
         AnimatorSet set = new AnimatorSet();
         ViewBinding binding = activity.binding;
         Intrinsics.checkNotNull(binding);
         // The binding must be a SplitFrameBinding; bottomFrame moves from translationY 0 to
         // dpToPx(-10), that is up by 10 dp, while the fade plays alongside.
         ObjectAnimator slide = ObjectAnimator.ofFloat(((SplitFrameBinding) binding).bottomFrame, "translationY", new float[]{0.0F, activity.dpToPx(-10)});
         ViewBinding fadeBinding = activity.binding;
         Intrinsics.checkNotNull(fadeBinding);
         // With a single target value, the alpha animator starts from the view's current alpha and
         // ends at 0, over the same duration as the slide.
         set.playTogether(slide, ObjectAnimator.ofFloat(((SplitFrameBinding) fadeBinding).bottomFrame, "alpha", new float[]{0.0F}));
         set.setDuration(duration);
         set.addListener(new AnimatorCallbacks(2, activity));
         set.start();
      }

   }

   /**
    * With replaceTopNav, the activity marks currentIsTop and makes the fragment in
    * fcvTopNavContainer the primary navigation fragment, throwing if none is there. Otherwise the
    * right-side fragment becomes primary, but only when the right side is visible. Either way the
    * new fragment is then added on top inside the current fragment.
    */
   public static void showFragment(Fragment fragment, boolean replaceTopNav) {
      HomeActivity activity = HomeActivity.instance;
      if (activity != null) {
         if (replaceTopNav) {
            activity.currentIsTop = true;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction record = supportFragmentManager.beginTransaction();
            Fragment topNav = activity.getSupportFragmentManager().findFragmentById(R.id.fcvTopNavContainer);
            Intrinsics.checkNotNull(topNav);
            record.setPrimaryNavigationFragment(topNav);
            record.commit();
         } else if (activity.isRightSideVisible()) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction record = supportFragmentManager.beginTransaction();
            record.setPrimaryNavigationFragment(activity.getRightSideFragment());
            record.commit();
         }
         FragmentManager childFragmentManager = activity.getCurrentFragment().getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
         FragmentTransaction transaction = childFragmentManager.beginTransaction();
         // Order is enter, exit, popEnter, popExit: the new fragment slides in when added and
         // slides out when popped, and the fragment beneath does not animate.
         transaction.setCustomAnimations(R.anim.slide_in, 0, 0, R.anim.slide_out);
         // Adds the fragment to container with no tag, above whatever is already there.
         transaction.add(R.id.container, fragment);
         // The back-stack entry lets a back press pop the added fragment and play slide_out.
         transaction.addToBackStack(null);
         transaction.setReorderingAllowed(true);
         transaction.commit();
      }

   }

   // The same navigation under the names some callers use.
   public static void navigate(Fragment fragment, boolean replaceTopNav) {
      showFragment(fragment, replaceTopNav);
   }

   public static void open(Fragment fragment, boolean replaceTopNav) {
      showFragment(fragment, replaceTopNav);
   }

   /** Entering a list's select mode moves the bottom bar out of the way, as fadeOutSlide does. */
   public static void enterSelectMode(long duration) {
      fadeOutSlide(duration);
   }

   static {
      instance = new HomeNavigator();
   }
}
