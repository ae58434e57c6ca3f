/*
 * Runs the bottom sheet that walks a user through binding WeChat and adding the mini program
 * assistant as a contact. The sheet shows either a "before" group or a success group.
 * refreshBindState, showBoundState and showUnboundState pick which one appears and style the steps
 * and the go button from the user in UserSession. Clicks and fetched results are sent to
 * FavoriteActionHandler, which shares this fragment's main-thread `handler` and `countdown` to
 * poll for contact status. onResume fetches the user again each time the sheet comes back, and
 * onDestroy clears anything still posted on the handler.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.ObserverWrapper;
import com.norrenex.app.model.user.ThirdPartyVO;
import com.norrenex.app.model.user.UserVOV2;

import app.account.delete.DefaultFactorySupplier;
import app.account.delete.OwnerViewModelSupplier;
import app.account.login.UserSession;
import app.binding.MailBoxBinding;
import app.helpers.AppHelper;
import app.helpers.DateUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.network.ApiClient;
import app.ui.BaseBottomSheetFragment;
import app.ui.module.ItemFactory;

import app.viewmodel.ViewModelStoreLambda;

import app.coroutine.CoroutineAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.api.ApiService;

import viewmodel.AnnotationListViewModel;

import views.ViewUtils;
import kotlin.LazyKt;

public final class FavoriteViaWechatFragment extends BaseBottomSheetFragment<MailBoxBinding> {

    /**
     * Created on first getValue(), which onResume calls. The view model is looked up through the
     * owner chain built in the constructor.
     */
    public final Lazy viewModel;

    public final ApiService repository = (ApiService) ApiClient.retrofit.create(ApiService.class);

    /**
     * Built on the main looper, so posted callbacks run on the UI thread. FavoriteActionHandler
     * posts to it and removes from it as well.
     */
    public final Handler handler;
    /**
     * Shared with FavoriteActionHandler. It is set to 60 here and again on each go click, then
     * lowered by one for each callback posted 1000 ms later. That caps a run at about 60
     * one-second steps.
     */
    public int countdown;

    public FavoriteViaWechatFragment() {
        ViewModelStoreLambda owner = new ViewModelStoreLambda(6, this);
        // With LazyThreadSafetyMode.NONE the lazy value is computed without locking, so it should
        // only be read from one thread, here the main thread during the fragment lifecycle.
        Lazy owner2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(7, owner));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AnnotationListViewModel.class), new OwnerViewModelSupplier(owner2, 2), new OwnerViewModelSupplier(owner2, 3), new DefaultFactorySupplier(this, 1, owner2));
        this.handler = new Handler(Looper.getMainLooper());
        this.countdown = 60;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears callbacks that are still pending so none run against a destroyed fragment. Called
        // after super.onDestroy(), it still catches everything queued before destruction.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetches the user through the view model store's API rather than `repository`, and turns
        // the call into LiveData.
        LiveData liveData = CoroutineAdapter.asLiveData(((ApiService) ((AnnotationListViewModel) this.viewModel.getValue()).store.api).fetchUser());
        FavoriteActionHandler actionHandler = new FavoriteActionHandler(this, 1);
        // Observed with the fragment as lifecycle owner, so the type 1 handler only runs while the
        // fragment is at least started. Each resume adds a new observer for a new fetch, so a bind
        // made while the app was in the background shows up when the sheet returns.
        liveData.observe(this, new ObserverWrapper(1, actionHandler));
    }

    @Override
    public final ViewBinding getBinding() {
        View decorView = getLayoutInflater().inflate(com.norrenex.app.ink.R.layout.dialog_fragment_favorite_via_wechat, null, false);
        // `id` always holds the view being checked, so the exception below names the first missing
        // view.
        int id = com.norrenex.app.ink.R.id.clContainer;
        ConstraintLayout constraintLayout1 = (ConstraintLayout) AppHelper.findViewInChildren(decorView, id);
        if (constraintLayout1 != null) {
            id = com.norrenex.app.ink.R.id.clGo;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) AppHelper.findViewInChildren(decorView, id);
            if (constraintLayout2 != null) {
                id = com.norrenex.app.ink.R.id.gBefore;
                Group group1 = (Group) AppHelper.findViewInChildren(decorView, id);
                if (group1 != null) {
                    id = com.norrenex.app.ink.R.id.gSuccess;
                    Group group2 = (Group) AppHelper.findViewInChildren(decorView, id);
                    if (group2 != null) {
                        id = com.norrenex.app.ink.R.id.ivCover;
                        // ivCover, ivCoverConnected, ivHandle, llBefore, tvConnectSuccess, tvDesc,
                        // tvFirst, tvSuccessDesc and tvTitle are only checked for presence and are
                        // not kept in the binding.
                        if (AppHelper.findViewInChildren(decorView, id) != null) {
                            id = com.norrenex.app.ink.R.id.ivCoverConnected;
                            if (AppHelper.findViewInChildren(decorView, id) != null) {
                                id = com.norrenex.app.ink.R.id.ivHandle;
                                if (AppHelper.findViewInChildren(decorView, id) != null) {
                                    id = com.norrenex.app.ink.R.id.llBefore;
                                    if (AppHelper.findViewInChildren(decorView, id) != null) {
                                        id = com.norrenex.app.ink.R.id.tvBind;
                                        TextView textView1 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                        if (textView1 != null) {
                                            id = com.norrenex.app.ink.R.id.tvConnectSuccess;
                                            if (AppHelper.findViewInChildren(decorView, id) != null) {
                                                id = com.norrenex.app.ink.R.id.tvDesc;
                                                if (AppHelper.findViewInChildren(decorView, id) != null) {
                                                    id = com.norrenex.app.ink.R.id.tvFirst;
                                                    if (AppHelper.findViewInChildren(decorView, id) != null) {
                                                        id = com.norrenex.app.ink.R.id.tvGo;
                                                        TextView textView2 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                                        if (textView2 != null) {
                                                            id = com.norrenex.app.ink.R.id.tvSecond;
                                                            TextView textView3 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                                            if (textView3 != null) {
                                                                id = com.norrenex.app.ink.R.id.tvSecondDesc;
                                                                TextView textView4 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                                                if (textView4 != null) {
                                                                    id = com.norrenex.app.ink.R.id.tvSuccessDesc;
                                                                    if (AppHelper.findViewInChildren(decorView, id) != null) {
                                                                        id = com.norrenex.app.ink.R.id.tvThird;
                                                                        TextView textView5 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                                                        if (textView5 != null) {
                                                                            id = com.norrenex.app.ink.R.id.tvThirdDesc;
                                                                            TextView textView6 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                                                            if (textView6 != null) {
                                                                                id = com.norrenex.app.ink.R.id.tvTitle;
                                                                                if (AppHelper.findViewInChildren(decorView, id) != null) {
                                                                                    id = com.norrenex.app.ink.R.id.tvUnBind;
                                                                                    TextView textView7 = (TextView) AppHelper.findViewInChildren(decorView, id);
                                                                                    if (textView7 != null) {
                                                                                        id = com.norrenex.app.ink.R.id.view;
                                                                                        View view = AppHelper.findViewInChildren(decorView, id);
                                                                                        if (view != null) {
                                                                                            // The root must be a CoordinatorLayout, or this cast
                                                                                            // throws.
                                                                                            return new MailBoxBinding((CoordinatorLayout) decorView, constraintLayout1, constraintLayout2, group1, group2, textView1, textView2, textView3, textView4, textView5, textView6, textView7, view);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, which makes the failure easy to trace back
        // to the layout file.
        String resourceName = decorView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupContent(Bundle savedInstanceState) {
        ((MailBoxBinding) binding).gBefore.setVisibility(View.VISIBLE);
        ((MailBoxBinding) binding).gSuccess.setVisibility(View.GONE);

        // Run before the click handlers are set, so clGo's enabled flag reflects the stored bind
        // state before the user can tap it.
        refreshBindState();

        // A tap on the go area runs the type 0 branch of FavoriteActionHandler, which launches the
        // mini program and starts the countdown.
        ViewUtils.setOnClick(((MailBoxBinding) binding).clGo, new FavoriteActionHandler(this, 0));

        ViewUtils.setOnClick(((MailBoxBinding) binding).tvUnBind, new ItemFactory(21));

        UserVOV2 localUser = UserSession.getUser();
        // With no local user, the sheet keeps the "before" group set above and never calls
        // showUnboundState, so tvGo keeps the label and color from the layout.
        if (localUser == null) {
            return;
        }
        // Uses the cached session user; the fresh server user only arrives later through onResume
        // and can switch the state again.
        if (localUser.isContact()) {
            showBoundState();
        } else {
            showUnboundState();
        }
    }

    public final void refreshBindState() {
        UserVOV2 user = UserSession.getUser();
        // The state counts as bound only when user, thirdParty and wxBind are all non-null and
        // wxBind is true. A null at any level means unbound.
        boolean bound = false;
        if (user != null) {
            ThirdPartyVO thirdParty = user.getThirdParty();
            if (thirdParty != null) {
                Boolean wxBind = thirdParty.getWxBind();
                if (wxBind != null) {
                    bound = wxBind;
                }
            }
        }

        // Both colors are read up front even though they are used only in day mode.
        int activeColor = requireContext().getColor(com.norrenex.app.ink.R.color.text_text_1);
        int inactiveColor = requireContext().getColor(com.norrenex.app.ink.R.color.text_text_5);

        ((MailBoxBinding) binding).tvBind.setVisibility(bound ? View.VISIBLE : View.GONE);
        ((MailBoxBinding) binding).tvUnBind.setVisibility(bound ? View.GONE : View.VISIBLE);
        // In night mode the step texts keep the colors from the layout; only day mode dims steps
        // two and three while unbound.
        if (!AppHelper.isNightMode(getResources())) {
            ((MailBoxBinding) binding).tvSecond.setTextColor(bound ? activeColor : inactiveColor);
            ((MailBoxBinding) binding).tvSecondDesc.setTextColor(bound ? activeColor : inactiveColor);
            ((MailBoxBinding) binding).tvThird.setTextColor(bound ? activeColor : inactiveColor);
            TextView tvThirdDesc = ((MailBoxBinding) binding).tvThirdDesc;
            tvThirdDesc.setTextColor(bound ? activeColor : inactiveColor);
        }

        View goView = ((MailBoxBinding) binding).clGo;
        // The go button is enabled only when WeChat is bound and the user is not yet a contact.
        // For example, wxBind true with isContact false enables it, wxBind null disables it, and
        // wxBind true with isContact true disables it.
        boolean enabled = false;
        if (bound) {
            // The user is read again instead of reusing `user` above; both come from
            // UserSession.getUser().
            UserVOV2 currentUser = UserSession.getUser();
            if (currentUser != null && !currentUser.isContact()) {
                enabled = true;
            }
        }
        goView.setEnabled(enabled);
    }

    /**
     * Sets clGo's enabled flag, tvGo's color and label, clGo's background and both groups'
     * visibility. When it runs after refreshBindState, its disable overrides whatever that method
     * chose.
     */
    public final void showBoundState() {
        ((MailBoxBinding) binding).clGo.setEnabled(false);
        ((MailBoxBinding) binding).tvGo.setTextColor(((MailBoxBinding) binding).rootView.getContext().getResources().getColor(com.norrenex.app.ink.R.color.text_text_3));
        ((MailBoxBinding) binding).clGo.setBackgroundColor(((MailBoxBinding) binding).rootView.getContext().getColor(com.norrenex.app.ink.R.color.wx_bound_bg));
        ((MailBoxBinding) binding).tvGo.setText("\u5df2\u6dfb\u52a0");
        ((MailBoxBinding) binding).gBefore.setVisibility(View.GONE);
        ((MailBoxBinding) binding).gSuccess.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves clGo's enabled flag and background untouched, so enabled comes from refreshBindState
     * and the background stays as last set, including any color showBoundState applied earlier.
     */
    public final void showUnboundState() {
        ((MailBoxBinding) binding).tvGo.setTextColor(((MailBoxBinding) binding).rootView.getContext().getResources().getColor(com.norrenex.app.ink.R.color.white));
        ((MailBoxBinding) binding).tvGo.setText("\u53bb\u6dfb\u52a0\u5c0f\u52a9\u624b");
        ((MailBoxBinding) binding).gBefore.setVisibility(View.VISIBLE);
        ((MailBoxBinding) binding).gSuccess.setVisibility(View.GONE);
    }
}
