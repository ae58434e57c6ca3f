/*
 * Shows the account-management screen: the current user's phone number and WeChat binding, with
 * taps handled by AccountActionHandler instances. Each onResume requests user info from the server
 * and observes the reply with a type-0 handler. That handler saves the user into UserSession and
 * calls onViewReady, which rereads UserSession to fill the two description texts. setupViews wires
 * the close button, both rows and the delete text, and makes the root view take window insets as
 * padding. The view model is built lazily on first access to viewModel.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import app.AppGlobals;
import app.BaseBindingFragment;
import app.account.delete.DefaultFactorySupplier;
import app.account.delete.OwnerViewModelSupplier;
import app.account.login.PhoneLoginViewModel;
import app.account.login.UserSession;
import app.api.LoginApi;
import app.binding.AccountManagerBinding;
import app.coroutine.CoroutineAdapter;
import app.helpers.AppHelper;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.home.ui.HomeItemHandler;
import views.ViewUtils;
import app.viewmodel.ViewModelStoreLambda;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.user.ThirdPartyVO;
import com.norrenex.app.model.user.UserVOV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import kotlin.LazyKt;

public final class AccountManagerFragment extends BaseBindingFragment<AccountManagerBinding> implements OnApplyWindowInsetsListener {
    /**
     * Lazy PhoneLoginViewModel. Its service is the LoginApi used for user-info requests here in
     * onResume and in AccountActionHandler's bind branch.
     */
    public final Lazy viewModel;

    public AccountManagerFragment() {
        // The store owner is resolved lazily from this fragment. The same lazy feeds the store,
        // extras and factory suppliers, so all three refer to one owner.
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(14, this);
        // NONE means the owner lookup is not synchronized; it relies on being first read from a
        // single thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(15, viewModelStoreLambda));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneLoginViewModel.class), new OwnerViewModelSupplier(lazy, 8), new OwnerViewModelSupplier(lazy, 9), new DefaultFactorySupplier(this, 4, lazy));
    }

    /** Sends a WeChat authorization request used to bind the account. */
    public static void requestWeChatBind() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "auth_type_bind";
        Context appContext = AppGlobals.getAppContext();
        // If the application context is not a NorrenexApplication or its wxApi is null, the
        // request is dropped without any message.
        NorrenexApplication norrenexApplication = appContext instanceof NorrenexApplication ? (NorrenexApplication) appContext : null;
        IWXAPI iwxapi = norrenexApplication != null ? norrenexApplication.wxApi : null;
        if (iwxapi != null) {
            iwxapi.sendReq(req);
        }
    }

    @Override // OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The four edges of the returned insets become the view's padding, replacing any padding
        // it had before. The insets object is returned unchanged.
        Insets systemInsets = insets.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        int i = systemInsets.left;
        int i2 = systemInsets.top;
        int i3 = systemInsets.right;
        int i4 = systemInsets.bottom;
        view.setPadding(i, i2, i3, i4);
        return insets;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refetches on every resume, so the rows reflect changes made while the screen was hidden,
        // such as after the phone-login screen. Each resume adds another observer tied to this
        // fragment.
        LiveData liveData = CoroutineAdapter.toLiveData(((LoginApi) ((PhoneLoginViewModel) this.viewModel.getValue()).apiHolder.service).getUserInfo());
        AccountActionHandler accountActionHandler = new AccountActionHandler(this, 0);
        liveData.observe(this, new ObserverWrapper(6, accountActionHandler));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.activity_setting_account_manager, null, false);
        // i always holds the ID being looked up, so the exception names the first missing view.
        // For example, if tvPhone is absent, every earlier lookup succeeds and the message carries
        // tvPhone's resource name. tvPhone, tvTitle and tvWeChat are only checked for presence and
        // are not kept in the binding.
        int i = R.id.clPhone;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clPhone);
        if (constraintLayout != null) {
            i = R.id.clWeChat;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) AppHelper.findViewInChildren(inflate, R.id.clWeChat);
            if (constraintLayout2 != null) {
                i = R.id.ivClose;
                ImageView imageView = (ImageView) AppHelper.findViewInChildren(inflate, R.id.ivClose);
                if (imageView != null) {
                    i = R.id.tvDelete;
                    TextView textView = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvDelete);
                    if (textView != null) {
                        i = R.id.tvPhone;
                        if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvPhone)) != null) {
                            i = R.id.tvPhoneDesc;
                            TextView textView3 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvPhoneDesc);
                            if (textView3 != null) {
                                i = R.id.tvTitle;
                                if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvTitle)) != null) {
                                    i = R.id.tvWeChat;
                                    if (((TextView) AppHelper.findViewInChildren(inflate, R.id.tvWeChat)) != null) {
                                        i = R.id.tvWeChatDesc;
                                        TextView textView6 = (TextView) AppHelper.findViewInChildren(inflate, R.id.tvWeChatDesc);
                                        if (textView6 != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root must be one.
                                            return new AccountManagerBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, imageView, textView, textView3, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i is that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewReady() {
        String text;
        UserVOV2 user = UserSession.getUser();
        ThirdPartyVO thirdParty = user != null ? user.getThirdParty() : null;
        UserVOV2 user2 = UserSession.getUser();
        String phoneStr = user2 != null ? user2.getPhone() : null;
        // The WeChat row shows the bound name only when wxBind is explicitly TRUE; otherwise it
        // shows the unbound string.
        if (thirdParty != null ? Intrinsics.areEqual(thirdParty.getWxBind(), Boolean.TRUE) : false) {
            Intrinsics.checkNotNull(this.binding);
            ((AccountManagerBinding) this.binding).tvWeChatDesc.setText(thirdParty.getWxName());
        } else {
            Intrinsics.checkNotNull(this.binding);
            ((AccountManagerBinding) this.binding).tvWeChatDesc.setText(getString(R.string.setting_account_unbind));
        }
        // Null and empty phones both show the unbound string. A non-empty phone is shown exactly
        // as stored.
        if (phoneStr == null || phoneStr.length() == 0) {
            Intrinsics.checkNotNull(this.binding);
            text = getString(R.string.setting_account_unbind);
        } else {
            Intrinsics.checkNotNull(this.binding);
            text = phoneStr;
        }
        ((AccountManagerBinding) this.binding).tvPhoneDesc.setText(text);
    }

    @Override
    public final void setupViews(Bundle bundle) {
        Intrinsics.checkNotNull(this.binding);
        ConstraintLayout constraintLayout = ((AccountManagerBinding) this.binding).root;
        // The root gets its padding from onApplyWindowInsets above.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, this);
        Intrinsics.checkNotNull(this.binding);
        // Codes 1, 2 and 3 select the close, phone-row and WeChat-row branches of
        // AccountActionHandler.
        ViewUtils.setOnClick(((AccountManagerBinding) this.binding).ivClose, new AccountActionHandler(this, 1));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((AccountManagerBinding) this.binding).clPhone, new AccountActionHandler(this, 2));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((AccountManagerBinding) this.binding).clWeChat, new AccountActionHandler(this, 3));
        Intrinsics.checkNotNull(this.binding);
        ViewUtils.setOnClick(((AccountManagerBinding) this.binding).tvDelete, new HomeItemHandler(this));
    }
}
