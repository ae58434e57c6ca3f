/*
 * Abstract card-list fragment that adds multi-select. Entering or leaving select mode animates a
 * top selection bar and a bottom action card. The archive, delete and move entry points first
 * check that something is selected, then open a sheet or dialog whose callbacks are handler
 * objects holding this fragment. updateSelectionTitle recounts the items to set the header title
 * and the select-all label. removeItems drops items and falls back to the empty state when no
 * content items remain. EventBus note, archive and unarchive events are run through
 * ResultHelper.runIfAlive.
 */
package app.ui.card;

import androidx.viewbinding.ViewBinding;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.HomeActivity;
import com.norrenex.app.HomeNavigator;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.utils.NlEvents;
import com.norrenex.app.utils.ext.ContextExtKt;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.action.ContainerActionHandler;
import app.actions.ActionInvoker;
import app.archive.callbacks.DependencyProvider;
import app.binding.FourOptionBinding;
import app.binding.SelectionBarBinding;
import app.floating.AnimatorCallbacks;
import app.helpers.DateUtils;
import app.util.ContextUtils;
import app.navigation2.ResultHelper;
import events.NoteRef;
import app.notetag.TagSheetKt;
import app.webreader.ToastUtils;
import app.ui.container.MoveToContainerArgs;
import app.ui.sheet.ActionSheet;
import views.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class SelectableListFragment extends CardListFragment<ViewBinding> {

    public SelectableListFragment(Function3 inflateBinding) {

        super(inflateBinding);
    }

    /**
     * Mirrors the select-all label: true while it reads select_all, false while it reads
     * un_select_all. Entering select mode resets it to true.
     */
    public boolean allSelected = true;
    /**
     * Created on first access only, from DependencyProvider codes 3, 4 and 5.
     */
    public final Lazy archiveAction = LazyKt.lazy(new DependencyProvider(3));
    public final Lazy deleteAction = LazyKt.lazy(new DependencyProvider(4));
    public final Lazy moveAction = LazyKt.lazy(new DependencyProvider(5));
    /**
     * Shared state handed to every move dialog through getSelectionState.
     */
    public final MoveToContainerArgs selectionState = new MoveToContainerArgs(false, null, null, 24);
    /**
     * Milliseconds used for both select-mode animations and passed to the home screen's bottom-bar
     * animation.
     */
    public final long animDuration = 300L;

    @Override
    public void handleAction(int id, ContentItem bean) {
        // Beans other than ContainerItemVO are ignored, and the super handler is not reached for
        // them either.
        if (bean instanceof ContainerItemVO) {
            if (id == R.id.actionMoveToCollection) {
                final ContainerItemVO container = (ContainerItemVO) bean;
                DateUtils.showMoveDialog(getActivity(), getParentFragmentManager(), getSelectionState(), new ContainerActionHandler(this, 2, container));
                return;
            } else if (id == R.id.actionSelectMore) {
                ContainerItemVO container = (ContainerItemVO) bean;
                // The pressed container is marked selected before toggleSelectMode, so the first
                // selection title already counts it.
                container.setSelected(true);
                toggleSelectMode();
                return;
            }
            super.handleAction(id, bean);
        }
    }

    public void setSelectMode(boolean value) {
        // The panel and card bindings must exist; Intrinsics.checkNotNull throws
        // NullPointerException if any of the three views is missing.
        SelectionBarBinding panel = getPanelBinding();
        MaterialCardView sbContent = null;
        LinearLayout sbToolbar = panel != null ? (LinearLayout) panel.llToolbar : null;
        Intrinsics.checkNotNull(sbToolbar);
        SelectionBarBinding panel2 = getPanelBinding();
        LinearLayout selectionTopBar = panel2 != null ? (LinearLayout) panel2.llSelectionTopBar : null;
        Intrinsics.checkNotNull(selectionTopBar);
        FourOptionBinding footer = getCardBinding();
        sbContent = footer != null ? (MaterialCardView) footer.rootView : null;
        Intrinsics.checkNotNull(sbContent);

        // On enter, the action card slides up 10 dp while fading in, the top bar fades in and the
        // toolbar fades out; AnimatorCallbacks gets the toolbar for when the set ends.
        if (value) {
            allSelected = true;
            ViewUtils.show(selectionTopBar);
            ViewUtils.show(sbContent);
            updateSelectionTitle();

            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                ObjectAnimator.ofFloat(sbContent, "translationY", ContextUtils.dpToPx(requireContext(), 10), 0f),
                ObjectAnimator.ofFloat(sbContent, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(selectionTopBar, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(sbToolbar, "alpha", 0f)
            );
            set.setDuration(animDuration);
            set.addListener(new AnimatorCallbacks(1, sbToolbar));
            set.start();

            HomeNavigator.enterSelectMode(animDuration);
            return;
        }

        AnimatorSet set = new AnimatorSet();
        // The toolbar is made visible before its fade-in so it can be seen. One-value ofFloat
        // calls animate from the current value, so the card returns to translationY 0 while
        // fading.
        sbToolbar.setVisibility(View.VISIBLE);
        set.playTogether(
            ObjectAnimator.ofFloat(sbContent, "translationY", 0f),
            ObjectAnimator.ofFloat(sbContent, "alpha", 0f),
            ObjectAnimator.ofFloat(selectionTopBar, "alpha", 0f),
            ObjectAnimator.ofFloat(sbToolbar, "alpha", 0f, 1f)
        );
        set.setDuration(animDuration);
        set.addListener(new AnimatorStateListener(selectionTopBar, sbContent));
        set.start();

        HomeActivity homeActivity = HomeActivity.instance;
        // HomeActivity.instance may be null; the bottom bar is then not animated back in.
        if (homeActivity != null) homeActivity.animateBottomIn(animDuration);
    }

    public MoveToContainerArgs getSelectionState() {
        return selectionState;
    }

    public final void onArchiveClick() {
        // With nothing selected, every bulk action only vibrates and shows the nothing_selected
        // toast.
        if (!hasSelection()) {
            showNothingSelectedHint();
        } else {
            FragmentManager fm = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "getChildFragmentManager(...)");
            TagSheetKt.show(fm, null, null, false, new FragmentActionHandler(this, 5), 30);
        }
    }

    public final void showArchiveConfirm() {
        if (!hasSelection()) {
            showNothingSelectedHint();
            return;
        }
        Context context = getContext();
        // A fragment without a context skips the sheet without any message.
        if (context == null) return;

        // The sheet sets its negative label to confirm_archive and runs FragmentActionHandler code
        // 2 from the read_archive button.
        ActionSheet sheet = new ActionSheet(context, 0);
        sheet.setNegativeButton(R.string.confirm_archive);
        sheet.setMessage("即将归档所选内容");
        sheet.setPositiveButton(R.string.read_archive, new FragmentActionHandler(this, 2));
        sheet.show();
    }

    public final void showDeleteConfirm() {
        if (!hasSelection()) {
            showNothingSelectedHint();
            return;
        }
        Context context = getContext();
        if (context == null) return;

        // Same as the archive sheet, with the delete labels and FragmentActionHandler code 1.
        ActionSheet sheet = new ActionSheet(context, 0);
        sheet.setNegativeButton(R.string.delete_content);
        sheet.setMessage("即将删除所选内容");
        sheet.setPositiveButton(R.string.delete, new FragmentActionHandler(this, 1));
        sheet.show();
    }

    public final void moveSelectedItems() {
        if (!hasSelection()) {
            showNothingSelectedHint();
        } else {
            DateUtils.showMoveDialog(getActivity(), getParentFragmentManager(), getSelectionState(), new DispatchLambda(0, this));
        }
    }

    public void observeData() {
        ResultHelper.runIfAlive(this, new ContainerBatchAction(3, this));
    }

    public final void removeItems(List<ContentItem> list) {
        // After removal the method counts the remaining items whose container type is content. If
        // none are left, for example only containers remain, showEmptyStateWithRetry runs and also
        // leaves select mode.
        items.removeAll(list);
        updateSelectionTitle();
        
        int selectedCount = 0;
        for (Iterator<ContentItem> it = items.iterator(); it.hasNext(); ) {
            ContentItem bean = it.next();
            // The count check is only true if the int overflows, which raises an error instead of
            // wrapping to a negative value.
            if (bean.getContainerItemType().isContent() && (selectedCount = selectedCount + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        
        if (selectedCount == 0) {
            showEmptyStateWithRetry();
        }
        ViewUtils.notifyChanged(getRecyclerView());
    }

    public final void showNothingSelectedHint() {
        Context context = getContext();
        if (context != null) {
            ContextExtKt.vibrate(context, 100L);
        }
        ToastUtils.showToastResource(R.string.nothing_selected, -1);
    }

    public final void updateSelectionTitle() {
        // The title reads select_mode when nothing is selected; with 3 selected it becomes "已选 3
        // 项".
        int selectedCount = 0;
        for (Iterator<ContentItem> it = items.iterator(); it.hasNext(); ) {
            ContentItem bean = it.next();
            if (bean.isSelected() && (selectedCount = selectedCount + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }

        String title = selectedCount == 0 
            ? getString(R.string.select_mode) 
            : "已选 " + selectedCount + " 项";

        int containerCount = 0;
        for (Iterator<ContentItem> it = items.iterator(); it.hasNext(); ) {
            ContentItem bean = it.next();
            if (bean instanceof ContainerItemVO && (containerCount = containerCount + 1) < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }

        // This compares the number of ContainerItemVO items with the number of selected items of
        // any type. For example, 4 containers and 4 selected items set un_select_all and
        // allSelected false.
        if (containerCount == selectedCount) {
            SelectionBarBinding panel = getPanelBinding();
            if (panel != null) panel.tvSelectAll.setText(R.string.un_select_all);
            allSelected = false;
        } else {
            SelectionBarBinding panel = getPanelBinding();
            if (panel != null) panel.tvSelectAll.setText(R.string.select_all);
            allSelected = true;
        }

        // The title goes to whichever header type the footer item is, then the list is redrawn.
        ContentItem footer = getFooterItem();
        TitleHeaderItem headerItem = footer instanceof TitleHeaderItem ? (TitleHeaderItem) footer : null;
        if (headerItem != null) headerItem.title = title;

        ContentItem footer2 = getFooterItem();
        FilterHeaderItem filterItem = footer2 instanceof FilterHeaderItem ? (FilterHeaderItem) footer2 : null;
        if (filterItem != null) filterItem.title = title;

        ViewUtils.notifyChanged(getRecyclerView());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The select-all and done buttons are wired only when the panel binding exists, with
        // FragmentActionHandler codes 3 and 4.
        SelectionBarBinding panel = getPanelBinding();
        if (panel != null) {
            ViewUtils.setOnClick(panel.tvSelectAll, new FragmentActionHandler(this, 3));
        }

        SelectionBarBinding panel2 = getPanelBinding();
        if (panel2 != null) {
            ViewUtils.setOnClick(panel2.tvSelectDone, new FragmentActionHandler(this, 4));
        }
    }

    @Override
    public final void onContainerClick(ContainerItemVO info) {
        updateSelectionTitle();
    }

    @Override
    public void showEmptyStateWithRetry() {
        super.showEmptyStateWithRetry();
        // An empty list also ends select mode, so the selection bars do not stay over the empty
        // state.
        if (selectMode) {
            toggleSelectMode();
        }
    }

    @Subscribe
    public final void onEvent(NoteRef e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Handling is deferred through runIfAlive with ActionInvoker code 6; the archive events
        // use codes 9 and unarchive 8.
        ResultHelper.runIfAlive(this, new ActionInvoker(this, 6, e));
    }

    @Override
    public final boolean isHomeActivity() {
        // Always true for this fragment and its subclasses.
        return true;
    }

    @Subscribe
    public final void onEvent(NlEvents.UnArchive e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ResultHelper.runIfAlive(this, new ActionInvoker(this, 8, e));
    }

    @Subscribe
    public final void onEvent(NlEvents.Archive e) {
        Intrinsics.checkNotNullParameter(e, "e");
        ResultHelper.runIfAlive(this, new ActionInvoker(this, 9, e));
    }
}
