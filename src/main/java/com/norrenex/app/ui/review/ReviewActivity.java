/*
 * Hosts a single fragment container on a blurred-background screen. inflateBinding wraps the
 * review layout's root in a FragmentContainerBinding, and the overridden getters return the
 * drawable, colour and page name fixed in the constructor, plus that container as the target view.
 * getTargetView reads the binding field, so the binding must exist before it is called.
 */
package com.norrenex.app.ui.review;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import app.BlurBackgroundActivity;

import app.binding.FragmentContainerBinding;

import com.norrenex.app.ink.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewActivity extends BlurBackgroundActivity {

    public final String pageName;
    public final int iconResId;
    public final int colorResId;

    public ReviewActivity() {
        pageName = "review";
        iconResId = R.drawable.bg_fg_idea;
        colorResId = R.color.color_primary_bg;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, which is cast
        // directly, so that root must be a FragmentContainerView.
        View inflate = layoutInflater.inflate(R.layout.activity_review, null, false);
        if (inflate != null) {
            return new FragmentContainerBinding((FragmentContainerView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final int getBackgroundColorRes() {
        return this.colorResId;
    }

    @Override
    public final String getCacheKeyPrefix() {
        return this.pageName;
    }

    @Override
    public final View getTargetView() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentContainerView container = ((FragmentContainerBinding) viewBinding).container;
        Intrinsics.checkNotNullExpressionValue(container, "getRoot(...)");
        return container;
    }

    @Override
    public final int getBackgroundRes() {
        return this.iconResId;
    }
}
