/*
 * Trash module card built on SpaceModuleFragment with the TRASH_MODULE binding factory. After the
 * parent's view setup, onViewCreated fills the included header with the trash title, a visible
 * right icon and the trash icon, and sends header clicks to ClickActionHandler code 9.
 * setupContent shows a new TrashFragment through HomeNavigator.
 */
package com.norrenex.app.ui.container.module.trash;

import app.actions.ClickActionHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.CartTitleBinding;
import app.binding.FlowHeaderBinding;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;

import views.ViewUtils;

import factories.BindingFactories;

import kotlin.jvm.internal.Intrinsics;

import ui.space.SpaceModuleFragment;

import trash.TrashFragment;

public class TrashModuleFragment extends SpaceModuleFragment {

    public TrashModuleFragment() {
        super(BindingFactories.TRASH_MODULE);
    }

    @Override
    public final void setupContent() {
        boolean active = HomeActivity.Companion.isResumed();
        HomeNavigator.showFragment(new TrashFragment(), false);
    }

    /**
     * Returns null; this card's header is reached through the FlowHeaderBinding's included field
     * in onViewCreated instead.
     */
    @Override
    public final CartTitleBinding getBinding() {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The parent runs first; the cast below assumes the factory produced a FlowHeaderBinding.
        super.onViewCreated(view, savedInstanceState);
        CartTitleBinding header = ((FlowHeaderBinding) binding).included;
        ((TextView) header.title).setText(R.string.trash);
        ((ImageView) header.rightIcon).setVisibility(View.VISIBLE);
        ((ImageView) header.icon).setImageResource(R.drawable.ic_trash_16_16);
        ViewUtils.setOnClick((LinearLayout) header.rootView, new ClickActionHandler(9, this));
    }

}
