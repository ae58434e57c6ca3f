/*
 * Shows the detail screen of one container: a header item held in containerDetailVO followed by a
 * paged list. The list's contents depend on the current tab: items (Index), sub-containers
 * (Subset) or tags (Tag), each fetched through ContainerApi. onViewCreated resolves the list
 * options, which every fetch in getCurrentPage and loadPage reads and which changeSort and the
 * card-type dialog change before a reload. State is written with putMemory on save and read back
 * from StaticStore.cache under the fragment's scope key. Event-bus handlers react to item,
 * deletion and sub-container events, and the fragment stays in ActivityHolder.detailFragments from
 * view setup until onDestroyView.
 */
package app.container.detail;

import app.actions.ActionInvoker;
import tasks.FragmentIndexTask;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.api.ContainerApi;

import com.google.android.material.card.MaterialCardView;
import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.PagingDataVO;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.model.common.content.ContentTabType;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.model.list_option.CardType;
import com.norrenex.app.model.list_option.ContainerDetailListOptions;
import com.norrenex.app.model.list_option.sort.Sort;
import com.norrenex.app.model.list_option.sort.SortBy;
import com.norrenex.app.model.note.ContainerInfoVO;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.utils.NlEvents;

import app.holder.ActivityHolder;
import events.ItemWrapper;
import shared.DrawableBuilder;

import app.ui.container.MoveToContainerArgs;

import app.binding.ActionItemBinding;
import app.binding.EmptyStateBinding2;
import app.binding.FragmentContainerDetailBinding;
import app.binding.FourOptionBinding;
import app.binding.SelectionBarBinding;

import dialog.filtertype.FilterTypeDialog;

import app.model.GroupType;

import app.archive.callbacks.ClickListener;
import app.archive.callbacks.DependencyProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import app.ui.card.SelectableListFragment;
import app.ui.card.ContentItem;

import app.library.ListParameterStore;

import dataitem.FooterDataItem;
import dataitem.LoadState;

import app.holder.ItemList;
import app.holder.Bounds;

import org.greenrobot.eventbus.Subscribe;

import app.navigation2.ResultHelper;

import views.ViewUtils;


/**
 * Most members read options, which is only assigned in onViewCreated, so calling them earlier
 * throws UninitializedPropertyAccessException instead of working on defaults.
 */
public final class ContainerDetailFragment extends SelectableListFragment {
    /**
     * The three Lazy fields build their values on first getValue(), through getEmptyBinding,
     * getApi and getSelectionState; nothing is created in the constructor itself.
     */
    public final Lazy extraBindingLazy;
    public final Lazy apiLazy;
    public ContainerDetailVO containerDetailVO;
    /**
     * inputOptions holds options handed in by the caller; when it is non-null, onStop leaves the
     * stored per-container options untouched.
     */
    public ContainerDetailListOptions inputOptions;
    public ContainerDetailListOptions options;
    public final Lazy listControllerLazy;
    /**
     * Starts as the empty string and is replaced from StaticStore.cache on restore; it keys both
     * the stored options and the event-bus filters.
     */
    public String containerId = "";
    /**
     * Only used as a receiver before the static save and load calls; getClass() on it does nothing
     * beyond failing if the reference were null.
     */
    public final ListParameterStore optionsStore = ListParameterStore.INSTANCE;

    public ContainerDetailFragment() {
        // The inflater singleton passed up is what fills binding, which the view getters below
        // cast to FragmentContainerDetailBinding.
        super(FragmentContainerDetailInflater.INSTANCE);
        this.extraBindingLazy = LazyKt.lazy(new ContainerListAction(this, 0));
        this.apiLazy = LazyKt.lazy(new DependencyProvider(13));
        this.listControllerLazy = LazyKt.lazy(new ContainerListAction(this, 14));
    }

