/*
 * Builds a ViewItemSpaceBinding from an inflated space item view by looking up each required child
 * by ID, and fails fast when one is absent. SpaceViewHolder hands the static BINDER to its
 * superclass. Each call walks the lookups in a fixed order and either returns a binding or throws
 * a NullPointerException that names the first view it could not find.
 */
package app.space.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewItemSpaceBinding;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.ink.R;

import app.helpers.AppHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to ViewItemSpaceBinding's `bind(View)`, handed to BindingViewHolder to
 * create the space item binding.
 */
public final class SpaceItemBinder extends FunctionReferenceImpl implements Function1 {
	/**
	 * Arity 1 matches the single View argument that invoke takes. The name and signature strings
	 * describe the referenced bind method, and invoke below does not read them.
	 */
	public static final SpaceItemBinder BINDER = new SpaceItemBinder(1, ViewItemSpaceBinding.class, "bind", "bind(Landroid/view/View;)Lcom/norrenex/app/databinding/ViewItemSpaceBinding;", 0);

	public SpaceItemBinder(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj) {
		View p0 = (View) obj;
		Intrinsics.checkNotNullParameter(p0, "p0");

		// i always holds the ID about to be looked up, so when any nested check fails, control
		// falls out with i naming the first missing view.
		int i = R.id.clContainer;
		ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(p0, R.id.clContainer);
		if (constraintLayout != null) {
			i = R.id.cvImage;
			CardView cardView = (CardView) AppHelper.findViewInChildren(p0, R.id.cvImage);
			if (cardView != null) {
				i = R.id.iv;
				ImageView imageView = (ImageView) AppHelper.findViewInChildren(p0, R.id.iv);
				if (imageView != null) {
					i = R.id.ivDrag;
					ImageView imageView2 = (ImageView) AppHelper.findViewInChildren(p0, R.id.ivDrag);
					if (imageView2 != null) {
						i = R.id.mcvContent;
						MaterialCardView materialCardView = (MaterialCardView) AppHelper.findViewInChildren(p0, R.id.mcvContent);
						if (materialCardView != null) {
							i = R.id.tvDesc;
							TextView textView = (TextView) AppHelper.findViewInChildren(p0, R.id.tvDesc);
							if (textView != null) {
								i = R.id.tvTitle;
								TextView textView2 = (TextView) AppHelper.findViewInChildren(p0, R.id.tvTitle);
								if (textView2 != null) {
									// The root is cast to ConstraintLayout, so an item layout with
									// another root type throws ClassCastException here rather than
									// the missing-view error.
									return new ViewItemSpaceBinding((ConstraintLayout) p0, constraintLayout, imageView, imageView2, textView2);
								}
							}
						}
					}
				}
			}
		}
		// Example: if cvImage is absent, i was set to R.id.cvImage just before its lookup, so the
		// message carries that resource's full name in package:type/entry form.
		String resourceName = p0.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
