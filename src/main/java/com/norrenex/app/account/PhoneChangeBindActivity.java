/*
 * Hosts the step that verifies the current phone number before it is changed. setupContent takes
 * the signed-in user's phone, or an empty string when there is no user or phone, and passes it
 * with the change-bind action type to a VerifyCodeFragment. It then attaches the fragment's
 * dismiss and success callbacks and places it in the container on the back stack. finishOrPop
 * backs out of that stack one entry at a time and finishes the activity once one entry or fewer
 * remains.
 */
package com.norrenex.app.account;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.ActivityBackCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.user.UserVOV2;


import app.BaseActivity;
import app.BaseBindingFragment;
import app.account.login.BackStackListener;
import app.account.login.PhoneChangeBindCallbacks;
import app.account.login.PhoneChangeBindTextCallbacks;
import app.account.login.UserSession;
import app.binding.PhoneLoginDialogBinding;
import app.verifycode.PhoneInputFragment;
import app.verifycode.VerifyCodeFragment;

public final class PhoneChangeBindActivity extends BaseActivity {
   public static final int DEFAULT_FLAG = 0;
   public PhoneInputFragment bindFragment;

   public PhoneChangeBindActivity() {
      super(0);
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      return PhoneLoginDialogBinding.inflate(inflater);
   }

   @Override
   public final void setupContent() {
      UserVOV2 user = UserSession.getUser();
      String phone = user != null ? user.getPhone() : null;
      // An empty number is passed when no user or no phone is known, so the fragment always
      // receives a non-null string.
      String num = phone == null ? "" : phone;
      Bundle bundle = new Bundle();
      bundle.putString("key_phone_number", num);
      bundle.putString("key_action_type", "key_type_change_bind");
      VerifyCodeFragment verifyFragment = new VerifyCodeFragment();
      verifyFragment.setArguments(bundle);
      verifyFragment.onDismiss = new PhoneChangeBindCallbacks(this, 0);
      verifyFragment.onSuccess = new PhoneChangeBindTextCallbacks(this, 0);
      this.showBindFragment(verifyFragment);
      // Registered with this activity as lifecycle owner, so the callback is removed automatically
      // when the activity is destroyed.
      this.getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(3, this));
   }

   public final void finishOrPop() {
      int backStackCount = this.getSupportFragmentManager().getBackStackEntryCount();
      // With more than one entry, the top entry is popped instead; with one or none, the activity
      // finishes.
      if (backStackCount > 1) {
         FragmentManager fm = this.getSupportFragmentManager();
         fm.popBackStack();
         return;
      }
      this.finish();
   }

   /**
    * Each call adds one back-stack entry. After the first fragment the count is 1, so finishOrPop
    * finishes rather than pops; a second fragment raises the count to 2, and back then returns to
    * the first.
    */
   public final void showBindFragment(BaseBindingFragment fragment) {
      FragmentManager fm = this.getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      // Replaces whatever is in container, with no tag.
      ft.replace(R.id.container, fragment);
      ft.addToBackStack(null);
      ft.commit();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      FragmentManager fm = this.getSupportFragmentManager();
      BackStackListener listener = new BackStackListener(this, 0);
      fm.removeOnBackStackChangedListener(listener);
   }
}
