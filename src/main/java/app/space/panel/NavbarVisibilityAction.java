/*
 * Wraps one deferred navbar change as a no-argument Kotlin callback that a caller can hold and run
 * later. The mode given at construction picks the branch that invoke takes. Modes 0 and 1 read the
 * fragment's view binding, so they must run only while that binding is set.
 */
package app.space.panel;

import android.view.View;
import android.widget.FrameLayout;

import views.ViewUtils;

import kotlin.Unit;

import app.binding.FragmentSpacePanelBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navbar actions on SpacePanelFragment, picked by mode: show the navbar, make it invisible,
 * or refresh the tabs.
 */
public final class NavbarVisibilityAction implements Function0 {
	public final SpacePanelFragment fragment;
	public final int mode;

	public NavbarVisibilityAction(SpacePanelFragment spacePanelFragment, int i) {
		this.mode = i;
		this.fragment = spacePanelFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				SpacePanelFragment spacePanelFragment = this.fragment;
				FragmentSpacePanelBinding cartTitleBinding = spacePanelFragment.binding;
				// checkNotNull throws if the fragment's binding is null, so this branch must run
				// only while the binding exists.
				Intrinsics.checkNotNull(cartTitleBinding);
				FrameLayout llNavbar = (FrameLayout) cartTitleBinding.llNavbar;
				Intrinsics.checkNotNullExpressionValue(llNavbar, "llNavbar");
				ViewUtils.show(llNavbar);
				return Unit.INSTANCE;
			case 1:
				FragmentSpacePanelBinding cartTitleBinding2 = this.fragment.binding;
				Intrinsics.checkNotNull(cartTitleBinding2);
				((FrameLayout) cartTitleBinding2.llNavbar).setVisibility(View.INVISIBLE);
				return Unit.INSTANCE;
			// Every mode other than 0 and 1 lands here, not just 2, and this branch never touches
			// the binding.
			default:
				SpacePanelFragment spacePanelFragment2 = this.fragment;
				spacePanelFragment2.refreshTabs();
				return Unit.INSTANCE;
		}
	}
}
