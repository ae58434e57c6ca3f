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

import app.BaseBindingFragment;
import app.account.login.InputFragmentArgs;
import app.account.login.PhoneLoginViewModel;
import app.binding.FragmentPhoneInputBinding;
import app.search.MultiTextWatcher;
import app.ui.insets.CallbackDispatcher;

import click.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import gf.j;

import app.helpers.l_2;

import java.util.WeakHashMap;

import app.view.sequence.h0_2;
import app.view.sequence.p0_2;

import runnable.ViewUpdater;

import xf.a_2;

public final class PhoneInputFragment extends BaseBindingFragment<FragmentPhoneInputBinding> {
    public final j actionType;
    public final j initialPhone;
    public a_2 onClose;
    public a_2 onCodeSent;
    public final a0.d_2 viewModel;

    public PhoneInputFragment() {
        int i = 1;
        int i2 = 0;
        ActivityViewModelSupplier activityViewModelSupplier = new ActivityViewModelSupplier(this, i2);
        ActivityViewModelSupplier activityViewModelSupplier2 = new ActivityViewModelSupplier(this, i);
        int i3 = 2;
        // The suppliers are passed in kind order 0, 1, 2: store, then extras, then factory.
        this.viewModel = ih.d_2.k(this, yf.o_2.a(PhoneLoginViewModel.class), activityViewModelSupplier, activityViewModelSupplier2, new ActivityViewModelSupplier(this, i3));
        // InputFragmentArgs kinds 1 and 2 back actionType and initialPhone.
        InputFragmentArgs args = new InputFragmentArgs(this, i);
        this.actionType = new j(args);
        args = new InputFragmentArgs(this, i3);
        this.initialPhone = new j(args);
    }

    @Override
    public final e5.a_2 inflateBinding(LayoutInflater layoutInflater) {
        yf.i.e(layoutInflater, "inflater");
        // Inflated without a parent and not attached. The inflated view becomes the binding's
        // root.
        View inflate = layoutInflater.inflate(com.norrenex.app.ink.R.layout.fragment_phone_input, null, false);
        // Each required view is looked up in turn, and id keeps the last one tried so the
        // exception names the missing view. clToolbar, cvPhone, groupPhone and tvArea are checked
        // for presence but not kept.
        int id = R.id.clToolbar;
        if (((ConstraintLayout) l_2.r(inflate, R.id.clToolbar)) != null) {
            id = R.id.cvPhone;
            if (((MaterialCardView) l_2.r(inflate, R.id.cvPhone)) != null) {
                id = R.id.cvSendCode;
                CardView cardView = (CardView) l_2.r(inflate, R.id.cvSendCode);
                if (cardView != null) {
                    id = R.id.etPhone;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) l_2.r(inflate, R.id.etPhone);
                    if (appCompatEditText != null) {
                        id = R.id.groupPhone;
                        if (((Group) l_2.r(inflate, R.id.groupPhone)) != null) {
                            id = R.id.ivClose;
                            ImageView imageView = (ImageView) l_2.r(inflate, R.id.ivClose);
                            if (imageView != null) {
                                id = R.id.tvArea;
                                if (((TextView) l_2.r(inflate, R.id.tvArea)) != null) {
                                    id = R.id.tvContinue;
                                    TextView textView = (TextView) l_2.r(inflate, R.id.tvContinue);
                                    if (textView != null) {
                                        id = R.id.tvTitle;
                                        TextView textView2 = (TextView) l_2.r(inflate, R.id.tvTitle);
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
        // Reached only when a required view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void setupViews(Bundle bundle) {
        e5.a_2 viewBinding = this.binding;
        yf.i.b(viewBinding);
        ViewUtils.setOnClick(((FragmentPhoneInputBinding) viewBinding).ivClose, new PhoneActionHandler(this, 0));
        e5.a_2 viewBinding2 = this.binding;
        yf.i.b(viewBinding2);
        ((FragmentPhoneInputBinding) viewBinding2).tvTitle.setText((String) this.initialPhone.getValue());
        e5.a_2 viewBinding3 = this.binding;
        yf.i.b(viewBinding3);
        int i = 1;
        ((FragmentPhoneInputBinding) viewBinding3).etPhone.postDelayed(new ViewUpdater(22, this), 100);
        e5.a_2 viewBinding4 = this.binding;
        yf.i.b(viewBinding4);
        // Kind 1 sends the code request for the typed number.
        ViewUtils.setOnClick(((FragmentPhoneInputBinding) viewBinding4).tvContinue, new PhoneActionHandler(this, i));
        e5.a_2 viewBinding5 = this.binding;
        yf.i.b(viewBinding5);
        ((FragmentPhoneInputBinding) viewBinding5).tvContinue.setEnabled(false);
        e5.a_2 viewBinding6 = this.binding;
        yf.i.b(viewBinding6);
        ((FragmentPhoneInputBinding) viewBinding6).etPhone.addTextChangedListener(new MultiTextWatcher(9, this));
        e5.a_2 viewBinding7 = this.binding;
        yf.i.b(viewBinding7);
        ConstraintLayout constraintLayout = ((FragmentPhoneInputBinding) viewBinding7).root;
        CallbackDispatcher onApplyWindowInsetsListener = new CallbackDispatcher(7, this);
        WeakHashMap weakHashMap = p0_2.a;
        // The root's insets go to CallbackDispatcher kind 7.
        h0_2.l(constraintLayout, onApplyWindowInsetsListener);
    }
}
