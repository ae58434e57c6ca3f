/*
 * Recycler row holder for a footer item that shows one of four states. The constructor resolves
 * five required child views, wraps them in a FontDownloadBinding and keeps them in childViews.
 * Both bind overloads cast their argument to FooterDataItem and pass it to bindBean. bindBean
 * first hides every child in childViews and then makes visible only the views for the item's
 * status, so a recycled row does not keep views from its previous status.
 */
package app.bottombar;

import app.archive.callbacks.ClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;

import app.binding.FontDownloadBinding;

import dataitem.FooterDataItem;

import app.ui.card.ContentItem;
import app.ui.card.ContentItemBinder;

import com.norrenex.app.ink.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomViewHolder extends RecyclerView.ViewHolder
        implements ContentItemBinder, BottomItemBinder {

    /**
     * May be null; bindBean shows titleText only when it is non-null.
     */
    public final Function1 optionalTarget;

    public final FontDownloadBinding binding;

    public FooterDataItem bean;
    public final View itemView;
    /**
     * Holds the five looked-up children in lookup order; hideAllViews iterates over exactly these.
     */
    public final ArrayList childViews;

    public BottomViewHolder(View itemView, Function1 optionalTarget) {
        super(itemView);
        this.itemView = itemView;
        this.optionalTarget = optionalTarget;

        // missingId is moved forward before each lookup, so when a lookup returns null the
        // exception names that first missing view. For example, a layout without tv_desc reports
        // tv_desc.
        int missingId = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(itemView, R.id.button);
        if (button != null) {
            missingId = R.id.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.image_view);
            if (imageView != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, R.id.progressBar);
                if (progressBar != null) {
                    missingId = R.id.tv_desc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_desc);
                    if (tvDesc != null) {
                        missingId = R.id.tv_on_bottom;
                        TextView tvOnBottom = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_on_bottom);
                        if (tvOnBottom != null) {
                            binding = new FontDownloadBinding((ConstraintLayout) itemView, button, imageView,
                                    progressBar, tvDesc, tvOnBottom);
                            childViews = CollectionsKt.arrayListOf(new View[]{tvDesc, button, imageView,
                                    progressBar, tvOnBottom});
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bind(ContentItem item) {
        bindBean((FooterDataItem) item);
    }

    @Override
    public final void bind(BottomItem item) {
        bindBean((FooterDataItem) item);
    }


    /**
     * The item is kept in bean, and its status ordinal picks the state. Ordinal 0 shows only the
     * progress view. Ordinal 1 shows the content and icon views, plus the title when
     * optionalTarget is set. Ordinal 2 shows the secondary text with the item's title, and ordinal
     * 3 shows it with the ready string. Any other ordinal throws NoWhenBranchMatchedException, and
     * a null item fails at the status read.
     */
    public final void bindBean(FooterDataItem bottomBean) {
        this.bean = bottomBean;

        switch (this.bean.status.ordinal()) {
            case 0:
                hideAllViews();
                ((ProgressBar) binding.overlayView).setVisibility(View.VISIBLE);
                break;

            case 1:
                hideAllViews();
                ((TextView) binding.contentView).setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(this.optionalTarget == null ? View.GONE : View.VISIBLE);
                ((ImageView) binding.iconView).setVisibility(View.VISIBLE);
                break;

            case 2:
                hideAllViews();
                ((TextView) binding.secondaryView).setVisibility(View.VISIBLE);
                ((TextView) binding.secondaryView).setText(this.bean.title);
                break;

            case 3:
                hideAllViews();
                ((TextView) binding.secondaryView).setVisibility(View.VISIBLE);
                ((TextView) binding.secondaryView).setText(R.string.ready);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        // Set on every bind, whatever the status, after the visibility switch.
        binding.titleText.setOnClickListener(new ClickListener(6, this));
    }

    /**
     * Sets each view in childViews to GONE so a state can switch on only its own views.
     */
    public final void hideAllViews() {
        Iterator iterator = this.childViews.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ((View) next).setVisibility(View.GONE);
        }
    }



}
