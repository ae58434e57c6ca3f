/*
 * Hosts the verification step for removing the bound phone number. setupContent reads the
 * signed-in user's phone, falling back to an empty string, and hands it with the unbind action
 * type to a VerifyCodeFragment. A DispatchAction handles dismiss and an ActionClickHandler handles
 * success, and the fragment is committed straight into the container on the back stack. It
 * inflates the same dialog layout as the other two phone activities.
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
import app.account.login.BackStackListener;
import app.account.login.DispatchAction;
import app.account.login.UserSession;
import app.binding.PhoneLoginDialogBinding;
import app.dialog.ActionClickHandler;
import app.verifycode.VerifyCodeFragment;

public final class PhoneUnbindActivity extends BaseActivity {
   public static final int DEFAULT_FLAG = 0;

   public PhoneUnbindActivity() {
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
      // Empty when no user or phone is known, keeping the argument non-null.
      String num = phone == null ? "" : phone;
      Bundle bundle = new Bundle();
      bundle.putString("key_phone_number", num);
      bundle.putString("key_action_type", "key_type_unbind");
      VerifyCodeFragment verifyFragment = new VerifyCodeFragment();
      verifyFragment.setArguments(bundle);
      verifyFragment.onDismiss = new DispatchAction(0, this);
      verifyFragment.onSuccess = new ActionClickHandler(20, this);
      FragmentManager fm = this.getSupportFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      // Replaces whatever is in container, with no tag. The commit below throws if the state
      // is already saved.
      ft.replace(R.id.container, verifyFragment);
      ft.addToBackStack(null);
      ft.commit();
      // Registered with this activity as lifecycle owner, so the callback is removed automatically
      // when the activity is destroyed.
      this.getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(5, this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      FragmentManager fm = this.getSupportFragmentManager();
      BackStackListener listener = new BackStackListener(this, 2);
      fm.removeOnBackStackChangedListener(listener);
   }
}
