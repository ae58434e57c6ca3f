/*
 * Screen where the user types a phone number and asks for a verification code. The constructor
 * sets up lazies for an activity-scoped PhoneLoginViewModel and for two values read through
 * InputFragmentArgs. inflateBinding builds the view binding. setupViews needs that binding in
 * place and hooks the close and continue buttons to PhoneActionHandler. The host sets onClose and
 * onCodeSent to learn when the user leaves or when a code was sent.
 */
package app.verifycode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBinding;

import app.BaseBindingFragment;
import app.account.login.InputFragmentArgs;
import app.account.login.PhoneLoginViewModel;
import app.binding.FragmentPhoneInputBinding;
import app.search.MultiTextWatcher;
import app.ui.insets.CallbackDispatcher;

import views.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;



import tasks.ViewUpdater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

public final class PhoneInputFragment extends BaseBindingFragment<FragmentPhoneInputBinding> {
    /**
     * Lazily read string that PhoneActionHandler compares with key_type_login and key_type_bind to
     * pick the request.
     */
    public final Lazy actionType;
    /**
     * Lazily read string that setupViews shows as the title text.
     */
    public final Lazy initialPhone;
    /**
     * Set by the host; PhoneActionHandler kind 0 runs it when the close icon is clicked, and null
     * means the click does nothing more.
     */
    public Function0 onClose;
    /**
     * Set by the host; runs after a code request succeeds and is skipped when null.
     */
    public Function0 onCodeSent;
    public final Lazy viewModel;

    public PhoneInputFragment() {
        int i = 1;
        int i2 = 0;
        ActivityViewModelSupplier activityViewModelSupplier = new ActivityViewModelSupplier(this, i2);
        ActivityViewModelSupplier activityViewModelSupplier2 = new ActivityViewModelSupplier(this, i);
        int i3 = 2;
        // Kinds 0, 1 and 2 give the host activity's store, extras and factory. Other fragments of
        // that activity that get PhoneLoginViewModel from the activity's store therefore get this
        // same instance. Nothing is created until viewModel is first read.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneLoginViewModel.class), activityViewModelSupplier, activityViewModelSupplier2, new ActivityViewModelSupplier(this, i3));
        // InputFragmentArgs kinds 1 and 2 feed actionType and initialPhone; each is computed at
        // most once, on first access.
        InputFragmentArgs args = new InputFragmentArgs(this, i);
        this.actionType = LazyKt.lazy(args);
        args = new InputFragmentArgs(this, i3);
        this.initialPhone = LazyKt.lazy(args);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.norrenex.app.ink.R.layout.fragment_phone_input, null, false);
        // Each required view is looked up in turn, and id tracks the one being checked. If, for
        // example, etPhone is absent, the thrown message names etPhone's resource. clToolbar,
        // cvPhone, groupPhone and tvArea are only checked for presence and are not kept in the
        // binding.
        int id = R.id.clToolbar;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clToolbar)) != null) {
            id = R.id.cvPhone;
            if (((MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cvPhone)) != null) {
                id = R.id.cvSendCode;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.cvSendCode);
                if (cardView != null) {
                    id = R.id.etPhone;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.etPhone);
                    if (appCompatEditText != null) {
                        id = R.id.groupPhone;
                        if (((Group) ViewBindings.findChildViewById(inflate, R.id.groupPhone)) != null) {
                            id = R.id.ivClose;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                            if (imageView != null) {
                                id = R.id.tvArea;
                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvArea)) != null) {
                                    id = R.id.tvContinue;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContinue);
                                    if (textView != null) {
                                        id = R.id.tvTitle;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                                        if (textView2 != null) {
                                            return new FragmentPhoneInputBinding((ConstraintLayout) inflate, cardView, appCompatEditText, imageView, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews(Bundle bundle) {
        // Every binding access asserts it is non-null, so this must run only while the view
        // exists.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ViewUtils.setOnClick(((FragmentPhoneInputBinding) viewBinding).ivClose, new PhoneActionHandler(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((FragmentPhoneInputBinding) viewBinding2).tvTitle.setText((String) this.initialPhone.getValue());
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        int i = 1;
        ((FragmentPhoneInputBinding) viewBinding3).etPhone.postDelayed(new ViewUpdater(22, this), 100);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        // Clicking continue runs PhoneActionHandler kind 1, which reads etPhone's text at click
        // time and sends the code request; the button itself starts disabled.
        ViewUtils.setOnClick(((FragmentPhoneInputBinding) viewBinding4).tvContinue, new PhoneActionHandler(this, i));
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((FragmentPhoneInputBinding) viewBinding5).tvContinue.setEnabled(false);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((FragmentPhoneInputBinding) viewBinding6).etPhone.addTextChangedListener(new MultiTextWatcher(9, this));
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ConstraintLayout constraintLayout = ((FragmentPhoneInputBinding) viewBinding7).root;
        CallbackDispatcher onApplyWindowInsetsListener = new CallbackDispatcher(7, this);
        // Window insets that reach the root view are handled by a CallbackDispatcher of kind 7
        // bound to this fragment.
        ViewCompat.setOnApplyWindowInsetsListener(constraintLayout, onApplyWindowInsetsListener);
    }
}
