/*
 * Login screen that builds its view binding by hand and wires the WeChat and phone login buttons,
 * the agreement checkbox, and an agreement line whose two bracketed titles carry spans. Whenever
 * onContentReady runs, including after a new intent, shared text that is an http or https link
 * brings up a sheet telling the user to log in first. The agreement dialog and the share sheet are
 * each created on first need and reused afterwards. Back finishes the activities sharing this
 * one's affinity.
 */
package com.norrenex.app.account;

import app.actions.TaskDispatcher;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.BaseActivity;
import app.account.login.AgreementSpan;
import app.account.login.LoginClickListener;
import login.LoginMethod;
import app.binding.LoginActivityBinding;
import app.home.ui.HomeItemHandler;
import app.ui.sheet.ActionSheet;

import com.airbnb.lottie.LottieAnimationView;
import com.norrenex.app.ink.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import views.ViewUtils;

public final class LoginActivity extends BaseActivity {
   public static final int $stable = 0;
   // The companion reads of the click handlers and the agreement callback.
   public static final int defaultValue = $stable;
   public static final int requestCode = $stable;
   /**
    * Created on the first call to showAgreementDialog and reused after that.
    */
   public ActionSheet agreementDialog;
   /**
    * Created the first time a shared link arrives and reused for later intents.
    */
   public ActionSheet shareDialog;
   public LoginMethod loginMethod;

   public LoginActivity() {
      super(0);
      this.loginMethod = LoginMethod.NONE;
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      // Inflated with no parent; the root is cast to ConstraintLayout. login_logo and
      // login_logo_text are checked for presence but not kept in the binding.
      View view = inflater.inflate(R.layout.activity_login, null, false);
      // missingId is set to each id just before its lookup, so a missing view is reported by name
      // below; if btnLoginPhone and login_checkbox exist but login_logo does not, the message
      // names login_logo.
      int missingId = R.id.btnLoginPhone;
      AppCompatButton btnLoginPhone = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnLoginPhone);
      if (btnLoginPhone != null) {
         missingId = R.id.login_checkbox;
         ImageView loginCheckbox = (ImageView) ViewBindings.findChildViewById(view, R.id.login_checkbox);
         if (loginCheckbox != null) {
            missingId = R.id.login_logo;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.login_logo) != null) {
               missingId = R.id.login_logo_text;
               if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.login_logo_text) != null) {
                  missingId = R.id.login_wechat;
                  AppCompatButton loginWechat = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.login_wechat);
                  if (loginWechat != null) {
                     missingId = R.id.tvCheck;
                     TextView tvCheck = (TextView) ViewBindings.findChildViewById(view, R.id.tvCheck);
                     if (tvCheck != null) {
                        return new LoginActivityBinding((ConstraintLayout) view, btnLoginPhone, loginCheckbox, loginWechat, tvCheck);
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onContentReady() {
      String shareUrl = this.getIntent().getStringExtra("android.intent.extra.TEXT");
      if (shareUrl != null && shareUrl.length() != 0 && (StringsKt.startsWith(shareUrl, "https://", false) || StringsKt.startsWith(shareUrl, "http://", false))) {
         if (this.shareDialog == null) {
            this.shareDialog = new ActionSheet(this, 1);
         }
         Dialog dialog = this.shareDialog;
         // If the sheet is already showing, a second link leaves it as it is.
         if (dialog != null && !dialog.isShowing()) {
            ActionSheet action = this.shareDialog;
            if (action != null) {
               action.show();
               // After showing, the sheet is switched to a status view: the tool group is hidden,
               // the spacer is shown, and the icon and both texts are set to the share-failed,
               // log-in-first message.
               action.getActionBinding().groupTool.setVisibility(View.GONE);
               action.getActionBinding().space.setVisibility(View.VISIBLE);
               LottieAnimationView resultIcon = action.getActionBinding().ivStatus;
               Context context = action.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               resultIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_share_fail));
               action.getActionBinding().tvStatus.setText(action.getContext().getString(R.string.share_login_first));
               action.getActionBinding().tvDesc.setText(action.getContext().getString(R.string.share_close_page));
            }
         }
      }

   }

   @Override
   public final void setupContent() {
      this.getWindow().setStatusBarColor(this.getColor(R.color.color_primary_bg));
      LoginActivityBinding loginBinding = (LoginActivityBinding) this.binding;
      Intrinsics.checkNotNull(loginBinding);
      loginBinding.loginWechat.setOnClickListener(new LoginClickListener(this, 0));
      loginBinding = (LoginActivityBinding) this.binding;
      Intrinsics.checkNotNull(loginBinding);
      ViewUtils.setHandler(loginBinding.loginCheckbox, new HomeItemHandler(2));
      loginBinding = (LoginActivityBinding) this.binding;
      Intrinsics.checkNotNull(loginBinding);
      loginBinding.btnLoginPhone.setOnClickListener(new LoginClickListener(this, 1));
      loginBinding = (LoginActivityBinding) this.binding;
      Intrinsics.checkNotNull(loginBinding);
      TextView agreementView = loginBinding.tvCheck;
      // Without a movement method, link-style spans in a TextView do not receive taps.
      agreementView.setMovementMethod(LinkMovementMethod.getInstance());
      String agreement = this.getString(R.string.login_agree);
      Intrinsics.checkNotNullExpressionValue(agreement, "getString(...)");
      SpannableStringBuilder agreementText = this.buildAgreementText(agreement);
      agreementView.setText(agreementText);
      // Highlight colour 0 is fully transparent, so tapping a title leaves no highlight box
      // behind.
      agreementView.setHighlightColor(0);
   }

   /**
    * Finds the first occurrence of each of the two bracketed titles and spans exactly six
    * characters, the title with its brackets. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
    * inserted at either end does not join the span. If a title is absent, indexOf returns -1 and
    * setSpan throws an IndexOutOfBoundsException, so both titles must appear in every string
    * passed in.
    */
   public final SpannableStringBuilder buildAgreementText(String text) {
      SpannableStringBuilder builder = new SpannableStringBuilder(text);
      int start = StringsKt.indexOf(text, "《用户协议》", 0, false);
      builder.setSpan(new AgreementSpan(this, 0), start, start + 6, 33);
      start = StringsKt.indexOf(text, "《隐私政策》", 0, false);
      builder.setSpan(new AgreementSpan(this, 1), start, start + 6, 33);
      return builder;
   }

   /**
    * The dialog text goes through buildAgreementText, so it gets the same two spanned titles; the
    * sheet is built once with its TaskDispatcher callback, and every call shows it again.
    */
   public final void showAgreementDialog() {
      if (this.agreementDialog == null) {
         String content = this.getString(R.string.login_agreement_dialog_content_1);
         Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
         SpannableStringBuilder builder = this.buildAgreementText(content);
         ActionSheet sheet = new ActionSheet(this, builder);
         sheet.callback = new TaskDispatcher(28, this);
         this.agreementDialog = sheet;
      }
      Dialog dialog = this.agreementDialog;
      if (dialog != null) {
         dialog.show();
      }
   }

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      // finishAffinity also finishes the activities below this one in the task that share its
      // affinity, so back leaves the whole flow instead of returning to an earlier screen.
      this.finishAffinity();
   }

   // Re-reads the shared text carried by the new intent.
   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      // setIntent is needed because onContentReady reads getIntent; without it the old intent's
      // text would be checked again.
      this.setIntent(intent);
      this.onContentReady();
   }
}
