/*
 * A RecyclerView adapter that serves three different lists, picked by which constructor runs and
 * recorded in mode. Mode 0 shows draggable space cards of one layout. Modes 1 and 2 map each
 * BottomItem's type to one of several row layouts. The four fields are shared across modes but
 * hold different types in each, so every method switches on mode and casts them back to what that
 * constructor stored. getItemViewType returns a layout resource ID that onCreateViewHolder then
 * receives and inflates, so the two methods must agree; item types a mode does not handle throw
 * instead of falling back.
 */
package app.space.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.actions.ClickActionHandler;
import app.actions.DialogClickListener;
import app.bottombar.BottomItem;
import app.bottombar.BottomItemBinder;
import app.ui.card.TitleViewHolder;
import app.mail.ItemViewHolder;
import app.mail.MailItemHolder;
import app.mail.MailListLoadAction;
import app.subsource.BeanSelectListener;
import app.subsource.SubSourceViewHolder;

import views.ViewUtils;

import com.norrenex.app.ink.R;

import kotlin.Function;

import app.helpers.AppHelper;

import java.util.ArrayList;

import app.math.MathUtils;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceListAdapter extends Adapter {

	/**
	 * Fixed by the chosen constructor: 0 for space items, 1 for the first BottomItem list, 2 for
	 * the sub-source list.
	 */
	public final int mode;

	/**
	 * Stored by reference, so the caller's later edits show through, and the caller must notify
	 * the adapter after changing it.
	 */
	public final ArrayList items;
	/**
	 * An ItemTouchHelper in mode 0 and a FragmentManager in modes 1 and 2.
	 */
	public final Object host;
	/**
	 * Holds a String only in mode 0, a ClickActionHandler in mode 1 and a BeanSelectListener in
	 * mode 2, whatever its name suggests.
	 */
	public final Object selectedSpaceId;
	/**
	 * A ClickActionHandler in mode 0, a MailListLoadAction in mode 1 and a BeanSelectListener in
	 * mode 2.
	 */
	public final Function clickListener;

	/**
	 * Mode 0 constructor. itemTouchHelper is not checked; when it is null, SpaceTouchListener
	 * skips the drag. A null clickListener passes here but fails once SpaceViewHolder is built.
	 */
	public SpaceListAdapter(ArrayList items, ItemTouchHelper itemTouchHelper, String selectedSpaceId, ClickActionHandler clickListener) {
		this.mode = 0;
		Intrinsics.checkNotNullParameter(items, "data");
		Intrinsics.checkNotNullParameter(selectedSpaceId, "selectedSpaceId");
		this.items = items;
		this.host = itemTouchHelper;
		this.selectedSpaceId = selectedSpaceId;
		this.clickListener = clickListener;
	}

	@Override
	public final int getItemCount() {
		// Every mode returns the list size, so the switch has no effect on the result.
		switch (this.mode) {
			case 0:
				return this.items.size();
			case 1:
				return this.items.size();
			default:
				return this.items.size();
		}
	}

	@Override
	public final int getItemViewType(int position) {
		switch (this.mode) {
			case 0:
				// Mode 0 has a single row type, so its layout ID serves as the view type for every
				// position.
				return R.layout.view_item_space;
			case 1:
				Object obj = this.items.get(position);
				Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
				// Branches on the enum ordinal, so reordering the enum constants changes which
				// layout each item gets.
				int ordinal = ((BottomItem) obj).getDataItemType().ordinal();
				if (ordinal == 6) {
					return R.layout.view_item_mail_sub_mail_box;
				}
				if (ordinal == 7) {
					return R.layout.view_item_title_header;
				}
				if (ordinal == 8) {
					return R.layout.view_item_mail_sub_guide;
				}
				if (ordinal == 9) {
					return R.layout.view_item_mail_sub_new_button;
				}
				// sneakyThrow throws the checked Exception itself; the throw keyword here only
				// satisfies the compiler's need for a return or throw.
				throw sneakyThrow(new Exception("new sub list not supported."));
			default:
				Object obj2 = this.items.get(position);
				Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
				// Mode 2 accepts a different set of ordinals; 7 maps to the same title header
				// layout as in mode 1.
				int ordinal2 = ((BottomItem) obj2).getDataItemType().ordinal();
				if (ordinal2 == 7) {
					return R.layout.view_item_title_header;
				}
				if (ordinal2 == 10) {
					return R.layout.view_item_group_title;
				}
				if (ordinal2 == 11) {
					return R.layout.view_item_sub_source;
				}
				throw sneakyThrow(new Exception("new sub list not supported."));
		}
	}

	@Override
	public final void onBindViewHolder(ViewHolder itemViewHolder, int itemPosition) {
		switch (this.mode) {
			case 0:
				SpaceViewHolder spaceViewHolder = (SpaceViewHolder) itemViewHolder;
				Object obj = this.items.get(itemPosition);
				Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
				spaceViewHolder.item = obj;
				spaceViewHolder.bind(obj);
				return;
			case 1:
				BottomItemBinder bottomItemViewHolder = (BottomItemBinder) itemViewHolder;
				Object obj2 = this.items.get(itemPosition);
				Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
				bottomItemViewHolder.bind((BottomItem) obj2);
				return;
			default:
				BottomItemBinder bottomItemViewHolder2 = (BottomItemBinder) itemViewHolder;
				Object obj3 = this.items.get(itemPosition);
				Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
				bottomItemViewHolder2.bind((BottomItem) obj3);
				return;
		}
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
		switch (this.mode) {
			case 0:
				// Mode 0 ignores layoutId because getItemViewType only ever returns this one
				// layout.
				View inflate = MathUtils.inflate(parent, R.layout.view_item_space, parent, false);
				Intrinsics.checkNotNull(inflate);
				// host, clickListener and selectedSpaceId are cast back to the types the first
				// constructor stored.
				return new SpaceViewHolder(inflate, (ItemTouchHelper) this.host, (ClickActionHandler) this.clickListener, (String) this.selectedSpaceId);
			case 1:
				FragmentManager fragmentManager = (FragmentManager) this.host;
				// Each branch below expects layoutId to have come from getItemViewType in this
				// same mode.
				View inflate2 = MathUtils.inflate(parent, layoutId, parent, false);
				if (layoutId == R.layout.view_item_title_header) {
					Intrinsics.checkNotNull(inflate2);
					return new TitleViewHolder(inflate2);
				}
				if (layoutId == R.layout.view_item_mail_sub_guide) {
					Intrinsics.checkNotNull(inflate2);
					MailListLoadAction onCloseClick = (MailListLoadAction) this.clickListener;
					Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
					MailItemHolder guideHolder = new MailItemHolder(inflate2, 0);
					// The ID is advanced before each lookup, so the exception below names the
					// first of cardView3, ivClose or tvHelp that is absent.
					int missingGuideId = R.id.cardView3;
					if ((CardView) AppHelper.findViewInChildren(inflate2, R.id.cardView3) != null) {
						missingGuideId = R.id.ivClose;
						ImageView ivClose = (ImageView) AppHelper.findViewInChildren(inflate2, R.id.ivClose);
						if (ivClose != null) {
							missingGuideId = R.id.tvHelp;
							if ((TextView) AppHelper.findViewInChildren(inflate2, R.id.tvHelp) != null) {
								// The item layout's root must be a FrameLayout.
								FrameLayout guideRoot = (FrameLayout) inflate2;
								// Only the close icon gets a listener; the card and help text are
								// checked for presence and nothing more.
								ViewUtils.setClickListener(ivClose, new DialogClickListener(onCloseClick, 1));
								return guideHolder;
							}
						}
					}
					// Reached whenever any of the three lookups returns null.
					throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingGuideId)));
				}
				if (layoutId == R.layout.view_item_mail_sub_mail_box) {
					Intrinsics.checkNotNull(inflate2);
					// In mode 1, selectedSpaceId holds the ClickActionHandler from the second
					// constructor, and it is passed on as the holder's callback.
					return new ItemViewHolder(inflate2, (kotlin.jvm.functions.Function1) (ClickActionHandler) this.selectedSpaceId, fragmentManager);
				}
				if (layoutId == R.layout.view_item_mail_sub_new_button) {
					Intrinsics.checkNotNull(inflate2);
					Intrinsics.checkNotNullParameter(fragmentManager, "fm");
					MailItemHolder newButtonHolder = new MailItemHolder(inflate2, 1);
					// Same pattern as the guide row: the ID is advanced before each lookup so that
					// the error names the first absent view.
					int missingButtonId = R.id.clContinue;
					ConstraintLayout clContinue = (ConstraintLayout) AppHelper.findViewInChildren(inflate2, R.id.clContinue);
					if (clContinue != null) {
						missingButtonId = R.id.cvContinue;
						if ((CardView) AppHelper.findViewInChildren(inflate2, R.id.cvContinue) != null) {
							missingButtonId = R.id.tvContinue;
							if ((TextView) AppHelper.findViewInChildren(inflate2, R.id.tvContinue) != null) {
								// The item layout's root must be a FrameLayout.
								FrameLayout buttonRoot = (FrameLayout) inflate2;
								// Only clContinue receives the click handler, which is built
								// around the fragment manager.
								ViewUtils.setClickListener(clContinue, new ClickActionHandler(27, fragmentManager));
								return newButtonHolder;
							}
						}
					}
					throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingButtonId)));
				}
				// Thrown for any layout ID that this mode does not build.
				throw sneakyThrow(new Exception("new sub list holder not supported."));
			default:
				View inflate3 = MathUtils.inflate(parent, layoutId, parent, false);
				if (layoutId == R.layout.view_item_group_title) {
					Intrinsics.checkNotNull(inflate3);
					// holder.ItemViewHolder is a different class from the imported
					// app.mail.ItemViewHolder, and the qualified name keeps the two apart.
					return new holder.ItemViewHolder(inflate3, 1);
				}
				if (layoutId == R.layout.view_item_sub_source) {
					Intrinsics.checkNotNull(inflate3);
					// Passes both listeners and the fragment manager stored by the third
					// constructor.
					return new SubSourceViewHolder(inflate3, (BeanSelectListener) this.selectedSpaceId, (BeanSelectListener) this.clickListener, (FragmentManager) this.host);
				}
				if (layoutId == R.layout.view_item_title_header) {
					Intrinsics.checkNotNull(inflate3);
					return new TitleViewHolder(inflate3);
				}
				throw sneakyThrow(new Exception("new sub list holder not supported."));
		}
	}

	/**
	 * Mode 1 constructor; only the list is null-checked.
	 */
	public SpaceListAdapter(ArrayList data, FragmentManager itemTouchHelper, ClickActionHandler clickListener, MailListLoadAction mailListLoadAction) {
		this.mode = 1;
		Intrinsics.checkNotNullParameter(data, "data");
		this.items = data;
		this.host = itemTouchHelper;
		this.selectedSpaceId = clickListener;
		this.clickListener = mailListLoadAction;
	}

	/**
	 * Mode 2 constructor; both listeners share one type, so the compiler cannot catch them passed
	 * in swapped order.
	 */
	public SpaceListAdapter(ArrayList arrayList, FragmentManager fragmentManager, BeanSelectListener selectedSpaceId, BeanSelectListener clickListener) {
		this.mode = 2;
		Intrinsics.checkNotNullParameter(arrayList, "data");
		this.items = arrayList;
		this.host = fragmentManager;
		this.selectedSpaceId = selectedSpaceId;
		this.clickListener = clickListener;
	}

	// Throws any Throwable, checked or not, without a throws clause.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
