/*
 * Shows a bottom sheet listing the containers a note can be moved to. The list has a fixed group
 * taken from the shared allContainers list, filtered by title against the staging and ideas flags,
 * followed by the root containers of allRootContainers with their children inlined, minus any
 * excluded ids. onCreate sets the theme, onCreateDialog sets up the window and sheet behaviour,
 * onCreateView builds the binding and title, and onViewCreated fills the lists and attaches the
 * adapter. args and listener are read while the dialog and view are created, so they need to be
 * set before the sheet is shown. The first, last, expanded, parent and pin flags are written onto
 * the shared container objects themselves, not onto copies.
 */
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
import app.binding.FragmentMoveToContainerBinding;
import app.bottombar.BottomItem;
import app.archive.callbacks.DependencyProvider;
import app.ui.card.NoteContentAdapter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.note.ContainerInfoVO;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import views.ViewUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.math.MathKt;

public final class MoveToContainerDialog extends BottomSheetDialogFragment {
    public static final Lazy dispatcher;
    /**
     * This class only reads the two static lists, and the capacity of 100 is an initial size, not
     * a limit.
     */
    public static final ArrayList allContainers;
    public static final ArrayList allRootContainers;
    public MoveToContainerArgs args;
    public Function2 listener;
    public FragmentMoveToContainerBinding binding;
    /**
     * These two lists are appended to in onViewCreated and never cleared, unlike adapterItems.
     */
    public final ArrayList fixedContainers;
    public final ArrayList containerItems;
    /**
     * This is the list handed to the adapter, and ToggleExpandAction inserts and removes children
     * in it directly, so its order must match adapter positions.
     */
    public final ArrayList adapterItems;

    static {
        // Kotlin's lazy runs the provider once, on first access to dispatcher, and caches the
        // result for the class.
        DependencyProvider provider = new DependencyProvider(10);
        dispatcher = LazyKt.lazy(provider);
        allContainers = new ArrayList<>(100);
        allRootContainers = new ArrayList<>(100);
    }

    public MoveToContainerDialog() {
        this.fixedContainers = new ArrayList<>(3);
        this.containerItems = new ArrayList<>(30);
        this.adapterItems = new ArrayList<>(30);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it is set in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.ThemeBottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_move_to_container, null, false);

