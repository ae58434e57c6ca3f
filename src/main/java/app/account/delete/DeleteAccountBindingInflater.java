/*
 * Builds the delete-account screen's view binding by inflating its layout and checking its
 * required child views. INFLATER is a Kotlin function reference to
 * FragmentDeleteAccountBinding.inflate with three parameters. invoke takes the inflater, parent
 * and attach flag, inflates without attaching, optionally adds the root to the parent, then looks
 * up each required ID in a fixed order. The first missing view stops construction with a
 * NullPointerException naming that view's resource, and a binding is built only when every lookup
 * succeeds.
 */
package app.account.delete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentDeleteAccountBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountBindingInflater extends FunctionReferenceImpl implements Function3 {
    // FragmentDeleteAccountBinding.inflate 的函数引用
    public static final DeleteAccountBindingInflater INFLATER = new DeleteAccountBindingInflater(3, FragmentDeleteAccountBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrenex/app/databinding/FragmentDeleteAccountBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing the flag means a null attach argument throws NullPointerException.
        boolean attachToParent = (Boolean) attachArg;
        // Only the inflater is null-checked; parent may be null while attachToParent is false, but
        // a true flag with a null parent throws at addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // 生成布局文件 fragment_delete_account
        View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
        // 添加根布局
        if (attachToParent) {
            // Inflating against the parent with attach false still lets the parent supply the
            // root's layout parameters; the root is attached only here.
            parent.addView(root);
        }
        // Because lookups run in this order, the message names the first missing ID, for example
        // "Missing required view with ID: " followed by the package-qualified name getResourceName
        // returns for clDone.
        ConstraintLayout clDone = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clDone);
        if (clDone == null) {
            String resourceName = root.getResources().getResourceName(R.id.clDone);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // cv, llToolbar, tvDone and tvTitle are checked for presence only and are not stored in
        // the binding.
        if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.cv) == null) {
            String resourceName = root.getResources().getResourceName(R.id.cv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        AppCompatEditText et = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.et);
        if (et == null) {
            String resourceName = root.getResources().getResourceName(R.id.et);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ivBack);
        if (ivBack == null) {
            String resourceName = root.getResources().getResourceName(R.id.ivBack);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.llToolbar) == null) {
            String resourceName = root.getResources().getResourceName(R.id.llToolbar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvDone) == null) {
            String resourceName = root.getResources().getResourceName(R.id.tvDone);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        if ((TextView) ViewBindings.findChildViewById(root, R.id.tvTitle) == null) {
            String resourceName = root.getResources().getResourceName(R.id.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        View vPlaceholder = ViewBindings.findChildViewById(root, R.id.vPlaceholder);
        if (vPlaceholder != null) {
            // The root is cast to ConstraintLayout, so a layout whose root is another view type
            // throws ClassCastException here.
            return new FragmentDeleteAccountBinding((ConstraintLayout) root, clDone, et, ivBack, vPlaceholder);
        }

        String resourceName = root.getResources().getResourceName(R.id.vPlaceholder);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity, owner class, name and JVM signature describe the referenced inflate function to
     * Kotlin's reflection support; INFLATER passes 3 to match the three invoke parameters.
     */
    public DeleteAccountBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
