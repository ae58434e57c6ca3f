/*
 * RecyclerView view holder for a list row. It requires the container layout, bottom divider, cover
 * image, pin image, title and color background views under the item root. It packs them into a
 * FontDownloadBinding with the root as a CardView and installs a click handler on the cover image.
 * The item field is not assigned here.
 */
package container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FontDownloadBinding;
import app.dialog.ActionClickHandler;
import app.helpers.AppHelper;

import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;


public final class ListContainerViewHolder extends RecyclerView.ViewHolder {
    public final FontDownloadBinding binding;
    public ListContainerVOV2 item;

    public ListContainerViewHolder(View view) {
        super(view);

        // Each lookup stores its id first and the chain stops at the first view that is absent.
        // The exception at the end therefore reports the missing view by its resource name.
        int id = R.id.clContainer;
        ConstraintLayout layout = (ConstraintLayout) AppHelper.findViewInChildren(view, id);
        if (layout != null) {
            id = R.id.dividerBottom;
            View bottomLine = AppHelper.findViewInChildren(view, id);
            if (bottomLine != null) {
                id = R.id.ivCover;
                ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, id);
                if (ivCover != null) {
                    id = R.id.ivPin;
                    ImageView ivPin = (ImageView) AppHelper.findViewInChildren(view, id);
                    if (ivPin != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, id);
                        if (tvTitle != null) {
                            id = R.id.vColorBg;
                            View colorBg = AppHelper.findViewInChildren(view, id);
                            if (colorBg != null) {
                                // The root is cast to CardView only after all six lookups succeed,
                                // and a root of another type throws ClassCastException here. The
                                // container layout must be present but is not kept in the binding.
                                this.binding = new FontDownloadBinding((CardView) view, bottomLine, ivCover, ivPin, tvTitle, colorBg);
                                // The cover image's click goes to an ActionClickHandler built with
                                // selector 6 and this holder.
                                ViewUtils.o(ivCover, new ActionClickHandler(6, this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
