/*
 * Builds the row holder for a ListContainerVOV2 item; these are the rows that SortCallback's
 * container mode lets the user drag. The constructor checks its four collaborators and finds ten
 * required child views. It wraps the root and nine of those views in a SelectionBarBinding. It
 * then wires an action on cl, a click on ivFold, a long click and a drag-handle touch listener,
 * each holding this holder. The bean field must be assigned before SortCallback queries this
 * holder, because getBean throws while it is unset.
 */
package app.container.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;

import app.actions.ClickActionHandler;
import app.archive.callbacks.ClickListener;
import app.binding.SelectionBarBinding;
import app.library.ContainerApi;
import app.ui.card.DispatchingLongClickListener;
import views.ViewUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final SelectionBarBinding binding;
    public ListContainerVOV2 bean;
    public final Function1 onClick;
    public final Function1 onExpandClick;
    public final Function1 showContextMenu;

    /**
     * Unlike ContainerInfoViewHolder, this also takes an onExpandClick callback. The
     * ItemTouchHelper is checked but not kept as a field; it only reaches the drag-handle
     * listener.
     */
    public ContainerViewHolder(View view, ItemTouchHelper itemTouchHelper, ContainerListActions onExpandClick, ContainerListActions showContextMenu, ContainerListActions onClick) {
        super(view);
        Intrinsics.checkNotNullParameter(itemTouchHelper, "helper");
        Intrinsics.checkNotNullParameter(onExpandClick, "onExpandClick");
        Intrinsics.checkNotNullParameter(showContextMenu, "showContextMenu");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onExpandClick = onExpandClick;
        this.showContextMenu = showContextMenu;
        this.onClick = onClick;
        // Looks up the item's views; the first missing one is reported by its resource name
        int missingId = R.id.cardView2;
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cardView2) != null) {
            missingId = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
            if (cl != null) {
                missingId = R.id.ivCover;
                ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
                if (ivCover != null) {
                    missingId = R.id.ivDrag;
                    ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDrag);
                    if (ivDrag != null) {
                        missingId = R.id.ivFold;
                        ImageView ivFold = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFold);
                        if (ivFold != null) {
                            missingId = R.id.ivPin;
                            ImageView ivPin = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPin);
                            if (ivPin != null) {
                                missingId = R.id.tvCount;
                                TextView tvCount = (TextView) ViewBindings.findChildViewById(view, R.id.tvCount);
                                if (tvCount != null) {
                                    missingId = R.id.tvDesc;
                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, R.id.tvDesc);
                                    if (tvDesc != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            missingId = R.id.vDivider;
                                            // vDivider is read as a plain View, so a view of any
                                            // type with that ID satisfies the check.
                                            View vDivider = ViewBindings.findChildViewById(view, R.id.vDivider);
                                            if (vDivider != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // root must be a FrameLayout or the cast throws, and
                                                // cardView2 is checked but not passed to the
                                                // binding.
                                                this.binding = new SelectionBarBinding((FrameLayout) view, cl, ivCover, ivDrag, ivFold, ivPin,
                                                        tvCount, tvDesc, tvTitle, vDivider);
                                                ContainerApi containerApi = ContainerApi.INSTANCE;
                                                // The action on cl is set through
                                                // ViewUtils.bindAction rather than through a plain
                                                // setOnClickListener call.
                                                ViewUtils.bindAction(cl, new ClickActionHandler(28, this));
                                                // ivFold gets its own click listener, separate from
                                                // the action on cl; the holder also stores
                                                // onExpandClick for its listeners to reach.
                                                ivFold.setOnClickListener(new ClickListener(16, this));
                                                cl.setOnLongClickListener(new DispatchingLongClickListener(3, this));
                                                // SortCallback's container mode only gives drag
                                                // flags to ContainerViewHolder rows whose bean is
                                                // not expanded, so this handle moves collapsed rows
                                                // only.
                                                ivDrag.setOnTouchListener(new DragTouchListener(itemTouchHelper, 1, this));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup. The resource name makes the message readable; for
        // example, it names the ivFold ID when that view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When bean is unset, this calls Intrinsics.throwUninitializedPropertyAccessException with "bean" and then throws a NullPointerException
     * through throw null, so a bean must be assigned before any read.
     */
    public final ListContainerVOV2 getBean() {
        // SortCallback calls this from canDropOver, clearView and getMovementFlags, so an unset
        // bean makes a drag fail there.
        ListContainerVOV2 listContainerVOV2 = this.bean;
        if (listContainerVOV2 != null) {
            return listContainerVOV2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bean");
        throw null;
    }
}
