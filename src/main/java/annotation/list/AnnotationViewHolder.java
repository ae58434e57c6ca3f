/*
 * Shows one annotation entry in the full layout: a title, a formatted update date, a count, up to
 * three child lines, and a background that reflects selection. The constructor finds every
 * required child view and, if any is absent, throws with that view's resource name. It then wires
 * click and long-click handlers on the container. bind stores the item as an
 * AnnotationListItemBean and fills the views. updateBackground reads the fragment's selectionMode
 * together with that bean, so in selection mode it needs bind to have set the bean first.
 */
package annotation.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyStateBinding;
import app.binding.FourOptionBinding;
import app.bottombar.BottomItemBinder;
import app.bottombar.BottomItem;
import app.dialog.ActionClickHandler;
import app.helpers.AppHelper;
import app.helpers.DateUtils;
import app.ui.card.DispatchingLongClickListener;
import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.annotation.AnnotationListItemBean;
import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationViewHolder extends RecyclerView.ViewHolder implements BottomItemBinder {
    /**
     * Set by bind and null until then; every read checks it and throws an uninitialized-property
     * exception if bind has not run.
     */
    public AnnotationListItemBean bean;
    public final FourOptionBinding binding;
    /**
     * The three child slots in display order; bind indexes into this array, so its length caps how
     * many children can appear.
     */
    public final EmptyStateBinding[] itemViews;
    public final Annotation1stListFragment options;

    public AnnotationViewHolder(View view, Annotation1stListFragment options) {
        super(view);
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
        // i holds the id being looked up, so a failed lookup falls out of the nested checks with
        // that id for the exception at the end.
        int i = R.id.clContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) AppHelper.findViewInChildren(view, R.id.clContainer);
        if (constraintLayout != null) {
            i = R.id.item0;
            View findViewInChildren = AppHelper.findViewInChildren(view, R.id.item0);
            if (findViewInChildren != null) {
                // Each child slot is wrapped in an EmptyStateBinding over its FrameLayout root,
                // which bind later shows, hides and searches for a view tagged title.
                EmptyStateBinding emptyStateBinding = new EmptyStateBinding((FrameLayout) findViewInChildren, 1);
                i = R.id.item1;
                View findViewInChildren2 = AppHelper.findViewInChildren(view, R.id.item1);
                if (findViewInChildren2 != null) {
                    EmptyStateBinding emptyStateBinding2 = new EmptyStateBinding((FrameLayout) findViewInChildren2, 1);
                    i = R.id.item2;
                    View findViewInChildren3 = AppHelper.findViewInChildren(view, R.id.item2);
                    if (findViewInChildren3 != null) {
                        EmptyStateBinding emptyStateBinding3 = new EmptyStateBinding((FrameLayout) findViewInChildren3, 1);
                        i = R.id.llContainer;
                        // llContainer is only checked for presence; it is not stored in the
                        // binding.
                        if (((LinearLayout) AppHelper.findViewInChildren(view, R.id.llContainer)) != null) {
                            i = R.id.tvCount;
                            TextView textView = (TextView) AppHelper.findViewInChildren(view, R.id.tvCount);
                            if (textView != null) {
                                i = R.id.tvDate;
                                TextView textView2 = (TextView) AppHelper.findViewInChildren(view, R.id.tvDate);
                                if (textView2 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView3 = (TextView) AppHelper.findViewInChildren(view, R.id.tvTitle);
                                    if (textView3 != null) {
                                        this.binding = new FourOptionBinding((FrameLayout) view, constraintLayout, emptyStateBinding, emptyStateBinding2, emptyStateBinding3, textView, textView2, textView3);
                                        this.itemViews = new EmptyStateBinding[]{emptyStateBinding, emptyStateBinding2, emptyStateBinding3};
                                        // Click and long-click both attach to the container, the
                                        // same view whose background updateBackground changes.
                                        ViewUtils.setOnClick(constraintLayout, new ActionClickHandler(29, this));
                                        constraintLayout.setOnLongClickListener(new DispatchingLongClickListener(9, this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(BottomItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast requires that the adapter only binds annotation items to this holder; any other
        // BottomItem fails here.
        AnnotationListItemBean annotationListItemBean = (AnnotationListItemBean) item;
        this.bean = annotationListItemBean;
        FourOptionBinding fourOptionBinding = this.binding;
        ((TextView) fourOptionBinding.option2).setText(annotationListItemBean.getTitle());
        TextView textView = (TextView) fourOptionBinding.option4;
        AnnotationListItemBean annotationListItemBean2 = this.bean;
        if (annotationListItemBean2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        // The pattern yyyy/M/d prints a four-digit year with month and day unpadded, so
        // single-digit months and days take one character each.
        textView.setText(DateUtils.formatDate(annotationListItemBean2.getUpdateTime(), "yyyy/M/d"));
        TextView textView2 = (TextView) fourOptionBinding.option3;
        AnnotationListItemBean annotationListItemBean3 = this.bean;
        if (annotationListItemBean3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        // The count is shown as a number followed by a fixed suffix string.
        textView2.setText(annotationListItemBean3.getCount() + "条");
        EmptyStateBinding[] emptyStateBindingArr = this.itemViews;
        // All three slots are hidden first, so a recycled holder does not keep child lines from an
        // earlier item that had more children.
        for (EmptyStateBinding itemView : emptyStateBindingArr) {
            ((FrameLayout) itemView.root).setVisibility(View.GONE);
        }
        AnnotationListItemBean annotationListItemBean4 = this.bean;
        if (annotationListItemBean4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bean");
            throw null;
        }
        // shows at most the first three children
        int i = 0;
        // i is tested before it is used as an index and i2 is the next one; with five children,
        // slots 0, 1 and 2 are filled and the loop breaks when i reaches 3, so the array is never
        // indexed past its end.
        for (String str : annotationListItemBean4.getChildren()) {
            int i2 = i + 1;
            if (i > 2) {
                break;
            }
            ((FrameLayout) emptyStateBindingArr[i].root).setVisibility(View.VISIBLE);
            ((FrameLayout) emptyStateBindingArr[i].root).setVisibility(View.VISIBLE);
            // Each slot's text view is found by its tag, and checkNotNull throws if the slot
            // layout lacks a view tagged title.
            View findViewWithTag = ((FrameLayout) emptyStateBindingArr[i].root).findViewWithTag("title");
            Intrinsics.checkNotNull(findViewWithTag);
            ((TextView) findViewWithTag).setText(str);
            i = i2;
        }
        // Runs last so the background matches the bean just stored and the fragment's current
        // selection mode.
        updateBackground();
    }

    // in selection mode marks the selected state, otherwise uses the default pressed background
    public final void updateBackground() {
        // Stays null when the context is null, and in that case the background is cleared.
        Drawable drawable = null;
        boolean selectionMode = this.options.selectionMode;
        FourOptionBinding fourOptionBinding = this.binding;
        if (selectionMode) {
            AnnotationListItemBean annotationListItemBean = this.bean;
            if (annotationListItemBean == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bean");
                throw null;
            }
            // Selected items get the selection drawable and unselected ones get no background at
            // all, so in selection mode the press feedback is replaced.
            if (annotationListItemBean.isSelected()) {
                ((ConstraintLayout) fourOptionBinding.rootView).setBackgroundResource(R.drawable.content_select_bg);
                return;
            } else {
                ((ConstraintLayout) fourOptionBinding.rootView).setBackground(null);
                return;
            }
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) fourOptionBinding.rootView;
        Context context = this.itemView.getContext();
        if (context != null) {
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            // A package name ending in .ink uses its own outline press drawable; any other package
            // falls back to the theme's selectableItemBackground.
            if (StringsKt.endsWith(packageName, ".ink", false)) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ink_press_outline_default);
            } else {
                TypedValue typedValue = new TypedValue();
                // The theme attribute is first resolved to a style resource id, and that style is
                // then read for the same attribute to get the drawable. The TypedArray is recycled
                // once the drawable is taken.
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                int[] attrs = {android.R.attr.selectableItemBackground};
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(typedValue.resourceId, attrs);
                Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                drawable = obtainStyledAttributes.getDrawable(0);
                obtainStyledAttributes.recycle();
            }
        }
        constraintLayout.setBackground(drawable);
    }
}
