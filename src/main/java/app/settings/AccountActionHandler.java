/*
 * Dispatches the account-management screen's callbacks by a type code fixed at construction. Codes
 * 0 and the default branch take network Results: a user-info result and a bind result. Codes 1 to
 * 3 take clicked views: close, phone row and WeChat row. A successful bind starts a fresh
 * user-info fetch and observes it through a new type-0 handler. That handler saves the user into
 * the stored login state and then calls AccountManagerFragment.onViewReady, which redraws both
 * rows. Every branch returns Unit.
 */
package app.settings;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.account.login.DispatchAction;
import app.account.login.PhoneLoginFragment;
import app.account.login.PhoneLoginViewModel;
import app.account.login.UserSession;
import app.api.LoginApi;
import app.coroutine.CoroutineAdapter;
import menu.ActionMenuFactory;
import menu.ActionMenuBuilder;
import app.navigation2.ResultHelper;
import app.network.ApiSuccess;
import app.network.Failure;
import app.network.Result;
import app.search.SearchDialogActionListener;
import app.search.SearchDialogClickListener;
import app.verifycode.ServiceProvider;
import app.webreader.ToastUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.user.BindResponse;
import com.norrenex.app.model.user.ThirdPartyVO;
import com.norrenex.app.model.user.UserLoginStateVOV2;
import com.norrenex.app.model.user.UserVOV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActionHandler implements Function1 {
    public final int type;
    public final AccountManagerFragment fragment;

    public AccountActionHandler(AccountManagerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AccountManagerFragment accountManagerFragment = this.fragment;
        switch (this.type) {
            case 0:
                // The cast is unchecked, so a type-0 handler must only receive the Result emitted
                // by the user-info LiveData; any other object throws ClassCastException.
                Result result = (Result) obj;
                result.getClass();
                if (result instanceof ApiSuccess) {
                    UserVOV2 userInfo = ((UserVOV2) ((ApiSuccess) result).data);
                    Intrinsics.checkNotNullParameter(userInfo, "userInfo");
                    // The fresh user is merged into the saved login state rather than replacing
                    // it. When no login state is stored, the user is not persisted, but
                    // onViewReady still runs and rereads whatever UserSession holds.
                    UserLoginStateVOV2 userLoginStateVOV2 = UserSession.getLoginState();
                    if (userLoginStateVOV2 != null) {
                        userLoginStateVOV2.setUser(userInfo);
                        UserSession.saveLoginState(userLoginStateVOV2);
                    }
                    // Runs after the save so the redraw reads the updated user from UserSession.
                    accountManagerFragment.onViewReady();
                }
                // A Result that is neither ApiSuccess nor Failure falls through with no effect.
                if (result instanceof Failure) {
                    String str = ((Failure) result).message;
                    ToastUtils.show(str);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ResultHelper.finishOrGoHome(accountManagerFragment);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                UserVOV2 user = UserSession.getUser();
                String phone = user != null ? user.getPhone() : null;
                // A null phone and an empty phone both count as unbound: for "", the dialog is
                // skipped and the phone-login screen opens instead.
                if (phone != null && phone.length() != 0) {
                    // Bound case: a dialog offers change-phone and unlink as list items plus a
                    // cancel button. Item taps go to SearchDialogActionListener with code 8 and
                    // this fragment.
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(accountManagerFragment.requireContext(), R.style.ThemeOverlay_App_MaterialAlertDialog)
                            .setNegativeButton(R.string.cancel, new SearchDialogClickListener(2));
                    CharSequence[] items = (CharSequence[]) new String[]{accountManagerFragment.getString(R.string.login_change_phone), accountManagerFragment.getString(R.string.login_unlink)};
                    SearchDialogActionListener listener = new SearchDialogActionListener(8, accountManagerFragment);
                    dialogBuilder.setItems(items, listener);
                    dialogBuilder.create().show();
                    break;
                } else {
                    boolean running = HomeActivity.Companion.isResumed();
                    HomeNavigator.navigate(new PhoneLoginFragment(), false);
                    break;
                }
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                UserVOV2 user2 = UserSession.getUser();
                ThirdPartyVO thirdParty = user2 != null ? user2.getThirdParty() : null;
                // Only an explicit TRUE wxBind counts as bound. A null or FALSE flag, a missing
                // user or a missing third-party record all send a new bind request.
                if (thirdParty == null ? false : Intrinsics.areEqual(thirdParty.getWxBind(), Boolean.TRUE)) {
                    ActionMenuFactory actionMenuFactory = new ActionMenuFactory(1, false);
                    ActionMenuBuilder menuBuilder = actionMenuFactory.newBuilder();
                    // First menu entry rebinds through ServiceProvider, second unlinks through
                    // DispatchAction code 4; both act on this fragment.
                    menuBuilder.addItem(0, R.string.login_change_bind_wx, true, new ServiceProvider(accountManagerFragment));
                    menuBuilder.addItem(0, R.string.login_unlink, true, new DispatchAction(4, accountManagerFragment));
                    menuBuilder.create().show(accountManagerFragment.getParentFragmentManager());
                    break;
                } else {
                    AccountManagerFragment.requestWeChatBind();
                    break;
                }
            default:
                // Default branch: the value must be a Result whose success data is a BindResponse.
                Result result2 = (Result) obj;
                result2.getClass();
                if (result2 instanceof ApiSuccess) {
                    BindResponse it = (BindResponse) ((ApiSuccess) result2).data;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The fetch is observed with the fragment as lifecycle owner, so the reply is
                    // delivered only while the fragment is active, and the observer is removed
                    // when it is destroyed.
                    LiveData liveData = CoroutineAdapter.toLiveData(((LoginApi) ((PhoneLoginViewModel) accountManagerFragment.viewModel.getValue()).apiHolder.service).getUserInfo());
                    AccountActionHandler accountActionHandler = new AccountActionHandler(accountManagerFragment, 0);
                    liveData.observe(accountManagerFragment, new ObserverWrapper(6, accountActionHandler));
                }
                if (result2 instanceof Failure) {
                    String str2 = ((Failure) result2).message;
                    ToastUtils.show(str2);
                    break;
                }
                break;
        }
        return unit;
    }
}
