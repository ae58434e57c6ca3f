/*
 * Hosts phone-number login. setupContent builds a PhoneInputFragment with the login_phone title
 * and the login action type, attaches its close and code-sent callbacks, keeps it in
 * loginFragment, and shows it in the container on the back stack. A back callback tied to this
 * activity's lifecycle is registered after the fragment transaction is committed.
 */
package com.norrenex.app.account;

import android.os.Bundle;
import android.view.LayoutInflater;

import app.ActivityBackCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ink.R;


import app.BaseActivity;
import app.account.login.BackStackListener;
import app.account.login.PhoneLoginAction;
import app.binding.PhoneLoginDialogBinding;
import app.verifycode.PhoneInputFragment;

public final class PhoneLoginActivity extends BaseActivity {
   public static final int DEFAULT_FLAG = 0;
   public PhoneInputFragment loginFragment;

   public PhoneLoginActivity() {
      super(0);
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      return PhoneLoginDialogBinding.inflate(inflater);
   }

   @Override
   public final void setupContent() {
      String title = this.getString(R.string.login_phone);
      Bundle arguments = new Bundle();
      arguments.putString("key_title", title);
      arguments.putString("key_action_type", "key_type_login");
      PhoneInputFragment fragment = new PhoneInputFragment();
      fragment.setArguments(arguments);
      fragment.onClose = new PhoneLoginAction(this, 0);
      fragment.onCodeSent = new PhoneLoginAction(this, 1);
      this.loginFragment = fragment;
      this.showLoginFragment(fragment);
      // The lifecycle owner ties the callback's removal to this activity's destruction.
      this.getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(4, this));
   }

   public final void showLoginFragment(Fragment fragment) {
      FragmentManager fm = this.getSupportFragmentManager();
      FragmentTransaction transaction = fm.beginTransaction();
      // replace removes any fragment already in the container, and the back-stack entry means
      // popping it brings that earlier fragment back.
      transaction.replace(R.id.container, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      FragmentManager fm = this.getSupportFragmentManager();
      BackStackListener listener = new BackStackListener(this, 1);
      fm.removeOnBackStackChangedListener(listener);
   }
}
