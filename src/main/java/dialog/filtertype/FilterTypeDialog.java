/*
 * Bottom sheet that lists every CardType as a checkable row and passes filter changes back through
 * a list the caller owns. The caller's list becomes selectedTypes, and a copy taken at
 * construction becomes initialTypes, from which rows are drawn checked. getBinding inflates and
 * checks the layout; setupContent then builds one row per type and wires Done and the close icon
 * to FilterClickListener actions 0 and 1. Done copies initialTypes into selectedTypes, calls
 * onApply and dismisses, while close only dismisses.
 */
package dialog.filtertype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.DialogFilterTypeBinding;
import app.binding.FilterChipBinding;
import app.ui.BaseBottomSheetFragment;
import app.ui.card.DialogClickListener;
import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.list_option.CardType;

import java.util.Iterator;
import kotlin.enums.EnumEntries;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTypeDialog extends BaseBottomSheetFragment {
    /**
     * Null only when built by the no-argument constructor; setupContent checks it and dismisses,
     * so the Done handler that invokes it is never attached in that case.
     */
    public final Function0 onApply;
    public final ArrayList selectedTypes;
    public final ArrayList initialTypes;

    /** Used by the framework to restore the sheet, which then has no caller and closes. */
    public FilterTypeDialog() {
        this(new ArrayList(), null);
    }

    public FilterTypeDialog(ArrayList sourceCheckedTypes, Function0 action) {
        Intrinsics.checkNotNullParameter(sourceCheckedTypes, "sourceCheckedTypes");
        this.selectedTypes = sourceCheckedTypes;
        this.onApply = action;
        // A copy rather than the same list, so later edits to the caller's list do not change
        // which rows start checked.
        this.initialTypes = new ArrayList<>(sourceCheckedTypes);
    }

    @Override // app.ui.BaseBottomSheetFragment
    public final ViewBinding getBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_fragment_filter_type, null, false);
        // viewId is set to each id just before that view is looked up, so a failed lookup leaves
        // the first missing id for the exception below; with clToolbar and cvDone present but
        // ivClose absent, the message names ivClose.
        int viewId = R.id.clToolbar;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clToolbar)) != null) {
            viewId = R.id.cvDone;
            if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cvDone)) != null) {
                viewId = R.id.ivClose;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
                if (imageView != null) {
                    viewId = R.id.ivHandle;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivHandle)) != null) {
                        viewId = R.id.lSuperLink;
                        View superLinkView = ViewBindings.findChildViewById(inflate, R.id.lSuperLink);
                        if (superLinkView != null) {
                            FilterChipBinding.bind(superLinkView);
                            viewId = R.id.lSuperRichText;
                            View superRichTextView = ViewBindings.findChildViewById(inflate, R.id.lSuperRichText);
                            if (superRichTextView != null) {
                                FilterChipBinding.bind(superRichTextView);
                                viewId = R.id.llGroup;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llGroup);
                                if (linearLayout != null) {
                                    viewId = R.id.tvDone;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvDone);
                                    if (textView != null) {
                                        viewId = R.id.tvTitle;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle)) != null) {
                                            // Only the root, close icon, row container and Done
                                            // text go into the binding; the other views are only
                                            // checked for presence.
                                            return new DialogFilterTypeBinding((CoordinatorLayout) inflate, imageView, linearLayout, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // app.ui.BaseBottomSheetFragment
    public final void setupContent(Bundle bundle) {
        // A sheet restored by the framework has no callback, so it closes at once instead of
        // showing rows whose Done could not report back.
        if (onApply == null) {
            dismiss();
            return;
        }
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        DialogFilterTypeBinding dialogFilterTypeBinding = (DialogFilterTypeBinding) binding;
        // Clearing first keeps repeated setup calls from appending a second set of rows.
        dialogFilterTypeBinding.llGroup.removeAllViews();
        EnumEntries entries = (EnumEntries) CardType.getEntries();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            CardType cardType = (CardType) it.next();
            LayoutInflater layoutInflater = getLayoutInflater();
            ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            DialogFilterTypeBinding dialogFilterTypeBinding2 = (DialogFilterTypeBinding) binding2;
            ViewGroup group = dialogFilterTypeBinding2.llGroup;
            // The container is passed as parent so the row gets matching layout params, but
            // attachToRoot is false, so the row is added by hand on the next line.
            View inflate = layoutInflater.inflate(R.layout.item_filter_type, group, false);
            group.addView(inflate);
            FilterChipBinding bind = FilterChipBinding.bind(inflate);
            ((TextView) bind.tvTitle).setText(cardType.getDisplayName());
            // The checkbox state comes from initialTypes, the snapshot taken at construction, not
            // from selectedTypes.
            boolean contains = this.initialTypes.contains(cardType);
            ((ImageView) bind.ivIcon).setImageResource(contains ? R.drawable.ic_checkbox_checked_24 : R.drawable.ic_checkbox_default_24);
            ConstraintLayout constraintLayout = (ConstraintLayout) bind.rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            // Row clicks go to DialogClickListener with this sheet, the row's type, its binding
            // and the code 4.
            ViewUtils.setOnClickListener(constraintLayout, new DialogClickListener(this, cardType, bind, 4));
        }
        ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        // Action 0 on Done and action 1 on the close icon select the two branches of
        // FilterClickListener.invoke.
        ViewUtils.setOnClickListener(((DialogFilterTypeBinding) binding3).tvDone, new FilterClickListener(this, 0));
        ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ViewUtils.setOnClickListener(((DialogFilterTypeBinding) binding4).ivClose, new FilterClickListener(this, 1));
    }
}
