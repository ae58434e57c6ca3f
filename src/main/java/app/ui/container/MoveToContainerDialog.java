package app.ui.container;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.UiActionHandler;
import app.binding.CartTitleBinding;
import app.bottombar.BottomItem;
import app.archive.callbacks.DependencyProvider;
import app.ui.card.NoteContentAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import gf.j;

import app.helpers.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m7.f_2;

import util.ViewUtils;

import xf.p_2;

import yf.i;

/**
 * Bottom sheet that lists the shared fixed containers first, then root containers with their
 * children. args and listener must be set before it is shown.
 */
public final class MoveToContainerDialog extends f_2 {
    public static final j dispatcher;
    /**
     * Shared by every instance. Flags set on these objects while building the list stay on them
     * between openings.
     */
    public static final ArrayList allContainers;
    public static final ArrayList allRootContainers;
    public MoveToContainerArgs args;
    public p_2 listener;
    public CartTitleBinding binding;
    /**
     * These two lists are appended to in V and never cleared, unlike adapterItems.
     */
    public final ArrayList fixedContainers;
    public final ArrayList containerItems;
    public final ArrayList adapterItems;

    static {
        DependencyProvider provider = new DependencyProvider(10);
        dispatcher = new j(provider);
        allContainers = new ArrayList<>(100);
        allRootContainers = new ArrayList<>(100);
    }

    public MoveToContainerDialog() {
        this.fixedContainers = new ArrayList<>(3);
        this.containerItems = new ArrayList<>(30);
        this.adapterItems = new ArrayList<>(30);
    }

    @Override
    public final void K(Bundle bundle) {
        super.K(bundle);
        h0(R.style.ThemeBottomSheetDialog);
    }

