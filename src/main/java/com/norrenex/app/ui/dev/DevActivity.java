/*
 * Developer screen on a blurred background taken from HomeTabBgType.THINKING. inflateBinding
 * requires twelve views in activity_dev and throws a NullPointerException naming the first one
 * missing. setupContent closes the screen when no user session loads, sets up edge-to-edge insets
 * on the scroll container, and attaches one click handler per button. updateLabels then writes the
 * environment and loading timings into the button texts. Every step reads the binding field, which
 * must already be set.
 */
package com.norrenex.app.ui.dev;

import app.dispatch.CallbackAdapter;
import app.dispatch.ParcelHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import views.ViewUtils;

import app.AppGlobals;
import app.BlurBackgroundActivity;
import app.account.login.UserSession;
import app.binding.DevActivityBinding;
import app.dev.DevClickAction;
import app.helpers.AppHelper;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.HomeTabBgType;
import app.ui.module.ItemFactory;
import app.webreader.ThrottleUtils;


import kotlin.jvm.internal.Intrinsics;

public final class DevActivity extends BlurBackgroundActivity {

    // The companion value the dev screen's click handlers read; the screen is started without a request code.
    public static final int defaultRequestCode = 0;

    /**
     * The single source for this screen's cache key prefix, foreground drawable and background
     * color.
     */
    public final HomeTabBgType bgType = HomeTabBgType.THINKING;

    @Override
    public final String getCacheKeyPrefix() {
        // Keys this screen's blur cache by the THINKING prefix joined with "dev" through
        // ParcelHelper.concat.
        return ParcelHelper.concat(bgType.getPrefix(), "dev");
    }

    @Override
    public final int getBackgroundRes() {
        return bgType.getFgId();
    }

    @Override
    public final int getBackgroundColorRes() {
        return bgType.getBgColorId();
    }

    @Override
    public final View getTargetView() {
        // Intrinsics.checkNotNull throws a NullPointerException if this runs before the binding is
        // set.
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ConstraintLayout root = ((DevActivityBinding) binding).root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void setupContent() {
        Context context = AppGlobals.getAppContext();
        // A null saved session counts as logged out and closes the screen.
        boolean loggedIn = UserSession.loadState()!= null;
        if(!loggedIn){
            finish();
        }

        // Edge-to-edge is set up before the insets listener is attached to svContainer with
        // adapter code 15.
        setupEdgeToEdge();
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        ViewCompat.setOnApplyWindowInsetsListener(((DevActivityBinding) binding).svContainer, new CallbackAdapter(15, this));
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Back arrow uses DevClickAction code 0; the loading buttons below use codes 1 and 2 on
        // the same action class.
        ViewUtils.setOnClick(((DevActivityBinding) binding2).ivBack, new DevClickAction(this,0));


        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // ItemFactory codes 13 and 17 are built without the activity, while codes 14 to 16 for the
        // copy buttons receive it.
        ViewUtils.setOnClick(((DevActivityBinding) binding3).btnEnv, new ItemFactory(13));


        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ViewUtils.setOnClick(((DevActivityBinding) binding4).btnCopyPushToken, new ItemFactory(this, 14));


        ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        ViewUtils.setOnClick(((DevActivityBinding) binding5).btnCopyUserToken, new ItemFactory(this, 15));


        ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ViewUtils.setOnClick(((DevActivityBinding) binding6).btnCopyUserInfo, new ItemFactory(this, 16));


        ViewBinding binding7 = this.binding;
        Intrinsics.checkNotNull(binding7);
        ViewUtils.setOnClick(((DevActivityBinding) binding7).btnOpenPluto, new ItemFactory(17));


        ViewBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ViewUtils.setOnClick(((DevActivityBinding) binding8).btnLoadingTime, new DevClickAction(this,1));


        ViewBinding binding9 = this.binding;
        Intrinsics.checkNotNull(binding9);
        ViewUtils.setOnClick(((DevActivityBinding) binding9).btnLoadingDelay, new DevClickAction(this,2));

        // Run last so the buttons show current values when the screen opens; being public, it may
        // also be called later, but only while the binding is set.
        this.updateLabels();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root must be a ConstraintLayout because it is cast when
        // the binding is built.
        View view = inflater.inflate(R.layout.activity_dev, null, false);
        // i always holds the ID being looked up; for example, if the three copy buttons are found
        // but btnEnv is not, the exception names btnEnv.
        int i = R.id.btnCopyPushToken;
        Button copyPushTokenButton = (Button)AppHelper.findViewInChildren(view, i);
        if (copyPushTokenButton != null) {
            i = R.id.btnCopyUserInfo;
            Button copyUserInfoButton = (Button)AppHelper.findViewInChildren(view, i);
            if (copyUserInfoButton != null) {
                i = R.id.btnCopyUserToken;
                Button copyUserTokenButton = (Button)AppHelper.findViewInChildren(view, i);
                if (copyUserTokenButton != null) {
                    i = R.id.btnEnv;
                    Button envButton = (Button)AppHelper.findViewInChildren(view, i);
                    if (envButton != null) {
                        i = R.id.btnLoadingDelay;
                        Button loadingDelayButton = (Button)AppHelper.findViewInChildren(view, i);
                        if (loadingDelayButton != null) {
                            i = R.id.btnLoadingTime;
                            Button loadingTimeButton = (Button)AppHelper.findViewInChildren(view, i);
                            if (loadingTimeButton != null) {
                                i = R.id.btnOpenPluto;
                                Button openPlutoButton = (Button)AppHelper.findViewInChildren(view, i);
                                if (openPlutoButton != null) {
                                    i = R.id.clToolbar;
                                    ConstraintLayout toolbar = (ConstraintLayout)AppHelper.findViewInChildren(view, i);
                                    if (toolbar != null) {
                                        i = R.id.ivBack;
                                        ImageView backView = (ImageView)AppHelper.findViewInChildren(view, i);
                                        if (backView != null) {
                                            i = R.id.ivRight;
                                            ImageView rightView = (ImageView)AppHelper.findViewInChildren(view, i);
                                            if (rightView != null) {
                                                i = R.id.svContainer;
                                                ScrollView scrollView = (ScrollView)AppHelper.findViewInChildren(view, i);
                                                if (scrollView != null) {
                                                    i = R.id.tvTitle;
                                                    TextView titleView = (TextView)AppHelper.findViewInChildren(view, i);
                                                    // ivRight and tvTitle must be present for inflation
                                                    // to succeed, though the binding is built from the
                                                    // root plus the other ten views.
                                                    if (titleView != null) {


                                                        return new DevActivityBinding((ConstraintLayout)view, copyPushTokenButton, copyUserInfoButton, copyUserTokenButton, envButton, loadingDelayButton, loadingTimeButton, openPlutoButton, toolbar, backView, scrollView);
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

        // getResourceName gives the ID in package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Texts are rebuilt from scratch on each call: the environment word depends on
     * AppGlobals.isProductEnv(), and the two loading labels show ThrottleUtils.lastShowTime and
     * lastTapTime in milliseconds.
     */
    public final void updateLabels(){
        ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((DevActivityBinding) binding1).btnEnv.setText("切换环境：当前（" + (AppGlobals.isProductEnv() ? "正式" : "测试") + "）");
        ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((DevActivityBinding) binding2).btnLoadingTime.setText("Loading最短展示" + ThrottleUtils.lastShowTime + "MS");
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((DevActivityBinding) binding).btnLoadingDelay.setText("Loading延迟" + ThrottleUtils.lastTapTime + "MS");

    }

}
