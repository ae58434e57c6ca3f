/*
 * RecyclerView view holder for a grid cell. It finds the cover card, cover image, pin image,
 * description and title views under the item root, wraps them in a FourOptionBinding and installs
 * a click handler on the cover image. The item field is not assigned here.
 */
package container;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FourOptionBinding;
import app.dialog.ActionClickHandler;
import app.helpers.AppHelper;

import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;


public final class ContainerGridViewHolder extends RecyclerView.ViewHolder {
    public final FourOptionBinding binding;
    public ListContainerVOV2 item;

    public ContainerGridViewHolder(View view) {
        super(view);
        // The item root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;

        // Each lookup stores its id before running and the chain stops at the first view that is
        // absent. The exception at the end therefore names the missing view by its resource name.
        int id = R.id.cvCover;
        CardView cvCover = (CardView) AppHelper.findViewInChildren(view, id);
        if (cvCover != null) {
            id = R.id.ivCover;
            ImageView ivCover = (ImageView) AppHelper.findViewInChildren(view, id);
            if (ivCover != null) {
                id = R.id.ivPin;
                ImageView ivPin = (ImageView) AppHelper.findViewInChildren(view, id);
                if (ivPin != null) {
                    id = R.id.tvDesc;
                    TextView tvDesc = (TextView) AppHelper.findViewInChildren(view, id);
                    if (tvDesc != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) AppHelper.findViewInChildren(view, id);
                        if (tvTitle != null) {
                            // The card view must be present but is not passed into the binding.
                            this.binding = new FourOptionBinding(layout, ivCover, ivPin, tvDesc, tvTitle, 0);
                            // The cover image's click goes to an ActionClickHandler built with
                            // selector 7 and this holder.
                            ViewUtils.o(ivCover, new ActionClickHandler(7, this));
                            return;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
