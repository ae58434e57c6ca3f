/*
 * Builds the row holder for a ContainerInfoVO item in a reorderable RecyclerView. The constructor
 * null-checks its collaborators, finds every required child view and packs them into a
 * DraggableItemBinding. It then attaches a click listener, a long-click listener and a drag-handle
 * touch listener, each holding this holder. The holder keeps the public info field and the two
 * Function1 callbacks, so those listeners can reach both the data and the actions through it. A
 * layout that lacks any required view fails at construction with a NullPointerException instead of
 * producing a half-wired row.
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
import com.norrenex.app.model.note.ContainerInfoVO;

import app.archive.callbacks.ClickListener;
import app.binding.DraggableItemBinding;
import app.ui.card.DispatchingLongClickListener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ContainerInfoViewHolder extends RecyclerView.ViewHolder {
    public final DraggableItemBinding binding;
    public ContainerInfoVO info;
    public final Function1 onClick;
    public final Function1 showContextMenu;

    /**
     * The ItemTouchHelper is null-checked but not stored as a field; it only reaches the
     * drag-handle listener.
     */
    public ContainerInfoViewHolder(View view, ItemTouchHelper itemTouchHelper, ContainerListActions showContextMenu, ContainerListActions onClick) {
        super(view);
        Intrinsics.checkNotNullParameter(itemTouchHelper, "helper");
        Intrinsics.checkNotNullParameter(showContextMenu, "showContextMenu");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.showContextMenu = showContextMenu;
        this.onClick = onClick;
        // Looks up the item's views; the first missing one is reported by its resource name
        int missingId = R.id.cardView2;
        // cardView2 and imageView4 only have to exist; neither is passed into the binding.
        if ((CardView) ViewBindings.findChildViewById(view, R.id.cardView2) != null) {
            missingId = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
            if (cl != null) {
                missingId = R.id.imageView4;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView4) != null) {
                    missingId = R.id.ivCover;
                    ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCover);
                    if (ivCover != null) {
                        missingId = R.id.ivDrag;
                        ImageView ivDrag = (ImageView) ViewBindings.findChildViewById(view, R.id.ivDrag);
                        if (ivDrag != null) {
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
                                            // Reached only when all nine lookups succeed. The root
                                            // is cast to FrameLayout, so a root of any other type
                                            // throws ClassCastException here.
                                            this.binding = new DraggableItemBinding((FrameLayout) view, cl, ivCover, ivDrag, ivPin, tvCount, tvDesc,
                                                    tvTitle, 0);
                                            cl.setOnClickListener(new ClickListener(17, this));
                                            cl.setOnLongClickListener(new DispatchingLongClickListener(4, this));
                                            // The handle's touch listener gets the ItemTouchHelper
                                            // and this holder, so touches on ivDrag can involve
                                            // the helper.
                                            ivDrag.setOnTouchListener(new DragTouchListener(itemTouchHelper, 2, this));
                                            // Returning here skips the exception below.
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
        // Reached only after a failed lookup; getResourceName turns the numeric ID into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