    // Pins the top-level tags and links each child to its parent, then flattens the expanded groups.
    public static ArrayList flattenTags(ArrayList arrayList, ContainerDetailVO containerDetailVO) {
        // Collects the flattened result; the input list itself is only changed through the setters
        // on its elements.
        ArrayList arrayList2 = new ArrayList();
        for (Object item : arrayList) {
            ListTagVO group = (ListTagVO) item;
            group.setGroupType(GroupType.Pin);
            // A group that reports children but returns a null list fails checkNotNull here with a
            // NullPointerException.
            if (group.getHasChildren()) {
                ArrayList<ListTagVO> groupChildren = group.getChildren();
                Intrinsics.checkNotNull(groupChildren);
                // size is the index of the final child, so with three children (indices 0, 1, 2)
                // only the child at index 2 gets lastChild true; a lone child is both first and
                // last.
                int size = groupChildren.size() - 1;
                Iterable<ListTagVO> children = group.getChildren();
                Intrinsics.checkNotNull(children);
                int i = 0;
                for (ListTagVO listTagVO : children) {
                    int i2 = i + 1;
                    listTagVO.setParent(group);
                    listTagVO.setLastChild(i == size);
                    // Because the parent's group type was set to Pin just above, every child
                    // inherits Pin as well.
                    listTagVO.setGroupType(group.getGroupType());
                    listTagVO.setContainerId(containerDetailVO.getId());
                    i = i2;
                }
            }
        }
        // The second pass keeps the original order and places each expanded group's children
        // directly after it; for example [A expanded with a1 and a2, B collapsed with b1] becomes
        // [A, a1, a2, B].
        Iterator<ListTagVO> it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            ListTagVO next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ListTagVO listTagVO2 = next;
            arrayList2.add(listTagVO2);
            if (listTagVO2.isExpanded()) {
                // Children are appended whenever the group is expanded and the list is non-null,
                // even if getHasChildren was false and the first pass did not link them.
                if (listTagVO2.getChildren() != null) {
                    ArrayList<ListTagVO> children2 = listTagVO2.getChildren();
                    Intrinsics.checkNotNull(children2);
                    arrayList2.addAll(children2);
                }
            }
        }
        return arrayList2;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        // binding is only set while the view exists, so calling this before view creation or after
        // destruction fails the null check.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // The list view is the child stored in flContent's tvTitle field, cast to RecyclerView.
        RecyclerView rv = (RecyclerView) ((FragmentContainerDetailBinding) viewBinding).flContent.tvTitle;
        Intrinsics.checkNotNullExpressionValue(rv, "rv");
        return rv;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "view");
        // 7 = status bars, navigation bars and caption bar
        Insets insets = windowInsetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        RecyclerView recyclerView = this.getRecyclerView();
        int i = insets.top;
        // The top padding puts the first row below the toolbar plus the top inset; with a top
        // inset of 24 px and a toolbar_height of 150 px it is 174 px.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.toolbar_height) + i;
        int i2 = insets.bottom;
        // The bottom padding is 50 dp converted and rounded to pixels plus the bottom inset, so
        // the last row can scroll clear of the bottom bar.
        recyclerView.setPadding(0, dimensionPixelSize, 0, MathKt.roundToInt(dpToPx(50)) + i2);
        // Padding is set before the superclass handles the insets, and the same insets object is
        // returned unchanged.
        super.onApplyWindowInsets(view, windowInsetsCompat);
        return windowInsetsCompat;
    }

    @Override
    public final SwipeRefreshLayout getRefreshLayout() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // The refresh layout is the child stored in flContent's ivIcon field.
        SwipeRefreshLayout srl = (SwipeRefreshLayout) ((FragmentContainerDetailBinding) viewBinding).flContent.ivIcon;
        Intrinsics.checkNotNullExpressionValue(srl, "srl");
        return srl;
    }

    public final void refreshHeader() {
        // The work runs only if the fragment is still alive when ResultHelper executes it.
        ResultHelper.runIfAlive(this, new ContainerListAction(this, 21));
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The names given to putMemory here, "containerId", "inputOptions", "options" and
        // "containerDetailVO", are the suffixes onViewCreated reads back from StaticStore.cache.
        putMemory(this.containerId, "containerId");
        ContainerDetailListOptions containerDetailListOptions = this.inputOptions;
        if (containerDetailListOptions != null) {
            putMemory(containerDetailListOptions, "inputOptions");
        }
        ContainerDetailListOptions containerDetailListOptions2 = this.options;
        // Unlike the other fields, options must be set by now; saving state before onViewCreated
        // has assigned it throws.
        if (containerDetailListOptions2 != null) {
            putMemory(containerDetailListOptions2, "options");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        // With no detail loaded, nothing is saved for it, and a restore then reads null for this
        // key.
        if (containerDetailVO == null) {
            return;
        }
        putMemory(containerDetailVO, "containerDetailVO");
    }

    public final MoveToContainerArgs getSelectionState() {
        // The value is built on first access by the lazy created in the constructor and reused
        // afterwards.
        return (MoveToContainerArgs) this.listControllerLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        // This undoes the registration made near the end of onViewCreated.
        ActivityHolder.detailFragments.remove(this);
        super.onDestroyView();
    }

    public final ContainerApi getApi() {
        return (ContainerApi) this.apiLazy.getValue();
    }

    @Override
    public final void onStop() {
        // Options are written to ListParameterStore under containerId only when none came in as
        // inputOptions. Options supplied by the caller therefore never replace the stored copy for
        // this container.
        if (this.inputOptions == null) {
            ContainerDetailListOptions containerDetailListOptions = this.options;
            if (containerDetailListOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            this.optionsStore.getClass();
            // Options are stored under containerId, which is the empty string if no id was ever
            // set, so such screens share one stored entry.
            ListParameterStore.save(containerDetailListOptions, this.containerId);
        }
        super.onStop();
    }

    public final ContentTabType getCurrentTab() {
        // Index is the fallback both when no detail is loaded and when the detail has no tab, so
        // the item list is the default view.
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        if (containerDetailVO == null) {
            return ContentTabType.Index;
        }
        ContentTabType currentTab = containerDetailVO.getCurrentTab();
        return currentTab != null ? currentTab : ContentTabType.Index;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Object obj = null;
        // On restore, these fields are read back before super.onViewCreated runs, so the
        // superclass setup already sees the restored containerId, inputOptions and
        // containerDetailVO.
        if (bundle != null) {
            LinkedHashMap linkedHashMap = StaticStore.cache;
            Object obj2 = linkedHashMap.get(getScopeKey().concat(":containerId"));
            // A missing cache entry leaves containerId as the empty string rather than null.
            String string = obj2 == null ? null : (String) obj2;
            if (string == null) {
                string = "";
            }
            this.containerId = string;
            Object obj3 = linkedHashMap.get(getScopeKey().concat(":inputOptions"));
            this.inputOptions = obj3 == null ? null : (ContainerDetailListOptions) obj3;
            Object obj4 = linkedHashMap.get(getScopeKey().concat(":containerDetailVO"));
            if (obj4 != null) {
                obj = (ContainerDetailVO) obj4;
            }
            this.containerDetailVO = (ContainerDetailVO) obj;
        }
        super.onViewCreated(view, bundle);
        LinkedHashMap linkedHashMap2 = StaticStore.cache;
        // Options are resolved in this order: the ":options" cache entry, then inputOptions, then
        // ListParameterStore.load(containerId), then a new ContainerDetailListOptions. On a first
        // open with no caller options and nothing stored, the result is the default object.
        Object obj5 = linkedHashMap2.get(getScopeKey().concat(":options"));
        ContainerDetailListOptions containerDetailListOptions = obj5 == null ? null : (ContainerDetailListOptions) obj5;
        if (containerDetailListOptions == null) {
            containerDetailListOptions = this.inputOptions;
            if (containerDetailListOptions == null) {
                this.optionsStore.getClass();
                Object loaded = ListParameterStore.load(this.containerId, ContainerDetailListOptions.class);
                // A stored value of some other type is treated like a missing one and falls
                // through to the default.
                ContainerDetailListOptions containerDetailListOptions2 = loaded instanceof ContainerDetailListOptions ? (ContainerDetailListOptions) loaded : null;
                containerDetailListOptions = containerDetailListOptions2 == null ? new ContainerDetailListOptions() : containerDetailListOptions2;
            } else {
                Intrinsics.checkNotNull(containerDetailListOptions);
            }
        }
        this.options = containerDetailListOptions;
        // After a restore, the list may still hold an old detail object, so the first
        // ContainerDetailVO in items is found by index and replaced with the restored one.
        if (bundle != null) {
            ArrayList arrayList = this.items;
            Iterator it = arrayList.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                Object next = it.next();
                if (((ContentItem) next) instanceof ContainerDetailVO) {
                    break;
                } else {
                    i++;
                }
            }
            if (i > -1) {
                ContainerDetailVO containerDetailVO = this.containerDetailVO;
                // If the list had a detail row but no detail was restored, the screen is closed
                // and setup stops here; the toolbar is not wired and the fragment is not added to
                // detailFragments.
                if (containerDetailVO == null) {
                    ResultHelper.finishOrGoHome(this);
                    return;
                }
                arrayList.set(i, containerDetailVO);
            }
        }
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Sets up the top toolbar: the more button on the right, the back button, the shown
        // toolbar row and a click listener on the placeholder view.
        SelectionBarBinding toolbarBinding = ((FragmentContainerDetailBinding) viewBinding).layoutToolbar;
        ImageView ivRight = toolbarBinding.ivTopRight;
        ivRight.setImageResource(R.drawable.ic_nav_more_40);
        ViewUtils.visible(toolbarBinding.ivTopMask);
        ViewUtils.onClick(ivRight, new ContainerDetailClickHandler(this, 2));
        ViewUtils.onClick(toolbarBinding.ivBack, new ContainerDetailClickHandler(this, 4));
        ViewUtils.visible((LinearLayout) toolbarBinding.llToolbar);
        toolbarBinding.vPlaceholder.setOnClickListener(new ClickListener(11, this));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        // The bottom selection bar's four slots are filled as add tag (option1), move to
        // (option2), archive (option3) and delete (option4), each with its own click handler.
        FourOptionBinding bottomBarBinding = ((FragmentContainerDetailBinding) viewBinding2).layoutBottomSelectionBar;
        MaterialCardView materialCardView = (MaterialCardView) bottomBarBinding.rootView;
        ActionItemBinding layoutDelete = (ActionItemBinding) bottomBarBinding.option4;
        ActionItemBinding layoutArchive = (ActionItemBinding) bottomBarBinding.option3;
        ActionItemBinding layoutMoveTo = (ActionItemBinding) bottomBarBinding.option2;
        ActionItemBinding layoutAddTag = (ActionItemBinding) bottomBarBinding.option1;
        ViewUtils.visible(materialCardView);
        ((TextView) layoutAddTag.tvTitle).setText(R.string.read_add_tag);
        ((ImageView) layoutAddTag.ivIcon).setImageResource(R.drawable.ic_action_tag_24);
        ConstraintLayout constraintLayout = (ConstraintLayout) layoutAddTag.rootView;
        ViewUtils.onClick(constraintLayout, new ContainerDetailClickHandler(this, 5));
        ((TextView) layoutMoveTo.tvTitle).setText(R.string.move_to);
        ((ImageView) layoutMoveTo.ivIcon).setImageResource(R.drawable.ic_action_arrow_24);
        ViewUtils.onClick((ConstraintLayout) layoutMoveTo.rootView, new ContainerDetailClickHandler(this, 6));
        ((TextView) layoutArchive.tvTitle).setText(R.string.read_archive);
        ((ImageView) layoutArchive.ivIcon).setImageResource(R.drawable.ic_action_archive_24);
        ViewUtils.onClick((ConstraintLayout) layoutArchive.rootView, new ContainerDetailClickHandler(this, 7));
        ((TextView) layoutDelete.tvTitle).setText(DrawableBuilder.getDeleteLabel());
        ((ImageView) layoutDelete.ivIcon).setImageResource(R.drawable.ic_action_delete_24);
        ViewUtils.onClick((ConstraintLayout) layoutDelete.rootView, new ContainerDetailClickHandler(this, 8));
        // Registration happens only after the header check above has passed; onDestroyView removes
        // it.
        ActivityHolder.detailFragments.add(this);
        // The initial background load is started only on a fresh creation; a restore relies on the
        // items already held by the superclass.
        if (bundle == null) {
            ResultHelper.runInBackground(new ActionInvoker(this, 17, null));
        }
    }

    public final void showCardTypeDialog() {
        ContainerDetailListOptions containerDetailListOptions = this.options;
        if (containerDetailListOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        // The dialog gets the card types from the current options object, and its callback comes
        // back into this fragment.
        ArrayList<CardType> cardTypes = containerDetailListOptions.getCardTypes();
        ContainerListAction callback = new ContainerListAction(this, 22);
        new FilterTypeDialog(cardTypes, callback).show(this.getParentFragmentManager(), "");
    }

    public final void changeSort(SortBy sortBy) {
        BaseListOptions baseListOptions = this.options;
        if (baseListOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        // Choosing the active sort field flips its direction, while choosing a new field always
        // starts at Desc; for example, with date Desc, picking date again gives the reversed sort,
        // while picking another field gives Desc.
        if (baseListOptions.getSortBy() == sortBy) {
            BaseListOptions baseListOptions2 = this.options;
            if (baseListOptions2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            baseListOptions2.setSort(baseListOptions2.getSort().reverse());
        } else {
            BaseListOptions baseListOptions3 = this.options;
            if (baseListOptions3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            baseListOptions3.setSort(Sort.Desc);
        }
        BaseListOptions baseListOptions4 = this.options;
        if (baseListOptions4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("options");
            throw null;
        }
        // The field is set after the direction so that the comparison above still sees the
        // previous field, then refreshData reloads with the new options.
        baseListOptions4.setSortBy(sortBy);
        refreshData();
    }

    public final EmptyStateBinding2 getEmptyBinding() {
        // Built on first access by the lazy created in the constructor.
        return (EmptyStateBinding2) this.extraBindingLazy.getValue();
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(View v) {
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        if (containerDetailVO != null) {
            containerDetailVO.getOneself();
        }
        return new ContainerDetailHolder(v, this, new ContainerListAction(this, 20));
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        SelectionBarBinding layoutToolbar = ((FragmentContainerDetailBinding) viewBinding).layoutToolbar;
        Intrinsics.checkNotNullExpressionValue(layoutToolbar, "layoutToolbar");
        return layoutToolbar;
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FourOptionBinding layoutBottomSelectionBar = ((FragmentContainerDetailBinding) viewBinding).layoutBottomSelectionBar;
        Intrinsics.checkNotNullExpressionValue(layoutBottomSelectionBar, "layoutBottomSelectionBar");
        return layoutBottomSelectionBar;
    }

    @Override
    public final boolean isReadOnly() {
        BaseListOptions baseListOptions = this.options;
        if (baseListOptions != null) {
            return baseListOptions.isCompactMode();
        }
        Intrinsics.throwUninitializedPropertyAccessException("options");
        throw null;
    }

    @Override
    public final int getLinkLayoutId() {
        return R.layout.view_item_collection_header;
    }

    public final void resetItems() {
        // The list is changed between beginUpdate and endUpdate on the RecyclerView.
        ViewUtils.beginUpdate(getRecyclerView());
        ArrayList arrayList = this.items;
        arrayList.clear();
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        // After the reset, the list holds at most two rows: the detail header if one is loaded,
        // then the footer.
        if (containerDetailVO != null) {
            arrayList.add(containerDetailVO);
        }
        FooterDataItem loadMoreItem = this.bottomBean;
        arrayList.add(loadMoreItem);
        // The footer is marked NoMoreData, so the reset list does not offer loading further pages.
        loadMoreItem.status = LoadState.NoMoreData;
        ViewUtils.endUpdate(getRecyclerView());
    }

    @Subscribe
    public final void onEvent(ItemWrapper containerItemEvent) {
        Intrinsics.checkNotNullParameter(containerItemEvent, "e");
        // Events whose containerId equals this screen's id are ignored; for other events the row
        // to act on is the first ContainerItemVO whose id matches the event's id.
        String str = this.containerId;
        String str2 = containerItemEvent.containerId;
        if (Intrinsics.areEqual(str, str2)) {
            return;
        }
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            Object next = it.next();
            ContentItem listItem = (ContentItem) next;
            if ((listItem instanceof ContainerItemVO) && Intrinsics.areEqual(((ContainerItemVO) listItem).getId(), containerItemEvent.id)) {
                break;
            } else {
                i++;
            }
        }
        // If no row matches, the index stays -1 and nothing is scheduled.
        if (i < 0) {
            return;
        }
        // The index found above is handed to the task, which runs only if the fragment is still
        // alive.
        ResultHelper.runIfAlive(this, new FragmentIndexTask(this, i, 2));
    }

    @Subscribe
    public final void onEvent(NlEvents.ContainerDelete containerDelete) {
        Intrinsics.checkNotNullParameter(containerDelete, "e");
        // Deletion of this screen's own container is ignored here; otherwise the action is
        // scheduled only when a ContainerInfoVO row with the deleted id is present, and the loop
        // stops at the first match.
        if (Intrinsics.areEqual(containerDelete.getContainerId(), this.containerId)) {
            return;
        }
        Iterator it = this.items.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            ContentItem listItem = (ContentItem) next;
            if ((listItem instanceof ContainerInfoVO) && Intrinsics.areEqual(((ContainerInfoVO) listItem).getId(), containerDelete.getContainerId())) {
                ResultHelper.runIfAlive(this, new ContainerListAction(this, 1));
                return;
            }
        }
    }

    @Subscribe
    public final void onEvent(NlEvents.SubContainerCreate subContainerCreate) {
        Intrinsics.checkNotNullParameter(subContainerCreate, "e");
        // A sub-container created under this container starts the same background invoker as
        // onViewCreated, here given ContentTabType.Subset instead of null.
        if (Intrinsics.areEqual(subContainerCreate.getParentId(), this.containerId)) {
            ResultHelper.runInBackground(new ActionInvoker(this, 17, ContentTabType.Subset));
        }
    }

    @Override
    public final ContentItem getFooterItem() {
        return this.containerDetailVO;
    }

    @Override
    public final ArrayList getActionGroups(ContentItem listItem) {
        Boolean bool;
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        if (containerDetailVO != null) {
            bool = Boolean.valueOf(containerDetailVO.getOneself());
        } else {
            bool = null;
        }
        // A null detail counts as not oneself; in that case only ContainerItemVO rows get actions,
        // a single group with the collect-to entry, and every other row gets null.
        if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
            if (!(listItem instanceof ContainerItemVO)) {
                return null;
            }
            return CollectionsKt.arrayListOf(new ItemList[]{new ItemList(CollectionsKt.arrayListOf(new Bounds[]{new Bounds(R.id.actionCollectTo, R.drawable.ic_action_collect_to, R.string.collect_to, 24)}))});
        }
        // Only when the detail reports getOneself true does the superclass decide the action
        // groups.
        return super.getActionGroups(listItem);
    }

    @Override
    public final PagingDataVO getCurrentPage() {
        // Without a loaded detail, no page is fetched for any tab.
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        if (containerDetailVO == null) {
            return null;
        }
        // The first page is always page 1: 10 rows on the Index tab and 30 on the Subset and Tag
        // tabs.
        if (getCurrentTab() == ContentTabType.Index) {
            ContainerApi containerApi = getApi();
            String id = containerDetailVO.getId();
            ContainerDetailVO containerDetailVO2 = this.containerDetailVO;
            String tagIds;
            // Tag filters are sent only when the detail is oneself; otherwise tagIds stays null,
            // while type, unread and sort filters are always sent.
            if (containerDetailVO2 == null || !containerDetailVO2.getOneself()) {
                tagIds = null;
            } else {
                BaseListOptions baseListOptions = this.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                tagIds = baseListOptions.filterTagIdsToString();
            }
            BaseListOptions baseListOptions2 = this.options;
            if (baseListOptions2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            String typeIds = baseListOptions2.filterTypeIdsToString();
            BaseListOptions baseListOptions3 = this.options;
            if (baseListOptions3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            Boolean filterUnread = baseListOptions3.getFilterUnread();
            BaseListOptions baseListOptions4 = this.options;
            if (baseListOptions4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            Sort sort = baseListOptions4.getSort();
            BaseListOptions baseListOptions5 = this.options;
            if (baseListOptions5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            // The response is parsed and passed through deliverToActivity with the current
            // activity before being cast to PagingDataVO.
            return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(containerApi.getItems(id, 1, 10, tagIds, typeIds, filterUnread, sort, baseListOptions5.getSortBy())), getActivity());
        }
        if (getCurrentTab() == ContentTabType.Subset) {
            return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(ContainerApi.getSubContainers(getApi(), containerDetailVO.getId(), 1, 30)), getActivity());
        }
        if (getCurrentTab() == ContentTabType.Tag) {
            PagingDataVO pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(getApi().getTags(containerDetailVO.getId(), 1, 30)), getActivity());
            ArrayList<ListTagVO> list = pagingDataVO == null ? null : pagingDataVO.getList();
            // Every top-level tag gets the container id here; flattenTags then sets it on the
            // children.
            if (list != null) {
                Iterator<ListTagVO> it = list.iterator();
                while (it.hasNext()) {
                    it.next().setContainerId(containerDetailVO.getId());
                }
            }
            // A missing page or a page with a null list yields null instead of an empty page.
            if (pagingDataVO == null) {
                return null;
            }
            ArrayList<ListTagVO> list2 = pagingDataVO.getList();
            if (list2 == null) {
                return null;
            }
            // The rebuilt page keeps the server's total, hasMore, pageIndex and pageSize, so its
            // list can be longer than pageSize once expanded groups add their children.
            ArrayList flattened = flattenTags(list2, containerDetailVO);
            return new PagingDataVO(flattened, pagingDataVO.getTotal(), pagingDataVO.getHasMore(), pagingDataVO.getPageIndex(), pagingDataVO.getPageSize());
        }
        return null;
    }

    /**
     * Loads page i with page size i2 for the current tab. It uses the same filter and tag rules as
     * getCurrentPage.
     */
    @Override
    public final PagingDataVO loadPage(int i, int i2) {
        ArrayList<ListTagVO> list;
        Boolean bool;
        // Paging calls return null until a detail is loaded.
        ContainerDetailVO containerDetailVO = this.containerDetailVO;
        if (containerDetailVO == null) {
            return null;
        }
        // Same arguments as the first-page Index request, but with the caller's page number and
        // size.
        if (getCurrentTab() == ContentTabType.Index) {
            ContainerApi containerApi = getApi();
            String id = containerDetailVO.getId();
            BaseListOptions baseListOptions = this.options;
            if (baseListOptions == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            SortBy sortBy = baseListOptions.getSortBy();
            BaseListOptions baseListOptions2 = this.options;
            if (baseListOptions2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            Sort sort = baseListOptions2.getSort();
            BaseListOptions baseListOptions3 = this.options;
            if (baseListOptions3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            boolean filterUnread = baseListOptions3.getFilterUnread();
            BaseListOptions baseListOptions4 = this.options;
            if (baseListOptions4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            }
            String typeIds = baseListOptions4.filterTypeIdsToString();
            String tagIds = null;
            ContainerDetailVO containerDetailVO2 = this.containerDetailVO;
            // As in getCurrentPage, tag filters go to the server only when the detail is oneself.
            if (containerDetailVO2 != null && containerDetailVO2.getOneself()) {
                BaseListOptions baseListOptions5 = this.options;
                if (baseListOptions5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                tagIds = baseListOptions5.filterTagIdsToString();
            }
            return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(containerApi.getItems(id, i, i2, tagIds, typeIds, filterUnread, sort, sortBy)), getActivity());
        }
        if (getCurrentTab() == ContentTabType.Subset) {
            // Sub-containers are requested with the caller's page and size and no filters.
            return (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(ContainerApi.getSubContainers(getApi(), containerDetailVO.getId(), i, i2)), getActivity());
        }
        if (getCurrentTab() != ContentTabType.Tag) {
            return null;
        }
        // Tag pages use the caller's page and size; each returned top-level tag is stamped with
        // the container id before flattening.
        PagingDataVO pagingDataVO = (PagingDataVO) ResultHelper.deliverToActivity(ResultHelper.parseResponse(getApi().getTags(containerDetailVO.getId(), i, i2)), getActivity());
        if (pagingDataVO == null) {
            list = null;
        } else {
            list = pagingDataVO.getList();
        }
        if (list != null) {
            Iterator<ListTagVO> it = list.iterator();
            while (it.hasNext()) {
                it.next().setContainerId(containerDetailVO.getId());
            }
        }
        if (pagingDataVO == null) {
            bool = null;
        } else {
            bool = Boolean.valueOf(pagingDataVO.getList() == null);
        }
        // bool is FALSE only when the page exists and its list is non-null; any other case returns
        // null.
        if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
            return null;
        }
        ArrayList<ListTagVO> list2 = pagingDataVO.getList();
        if (list2 == null) {
            return null;
        }
        // As in getCurrentPage, the returned page can hold more rows than pageSize, because
        // expanded groups add their children.
        ArrayList flattened = flattenTags(list2, containerDetailVO);
        return new PagingDataVO(flattened, pagingDataVO.getTotal(), pagingDataVO.getHasMore(), pagingDataVO.getPageIndex(), pagingDataVO.getPageSize());
    }
}