    @Override
    public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_move_to_container, null, false);

        // viewId always names the lookup in progress, so the exception reports the first missing
        // view.
        int viewId = R.id.clToolbar;
        ConstraintLayout clToolbar = (ConstraintLayout) l_2.r(inflate, R.id.clToolbar);
        if (clToolbar != null) {
            viewId = R.id.ivAdd;
            ImageView ivAdd = (ImageView) l_2.r(inflate, R.id.ivAdd);
            if (ivAdd != null) {
                viewId = R.id.ivHandle;
                ImageView ivHandle = (ImageView) l_2.r(inflate, R.id.ivHandle);
                if (ivHandle != null) {
                    viewId = R.id.rv;
                    RecyclerView rv = (RecyclerView) l_2.r(inflate, R.id.rv);
                    if (rv != null) {
                        viewId = R.id.tvTitle;
                        TextView tvTitle = (TextView) l_2.r(inflate, R.id.tvTitle);
                        if (tvTitle != null) {
                            // The layout root must be a CoordinatorLayout, or this cast throws.
                            CoordinatorLayout root = (CoordinatorLayout) inflate;
                            this.binding = new CartTitleBinding(
                                root,
                                ivAdd,
                                rv,
                                tvTitle,
                                5
                            );

                            // A restored instance has lost its arguments and listener, so it closes itself
                            if (savedInstanceState != null) {
                                k0();
                                CartTitleBinding binding = this.binding;
                                i.b(binding);
                                return (CoordinatorLayout) binding.root;
                            }

                            MoveToContainerArgs args = this.args;
                            // Without args the sheet shows untitled, and V also leaves the list
                            // empty.
                            if (args == null) {
                                return root;
                            }

                            String title = args.title;
                            if (title != null && !gg.f_2.z0(title)) {
                                CartTitleBinding binding = this.binding;
                                i.b(binding);
                                ((TextView) binding.titleView).setText(title);
                            }

                            CartTitleBinding binding = this.binding;
                            i.b(binding);
                            return (CoordinatorLayout) binding.root;
                        }
                    }
                }
            }
        }

        String resName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void N() {
        super.N();
        // The binding is released along with the view. It stays null until L runs again.
        this.binding = null;
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        Dialog dialog = Z0;
        i.b(dialog);
        Window window = dialog.getWindow();
        i.b(window);
        // Colour 0 is transparent, so the sheet draws behind both system bars without a contrast
        // scrim.
        window.setNavigationBarContrastEnforced(false);
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);

        MoveToContainerArgs args = this.args;
        if (args == null) {
            return;
        }

        Iterator iterator = allContainers.iterator();
        while (iterator.hasNext()) {
            ListContainerVOV2 item = (ListContainerVOV2) iterator.next();
            // Fixed containers are filtered by exact title. Because excludeIdeas is always false,
            // the second title is never excluded.
            if (i.a(item.getTitle(), "暂存箱") && args.excludeStaging
                    || i.a(item.getTitle(), "想法") && args.excludeIdeas) {
                continue;
            }
            this.fixedContainers.add(item);
        }

        // These flags are only ever set to true, never reset, so they persist on the shared
        // objects. A single entry is both first and last.
        int lastIndex = this.fixedContainers.size() - 1;
        Iterator fixedItems = this.fixedContainers.iterator();
        int index = 0;
        while (fixedItems.hasNext()) {
            int nextIndex = index + 1;
            ListContainerVOV2 container = (ListContainerVOV2) fixedItems.next();
            if (index == 0) {
                container.setFirst(true);
            }
            if (index == lastIndex) {
                container.setLast(true);
            }
            index = nextIndex;
        }

        Iterator allItems = allRootContainers.iterator();
        while (allItems.hasNext()) {
            ListContainerVOV2 container = (ListContainerVOV2) allItems.next();
            List excludedIds = args.excludedIds;
            // Only root ids are checked. Children of a kept root are listed even when their own id
            // is excluded.
            if (excludedIds != null && excludedIds.contains(container.getId())) {
                continue;
            }

            this.containerItems.add(container);
            if (container.getHasChildren()) {
                // Every group opens expanded on each showing, whatever state it was left in last
                // time.
                container.setExpanded(true);
                ArrayList<ContainerInfoVO> childrens = container.getChildren();
                i.b(childrens);
                int childLastIndex = childrens.size() - 1;
                Iterator<ContainerInfoVO> childItems = container.getChildren().iterator();
                int childIndex = 0;
                while (childItems.hasNext()) {
                    int nextChildIndex = childIndex + 1;
                    ContainerInfoVO childInfo = childItems.next();
                    // Children take their parent's pin and group type and link back to it. Only
                    // the final child is marked last.
                    childInfo.setPin(container.getPin());
                    childInfo.setParent(container);
                    childInfo.setLastChild(childIndex == childLastIndex);
                    childInfo.setGroupType(container.getGroupType());
                    childIndex = nextChildIndex;
                }
                if (container.isExpanded()) {
                    this.containerItems.addAll(container.getChildren());
                }
            }
        }

        // Positions count child rows too, so if the list ends with a child, no root row is marked
        // last.
        int lastContainerIndex = this.containerItems.size() - 1;
        Iterator item = this.containerItems.iterator();
        int position = 0;
        while (item.hasNext()) {
            int nextPosition = position + 1;
            // Every element, children included, must be a BottomItem, or this cast throws.
            BottomItem bottomItem = (BottomItem) item.next();
            if (bottomItem instanceof ListContainerVOV2) {
                if (position == 0) {
                    ((ListContainerVOV2) bottomItem).setFirst(true);
                }
                if (position == lastContainerIndex) {
                    ((ListContainerVOV2) bottomItem).setLast(true);
                }
            }
            position = nextPosition;
        }

        // Fixed rows always come first. ToggleExpandAction later inserts and removes children in
        // this same list.
        this.adapterItems.clear();
        this.adapterItems.addAll(this.fixedContainers);
        this.adapterItems.addAll(this.containerItems);

        p_2 listener2 = this.listener;
        // Without a listener, no adapter or add-button click is installed and the list stays
        // empty.
        if (listener2 == null) {
            return;
        }

        CartTitleBinding binding = this.binding;
        i.b(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(new NoteContentAdapter(
                this.adapterItems,
                new UiActionHandler(listener2, 5, this),
                new ToggleExpandAction(this, 0)
        ));

        CartTitleBinding binding2 = this.binding;
        i.b(binding2);
        ViewUtils.setOnClick((ImageView) binding2.addButton, new ToggleExpandAction(this, 1));
    }

    @Override
    public final Dialog g0(Bundle bundle) {
        Dialog dialog = super.g0(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setNavigationBarContrastEnforced(false);
            window.setNavigationBarColor(0);
            window.setStatusBarColor(0);
        }

        MoveToContainerArgs args = this.args;
        if (args == null) {
            return dialog;
        }

        if (args.dimBehind) {
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Flag 2 is FLAG_DIM_BEHIND. It is cleared, removing the dim, when dimBehind is
                // true, which is the default.
                window2.clearFlags(2);
            }
        }

        m7.e_2 bottomSheetDialog = (m7.e_2) dialog;
        bottomSheetDialog.j().J = true;

        BottomSheetBehavior behavior = bottomSheetDialog.j();
        Resources resources = s();
        float height = (float) 420;
        // Converts 420 dp to pixels (unit 1 is dip), so at density 2.0 this is 840 px.
        behavior.L(d5.a_2.I(TypedValue.applyDimension(1, height, resources.getDisplayMetrics())));

        return dialog;
    }
}
