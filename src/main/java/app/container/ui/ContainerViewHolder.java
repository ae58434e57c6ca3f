package app.container.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;

import app.actions.ClickActionHandler;
import app.archive.callbacks.ClickListener;
import app.binding.SelectionBarBinding;
import app.library.ContainerApi;
import app.ui.card.DispatchingLongClickListener;
import app.views.ViewUtils;

import v4.f1_2;
import v4.v_2;

/**
 * Row for a ListContainerVOV2 in the container list. The drag handle gets itemTouchHelper, and the
 * fold icon and card area get click and long-click listeners built around this holder.
 */
public final class ContainerViewHolder extends f1_2 {
    public final SelectionBarBinding binding;
    /**
     * Assigned after construction; read it through getBean, which never returns null.
     */
    public ListContainerVOV2 bean;
    public final xf.l_2 onClick;
    public final xf.l_2 onExpandClick;
    public final xf.l_2 showContextMenu;

    public ContainerViewHolder(View view, v_2 itemTouchHelper, ContainerListActions onExpandClick, ContainerListActions showContextMenu, ContainerListActions onClick) {
        super(view);
        yf.i.e(itemTouchHelper, "helper");
        yf.i.e(onExpandClick, "onExpandClick");
        yf.i.e(showContextMenu, "showContextMenu");
        yf.i.e(onClick, "onClick");
        this.onExpandClick = onExpandClick;
        this.showContextMenu = showContextMenu;
        this.onClick = onClick;
        // Looks up the item's views; the first missing one is reported by its resource name
        int missingId = R.id.cardView2;
        // cardView2 is only checked for presence; it is not kept in the binding.
        if ((CardView) ih.l_2.r(view, R.id.cardView2) != null) {
            missingId = R.id.cl;
            ConstraintLayout cl = (ConstraintLayout) ih.l_2.r(view, R.id.cl);
            if (cl != null) {
                missingId = R.id.ivCover;
                ImageView ivCover = (ImageView) ih.l_2.r(view, R.id.ivCover);
                if (ivCover != null) {
                    missingId = R.id.ivDrag;
                    ImageView ivDrag = (ImageView) ih.l_2.r(view, R.id.ivDrag);
                    if (ivDrag != null) {
                        missingId = R.id.ivFold;
                        ImageView ivFold = (ImageView) ih.l_2.r(view, R.id.ivFold);
                        if (ivFold != null) {
                            missingId = R.id.ivPin;
                            ImageView ivPin = (ImageView) ih.l_2.r(view, R.id.ivPin);
                            if (ivPin != null) {
                                missingId = R.id.tvCount;
                                TextView tvCount = (TextView) ih.l_2.r(view, R.id.tvCount);
                                if (tvCount != null) {
                                    missingId = R.id.tvDesc;
                                    TextView tvDesc = (TextView) ih.l_2.r(view, R.id.tvDesc);
                                    if (tvDesc != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ih.l_2.r(view, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            missingId = R.id.vDivider;
                                            View vDivider = ih.l_2.r(view, R.id.vDivider);
                                            if (vDivider != null) {
                                                // The root view is cast to FrameLayout, so the item
                                                // layout's root must be one.
                                                this.binding = new SelectionBarBinding((FrameLayout) view, cl, ivCover, ivDrag, ivFold, ivPin,
                                                        tvCount, tvDesc, tvTitle, vDivider);
                                                ContainerApi containerApi = ContainerApi.INSTANCE;
                                                ViewUtils.bindAction(cl, new ClickActionHandler(28, this));
                                                ivFold.setOnClickListener(new ClickListener(16, this));
                                                cl.setOnLongClickListener(new DispatchingLongClickListener(3, this));
                                                ivDrag.setOnTouchListener(new com.king.camera.scan.c_2(itemTouchHelper, 1, this));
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
        // Reached only when a lookup returned null; missingId names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * When bean is unset, this calls yf.i.j with "bean" and then throws a NullPointerException
     * through throw null, so a bean must be assigned before any read.
     */
    public final ListContainerVOV2 getBean() {
        ListContainerVOV2 listContainerVOV2 = this.bean;
        if (listContainerVOV2 != null) {
            return listContainerVOV2;
        }
        yf.i.j("bean");
        throw null;
    }
}