        // viewId always holds the id of the lookup in progress, so when a lookup returns null the
        // exception below names that view; ivHandle must exist but is not kept in the binding.
        int viewId = R.id.clToolbar;
        ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clToolbar);
        if (clToolbar != null) {
            viewId = R.id.ivAdd;
            ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivAdd);
            if (ivAdd != null) {
                viewId = R.id.ivHandle;
                ImageView ivHandle = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivHandle);
                if (ivHandle != null) {
                    viewId = R.id.rv;
                    RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv);
                    if (rv != null) {
                        viewId = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                        if (tvTitle != null) {
                            CoordinatorLayout root = (CoordinatorLayout) inflate;
                            this.binding = new FragmentMoveToContainerBinding(
                                root,
                                ivAdd,
                                rv,
                                tvTitle
                            );

                            // A restored instance has lost its arguments and listener, so it closes itself
                            if (savedInstanceState != null) {
                                dismiss();
                                // Even while the dismissal is pending, onCreateView still has to
                                // return a view, so the inflated root is returned.
                                FragmentMoveToContainerBinding binding = this.binding;
                                Intrinsics.checkNotNull(binding);
                                return (CoordinatorLayout) binding.root;
                            }

                            MoveToContainerArgs args = this.args;
                            // Without args the title keeps its layout text and nothing else is
                            // configured.
                            if (args == null) {
                                return root;
                            }

                            String title = args.title;
                            // A null title, an empty one, or one of only whitespace such as "   "
                            // leaves the layout's default title.
                            if (title != null && !StringsKt.isBlank(title)) {
                                FragmentMoveToContainerBinding binding = this.binding;
                                Intrinsics.checkNotNull(binding);
                                ((TextView) binding.titleView).setText(title);
                            }

                            FragmentMoveToContainerBinding binding = this.binding;
                            Intrinsics.checkNotNull(binding);
                            return (CoordinatorLayout) binding.root;
                        }
                    }
                }
            }
        }

        // This is reached only when one of the lookups returned null, and getResourceName gives
        // the id's full package:type/name form for the message.
        String resName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is released along with the view. It stays null until onCreateView runs again.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // By this point onCreateDialog has built the dialog, so both the dialog and its window are
        // expected to exist. A colour of 0 makes both bars fully transparent.
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setNavigationBarContrastEnforced(false);
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);

        MoveToContainerArgs args = this.args;
        if (args == null) {
            return;
        }

        // Matching is by exact title. Because MoveToContainerArgs always sets excludeIdeas to
        // false, only the staging filter can drop an entry here.
        Iterator iterator = allContainers.iterator();
        while (iterator.hasNext()) {
            ListContainerVOV2 item = (ListContainerVOV2) iterator.next();
            if (Intrinsics.areEqual(item.getTitle(), "暂存箱") && args.excludeStaging
                    || Intrinsics.areEqual(item.getTitle(), "想法") && args.excludeIdeas) {
                continue;
            }
            this.fixedContainers.add(item);
        }

        // These flags are rewritten on every pass, so earlier values on the shared objects do not
        // carry over. A single entry is both first and last.
        int lastIndex = this.fixedContainers.size() - 1;
        // With three fixed entries lastIndex is 2, so entry 0 is marked first, entry 2 last, and
        // entry 1 neither. With an empty list lastIndex is -1 and the loop does not run.
        Iterator fixedItems = this.fixedContainers.iterator();
        int index = 0;
        while (fixedItems.hasNext()) {
            int nextIndex = index + 1;
            ListContainerVOV2 container = (ListContainerVOV2) fixedItems.next();
            container.setFirst(index == 0);
            container.setLast(index == lastIndex);
            index = nextIndex;
        }

        // A root is skipped only if its id is in excludedIds, compared with equals. A null
        // excludedIds skips nothing.
        Iterator allItems = allRootContainers.iterator();
        while (allItems.hasNext()) {
            ListContainerVOV2 container = (ListContainerVOV2) allItems.next();
            List excludedIds = args.excludedIds;
            if (excludedIds != null && excludedIds.contains(container.getId())) {
                continue;
            }

            this.containerItems.add(container);
            // Each group with children is forced open, so its children follow it directly in
            // containerItems. Each child gets the parent's pin and group type and a link back to
            // it, and only the final child is marked lastChild. checkNotNull throws if a container
            // reports children but returns a null list.
            if (container.getHasChildren()) {
                container.setExpanded(true);
                ArrayList<ContainerInfoVO> childrens = container.getChildren();
                Intrinsics.checkNotNull(childrens);
                int childLastIndex = childrens.size() - 1;
                Iterator<ContainerInfoVO> childItems = container.getChildren().iterator();
                int childIndex = 0;
                while (childItems.hasNext()) {
                    int nextChildIndex = childIndex + 1;
                    ContainerInfoVO childInfo = childItems.next();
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

        // Only ListContainerVOV2 rows are marked, but children still take up positions. For
        // example, with root A, its two children, then root B, lastContainerIndex is 3, so A is
        // first and B is last. If the list ends with a child, no root is marked last. The cast
        // needs every entry to be a BottomItem.
        int lastContainerIndex = this.containerItems.size() - 1;
        Iterator item = this.containerItems.iterator();
        int position = 0;
        while (item.hasNext()) {
            int nextPosition = position + 1;
            BottomItem bottomItem = (BottomItem) item.next();
            if (bottomItem instanceof ListContainerVOV2) {
                ((ListContainerVOV2) bottomItem).setFirst(position == 0);
                ((ListContainerVOV2) bottomItem).setLast(position == lastContainerIndex);
            }
            position = nextPosition;
        }

        // The fixed group comes first, so every root row's adapter position is offset by the size
        // of fixedContainers.
        this.adapterItems.clear();
        this.adapterItems.addAll(this.fixedContainers);
        this.adapterItems.addAll(this.containerItems);

        // Without a listener the lists are still built, but neither the adapter nor the add-button
        // click is set.
        Function2 listener2 = this.listener;
        if (listener2 == null) {
            return;
        }

        FragmentMoveToContainerBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.recyclerView).setAdapter(new NoteContentAdapter(
                this.adapterItems,
                new UiActionHandler(listener2, 5, this),
                new ToggleExpandAction(this, 0)
        ));

        // ToggleExpandAction type 1 on the add button opens the new-container dialog and closes
        // this sheet, while type 0, given to the adapter, toggles a group.
        FragmentMoveToContainerBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ViewUtils.setOnClick((ImageView) binding2.addButton, new ToggleExpandAction(this, 1));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Unlike in onViewCreated, the window is checked for null here before its bars are
        // cleared.
        Dialog dialog = super.onCreateDialog(bundle);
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

        // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND. This branch runs only when
        // dimBehind is true, which the three-argument args constructor always gives.
        if (args.dimBehind) {
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.clearFlags(2);
            }
        }

        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds. With
        // skipCollapsed the sheet hides straight from the expanded state without passing through
        // collapsed.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);

        BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
        Resources resources = getResources();
        float height = (float) 420;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the peek height is 420dp in pixels, rounded;
        // at a density of 2.0 that is 840 px.
        behavior.setPeekHeight(MathKt.roundToInt(TypedValue.applyDimension(1, height, resources.getDisplayMetrics())));

        return dialog;
    }
}
