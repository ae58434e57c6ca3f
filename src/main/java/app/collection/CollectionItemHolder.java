/*
 * Holds one row of a RecyclerView list. The constructor looks up the row's cover and two text
 * views, wraps them in an ImageTwoTextBinding, stores the click callback and attaches a click
 * handler to the whole row. If any required child view is absent, it throws instead of producing a
 * partly built holder.
 */
package app.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.actions.ClickActionHandler;
import app.binding.ImageTwoTextBinding;
import app.helpers.AppHelper;
import app.mailbox.MailBoxClickAction;
import views.ViewUtils;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class CollectionItemHolder extends RecyclerView.ViewHolder {
    public final ImageTwoTextBinding binding;
    /**
     * Set once from the constructor argument, which the null check guarantees is non-null.
     */
    public final Function1 itemClickListener;
    /**
     * Starts null; the constructor never assigns it, so code reading it must handle the unset
     * case.
     */
    public ListContainerVOV2 item;

    public CollectionItemHolder(View itemView, MailBoxClickAction onCollectionItemClick) {
        super(itemView);
        Intrinsics.checkNotNullParameter(onCollectionItemClick, "onCollectionItemClick");
        this.itemClickListener = onCollectionItemClick;
        // The row's root must be a ConstraintLayout; any other root type fails this cast with
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.cvCover;
        // Each lookup first records its id in missingId, so a failure names exactly the absent
        // view; e.g. if tvCount is absent, missingId holds R.id.tvCount when control falls through
        // to the throw.
        CardView cvCover = (CardView) AppHelper.findViewInChildren(itemView, R.id.cvCover);
        if (cvCover != null) {
            missingId = R.id.ivCover;
            ImageView ivCover = (ImageView) AppHelper.findViewInChildren(itemView, R.id.ivCover);
            if (ivCover != null) {
                missingId = R.id.tvCount;
                TextView tvCount = (TextView) AppHelper.findViewInChildren(itemView, R.id.tvCount);
                if (tvCount != null) {
                    missingId = R.id.tvTitle;
                    TextView tvTitle = (TextView) AppHelper.findViewInChildren(itemView, R.id.tvTitle);
                    if (tvTitle != null) {
                        this.binding = new ImageTwoTextBinding(constraintLayout, constraintLayout, ivCover, tvCount, tvTitle);
                        // Attached only after binding is assigned, on the root layout, so the
                        // whole row is the tap target.
                        ViewUtils.setOnClick(constraintLayout,  new ClickActionHandler(29, this));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; binding stays unassigned because the
        // constructor throws.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
