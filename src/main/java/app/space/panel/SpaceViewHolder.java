/*
 * Shows one space in the mode 0 list of SpaceListAdapter and wires its input. The constructor gets
 * its binding through SpaceItemBinder, sets a click handler on the container, and gives the drag
 * handle a touch listener that starts an ItemTouchHelper drag. bind then runs for each item the
 * holder shows. It sets either the selected background or the default one, then either a bundled
 * icon or a loaded cover image.
 */
package app.space.panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.base.ui.navigation.SpaceType;
import com.norrenex.app.model.space.SpaceInfoVO;

import app.binding.ViewItemSpaceBinding;

import com.norrenex.app.ink.R;

import views.ViewUtils;

import kotlin.text.StringsKt;

import app.imageutil.ImageUtils;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.actions.ClickActionHandler;
import app.ui.BindingViewHolder;

public final class SpaceViewHolder extends BindingViewHolder {
	public final View rootView;
	/**
	 * May be null, in which case SpaceTouchListener still consumes the touch but starts no drag.
	 */
	public final ItemTouchHelper selectionListener;
	public final Function1 onClick;
	public final String selectedSpaceId;
	/**
	 * Drawn behind the row whose ID equals selectedSpaceId.
	 */
	public final int selectedBackgroundRes;

	public SpaceViewHolder(View view, ItemTouchHelper itemTouchHelper, ClickActionHandler clickActionHandler, String str) {
		// this.binding is read right after this call, so the superclass constructor must have
		// built it with BINDER.
		super(view, SpaceItemBinder.BINDER);
		Intrinsics.checkNotNullParameter(clickActionHandler, "onClick");
		Intrinsics.checkNotNullParameter(str, "selectedSpaceId");
		this.rootView = view;
		this.selectionListener = itemTouchHelper;
		this.onClick = clickActionHandler;
		this.selectedSpaceId = str;

		ConstraintLayout clContainer = ((ViewItemSpaceBinding) this.binding).clContainer;
		// The listener is set once here rather than in bind, so a recycled holder keeps the same
		// handler.
		ViewUtils.setClickListener(clContainer, new ClickActionHandler(18, this));

		ImageView ivDrag = ((ViewItemSpaceBinding) this.binding).ivDrag;
		// SpaceTouchListener calls startDrag on any touch event, so a drag begins at touch-down
		// rather than after a long press.
		ivDrag.setOnTouchListener(new SpaceTouchListener(0, this));

		this.selectedBackgroundRes = R.drawable.content_select_bg;
	}

	@Override
	public final void bind(Object obj) {
		SpaceInfoVO spaceInfoVO = (SpaceInfoVO) obj;
		Intrinsics.checkNotNullParameter(spaceInfoVO, "data");

		// areEqual compares with equals and accepts a null item ID, which never matches the
		// non-null selectedSpaceId.
		boolean areEqual = Intrinsics.areEqual(this.selectedSpaceId, spaceInfoVO.getId());
		ViewItemSpaceBinding viewItemSpaceBinding = (ViewItemSpaceBinding) this.binding;
		if (areEqual) {
			viewItemSpaceBinding.clContainer.setBackgroundResource(this.selectedBackgroundRes);
		} else {
			// Unselected rows reset their background explicitly because a recycled holder may
			// still carry the selected drawable.
			ConstraintLayout clContainer = viewItemSpaceBinding.clContainer;
			View view = this.itemView;
			Context context = view.getContext();
			Drawable resolved = null;
			if (context != null) {
				String packageName = context.getPackageName();
				Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
				// A package name ending in ".ink" gets a fixed outline drawable; any other package
				// resolves the theme's selectableItemBackground.
				if (StringsKt.endsWith(packageName, ".ink", false)) {
					resolved = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_default);
				} else {
					TypedValue typedValue = new TypedValue();
					context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
					// The drawable is read before recycle, since the TypedArray must not be used
					// once it is recycled.
					TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(typedValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
					Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
					resolved = obtainStyledAttributes.getDrawable(0);
					obtainStyledAttributes.recycle();
				}
			}
			// With no context, resolved stays null and the background is cleared.
			clContainer.setBackground(resolved);
		}
		if (spaceInfoVO.isDefault()) {
			TextView tvTitle = viewItemSpaceBinding.tvTitle;
			ImageView ivImage = viewItemSpaceBinding.iv;
			tvTitle.setText(spaceInfoVO.getTitle());
			ivImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			// Any space type other than THINKING, null included, gets the reading icon.
			if (spaceInfoVO.getSpaceType() == SpaceType.THINKING) {
				ivImage.setImageResource(R.drawable.tab_icon_thinking_selected);
			} else {
				ivImage.setImageResource(R.drawable.tab_icon_reading_selected);
			}
		} else {
			// The scale type must be reset here because a recycled view may still hold
			// CENTER_INSIDE from a default space, and it is set before loading so the image is
			// drawn cropped.
			viewItemSpaceBinding.iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			viewItemSpaceBinding.tvTitle.setText(spaceInfoVO.getTitle());
			ImageUtils.loadImageOptional(viewItemSpaceBinding.iv, spaceInfoVO.getCoverImg(), 6);
		}
	}
}
