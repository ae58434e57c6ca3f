/*
 * Shows the user's tags as a reorderable RecyclerView backed by TagListAdapter in kind 0. loadData
 * starts a background TagListLoader, and buildList flattens a TagDataBean into the shared data
 * list as header, pinned tags, an optional divider and normal tags, with the children of expanded
 * tags inlined after them. The same data list is shared with the adapter and with the SortCallback
 * that drives dragging, so both see every rebuild. The list and the source bean are saved to
 * StaticStore.cache on save and read back in onViewCreated, which skips loading when state is
 * restored. The static helpers keep parent links, last-child flags and pin flags consistent across
 * the tag tree.
 */
package app.tag;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TagApi;
import app.archive.callbacks.ClickListener;
import app.binding.EmptyStateBinding2;
import app.binding.FourOptionBinding;
import app.binding.SelectionBarBinding;
import app.binding.TagListBinding;
import app.bottombar.BottomItem;
import app.container.ui.SortCallback;
import app.dispatch.CallbackAdapter;
import app.model.GroupType;
import app.network.ApiClient;
import app.sort.TagOrderComparator;
import app.navigation2.ResultHelper;
import app.ui.base.BaseBindingFragment;
import app.ui.card.DispatchLambda;
import app.ui.card.TitleHeaderItem;
import dataitem.DividerDataItem;
import app.state.EmptyStateConfig;
import views.ViewUtils;
import kotlin.math.MathKt;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.norrenex.app.StaticStore;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagDataBean;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TagListFragment extends BaseBindingFragment {

    /**
     * Source bean for the current list; it stays null until assigned, and onSaveInstanceState
     * skips storing it while null.
     */
    public TagDataBean originData;

    public TagListFragment() {
        super(TagListBindingFactory.inflater);
    }

    /**
     * Shared by reference with the adapter and SortCallback, so it must be changed in place
     * (clear/add/set) and never replaced.
     */
    public final ArrayList data = new ArrayList();
    public final TagApi api = (TagApi) ApiClient.retrofit.create(TagApi.class);
    /**
     * One header instance is kept for the fragment's lifetime; buildList always puts it at index
     * 0, and restore swaps it in so the title set in onViewCreated reaches the displayed row.
     */
    public final TitleHeaderItem headerItem = new TitleHeaderItem(3);
    public final DispatchLambda callback = new DispatchLambda(7, this);

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // 7: status bars, navigation bars and caption bar
        Insets systemInsets = insets.getInsets(7);
        // Top padding clears the toolbar and the status area; bottom padding adds 100 dp above the
        // system bottom inset. Example: a toolbar height of 168 px and a top inset of 72 px give
        // paddingTop 240.
        View rv = ((TagListBinding) binding).rv;
        int top = systemInsets.top;
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.toolbar_height) + top;
        int bottom = systemInsets.bottom;
        rv.setPadding(0, paddingTop, 0, MathKt.roundToInt(dpToPx(100)) + bottom);
        super.onApplyWindowInsets(view, insets);
        // The insets are returned unconsumed after the base class has seen them.
        return insets;
    }

    @Override
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override
    public final EmptyStateBinding2 getEmptyBinding() {
        return ((TagListBinding) binding).layoutEmpty;
    }

    @Override
    public final SelectionBarBinding getPanelBinding() {
        return ((TagListBinding) binding).layoutToolbar;
    }

    @Override
    public final View getContentView() {
        return ((TagListBinding) binding).rv;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onViewCreated reads these back from StaticStore.cache under the scope key plus ":data"
        // and ":originData", so the names passed here must match those suffixes.
        putMemory(data, "data");
        TagDataBean tagDataBean = originData;
        if (tagDataBean == null) {
            return;
        }
        putMemory(tagDataBean, "originData");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Restore path: a missing cache entry yields an empty list and a null originData rather
        // than an error.
        if (savedInstanceState != null) {
            this.data.clear();
            ArrayList arrayList = this.data;
            LinkedHashMap memory = StaticStore.cache;
            Object savedData = memory.get(getScopeKey().concat(":data"));
            Collection collection = savedData == null ? null : (Collection) savedData;
            arrayList.addAll(collection == null ? EmptyList.INSTANCE : collection);
            Object savedOrigin = memory.get(getScopeKey().concat(":originData"));
            this.originData = savedOrigin == null ? null : (TagDataBean) savedOrigin;
            int size = this.data.size();
            int i2 = 0;
            // Linear search for the first TitleHeaderItem; i2 ends as -1 when the restored list
            // has none, and then nothing is replaced.
            while (true) {
                if (i2 >= size) {
                    i2 = -1;
                    break;
                } else if (((BottomItem) this.data.get(i2)) instanceof TitleHeaderItem) {
                    break;
                } else {
                    i2++;
                }
            }
            // the restored header is replaced by this fragment's own instance
            if (i2 > -1) {
                this.data.set(i2, this.headerItem);
            }
        }
        TitleHeaderItem titleHeaderItem = this.headerItem;
        String string = getString(R.string.tag);
        // Set after the restore step so the title lands on the instance that is now in the list.
        titleHeaderItem.title = string;
        EmptyStateConfig emptyStateConfig = this.emptyState;
        emptyStateConfig.title = getString(R.string.tag_empty_title);
        emptyStateConfig.description = getString(R.string.tag_empty_desc);
        emptyStateConfig.iconRes = R.drawable.ic_empty3_120;
        emptyStateConfig.actionText = getString(R.string.tag_create);
        // The empty-state action is a TagListLoader in mode 0, while loadData uses mode 1.
        emptyStateConfig.action = new TagListLoader(this, 0);
        // SortCallback reorders the same data list that the adapter reads, so a drag changes the
        // adapter's contents directly.
        SortCallback sortCallback = new SortCallback(this.data, this.callback, (byte) 0);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(sortCallback);
        RecyclerView recyclerView = ((TagListBinding) binding).rv;
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The same ItemTouchHelper goes into the adapter so tag rows can call startDrag on it; the
        // three click handlers are told apart by their index 0, 1 and 2.
        recyclerView.setAdapter(new TagListAdapter(
                this.data,
                itemTouchHelper,
                childFragmentManager,
                new TagListClickHandler(this, 0),
                new TagListClickHandler(this, 1),
                new TagListClickHandler(this, 2)));
        // Attaching after setAdapter binds the helper to the RecyclerView that now has this
        // adapter.
        itemTouchHelper.attachToRecyclerView(((TagListBinding) binding).rv);
        SelectionBarBinding toolbar = ((TagListBinding) binding).layoutToolbar;
        ImageView ivEnd = toolbar.ivTopRight;
        ivEnd.setImageResource(R.drawable.ic_nav_add_40);
        // The top-right icon becomes an add button (handler 3) and the back icon uses handler 4.
        ViewUtils.onClick(ivEnd, new TagListClickHandler(this, 3));
        ViewUtils.hide(toolbar.ivTopRight2);
        ViewUtils.onClick(toolbar.ivBack, new TagListClickHandler(this, 4));
        ViewUtils.hide((LinearLayout) toolbar.llToolbar);
        toolbar.vPlaceholder.setOnClickListener(new ClickListener(20, this));
        ((TagListBinding) binding).srl.setOnRefreshListener(new CallbackAdapter(22, this));
        // A fresh start loads from the network; a restored one reuses the cached list and only
        // checks whether it holds any tags.
        if (savedInstanceState == null) {
            loadData();
            return;
        }
        ArrayList arrayList2 = this.data;
        int i3 = 0;
        int size2 = arrayList2.size();
        if (size2 != 0) {
            int i4 = 0;
            // Counts ListTagVO rows, ignoring header and divider; a negative count means the int
            // wrapped past its maximum, which throws. Example: a restored list of just [header]
            // counts 0 and shows the retry empty state.
            while (i3 < size2) {
                if (arrayList2.get(i3) instanceof ListTagVO) {
                    i4++;
                    if (i4 < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                i3++;
            }
            i3 = i4;
        }
        if (i3 == 0) {
            showEmptyStateWithRetry();
        }
    }

    public final void loadData() {
        // The initialized flag makes only the first call do any work, so repeated calls do not
        // start parallel loads.
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        showEmptyState();
        // TagListLoader in mode 1 runs off the main thread via ResultHelper.
        ResultHelper.runInBackground(new TagListLoader(this, 1));
    }

    public final void buildList(final TagDataBean tagDataBean) {
        // With both lists empty the retry empty state is shown and the data list is cleared; the
        // content view is not shown.
        if (tagDataBean.getAllTagList().isEmpty() && tagDataBean.getPinTagList().isEmpty()) {
            showEmptyStateWithRetry();
            this.data.clear();
            return;
        }
        showContentView();
        // Group types are assigned before linkChildren runs, because linkChildren copies the
        // parent's group type into each child.
        for (final ListTagVO listTagVO : tagDataBean.getPinTagList()) {
            listTagVO.setGroupType(GroupType.Pin);
            if (listTagVO.getHasChildren()) {
                linkChildren(listTagVO);
            }
        }
        for (final ListTagVO listTagVO3 : tagDataBean.getAllTagList()) {
            listTagVO3.setGroupType(GroupType.Normal);
            if (listTagVO3.getHasChildren()) {
                linkChildren(listTagVO3);
            }
        }
        // Rebuild order: header, pinned tags each followed by their children when expanded,
        // divider, then normal tags the same way. Example: pinned [A expanded with a1, a2] and
        // normal [B] give [header, A, a1, a2, divider, B].
        this.data.clear();
        this.data.add(this.headerItem);
        boolean z = true;
        // z stays true only when both lists are non-empty.
        if (tagDataBean.getPinTagList().isEmpty() || tagDataBean.getAllTagList().isEmpty()) {
            z = false;
        }
        Iterator<ListTagVO> it = tagDataBean.getPinTagList().iterator();
        while (it.hasNext()) {
            final ListTagVO listTagVO5 = (ListTagVO) it.next();
            this.data.add(listTagVO5);
            if (listTagVO5.isExpanded() && listTagVO5.getChildren() != null) {
                ArrayList arrayList = this.data;
                ArrayList<ListTagVO> children5 = listTagVO5.getChildren();
                arrayList.addAll(children5);
            }
        }
        // a divider separates pinned tags from the others when both exist
        if (z) {
            this.data.add(new DividerDataItem());
        }
        for (final ListTagVO listTagVO6 : tagDataBean.getAllTagList()) {
            this.data.add(listTagVO6);
            if (listTagVO6.isExpanded() && listTagVO6.getChildren() != null) {
                ArrayList arrayList2 = this.data;
                ArrayList<ListTagVO> children6 = listTagVO6.getChildren();
                arrayList2.addAll(children6);
            }
        }
        ViewUtils.show(((TagListBinding) binding).rv);
        // The adapter is notified only after the list is fully rebuilt, so it never binds a partly
        // filled list.
        ViewUtils.notifyAdapter(((TagListBinding) binding).rv);
        ViewUtils.hide(getEmptyBinding().rootView);
    }

    /**
     * Sets each child's parent, copies the parent's group type and marks only the last index as
     * lastChild. Example: three children give size = 2, so only the child at index 2 gets
     * lastChild true; with no children size is -1 and the loop does not run.
     */
    public static void linkChildren(ListTagVO listTagVO) {
        ArrayList<ListTagVO> children = listTagVO.getChildren();
        final int size = children.size() - 1;
        ArrayList<ListTagVO> children2 = listTagVO.getChildren();
        int i = 0;
        for (final ListTagVO listTagVO2 : children2) {
            int i2 = i + 1;
            listTagVO2.setParent(listTagVO);
            listTagVO2.setLastChild(i == size);
            listTagVO2.setGroupType(listTagVO.getGroupType());
            i = i2;
        }
    }

    /**
     * The same tag id can appear as separate objects in the pinned list, the normal list and as a
     * child, so the pin value of listTagVO is copied onto every object with that id. Only
     * top-level entries and their direct children are searched; Intrinsics.areEqual treats two
     * null ids as equal.
     */
    public static void syncPin(TagDataBean tagDataBean, ListTagVO listTagVO) {
        for (final ListTagVO listTagVO2 : tagDataBean.getPinTagList()) {
            if (Intrinsics.areEqual(listTagVO2.getId(), listTagVO.getId())) {
                listTagVO2.setPin(listTagVO.getPin());
            }
            if (listTagVO2.getHasChildren()) {
                ArrayList<ListTagVO> children = listTagVO2.getChildren();
                for (final ListTagVO listTagVO3 : children) {
                    if (Intrinsics.areEqual(listTagVO3.getId(), listTagVO.getId())) {
                        listTagVO3.setPin(listTagVO.getPin());
                    }
                }
            }
        }
        for (final ListTagVO listTagVO4 : tagDataBean.getAllTagList()) {
            if (Intrinsics.areEqual(listTagVO4.getId(), listTagVO.getId())) {
                listTagVO4.setPin(listTagVO.getPin());
            }
            if (listTagVO4.getHasChildren()) {
                ArrayList<ListTagVO> children2 = listTagVO4.getChildren();
                for (final ListTagVO listTagVO5 : children2) {
                    if (Intrinsics.areEqual(listTagVO5.getId(), listTagVO.getId())) {
                        listTagVO5.setPin(listTagVO.getPin());
                    }
                }
            }
        }
    }

    /**
     * Every element is cast to ListTagVO, so the list must contain only tags. For each element
     * whose id equals the tag's parentId, the tag gets that parent, is appended to its children (a
     * new list is created when there is none) and, when more than one child results, the children
     * are sorted with TagOrderComparator(3). The loop does not stop at the first match, so the
     * result is true if any element matched.
     */
    public static boolean attachToParent(ArrayList arrayList, ListTagVO listTagVO) {
        Iterator it = arrayList.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            ListTagVO listTagVO2 = (ListTagVO) next;
            if (Intrinsics.areEqual(listTagVO.getParentId(), listTagVO2.getId())) {
                listTagVO.setParent(listTagVO2);
                if (listTagVO2.getChildren() == null) {
                    listTagVO2.setChildren(CollectionsKt.arrayListOf(new ListTagVO[]{listTagVO}));
                } else {
                    ArrayList<ListTagVO> children = listTagVO2.getChildren();
                    children.add(listTagVO);
                }
                z = true;
                List children2 = listTagVO2.getChildren();
                if (children2.size() > 1) {
                    final TagOrderComparator tagOrderComparator = new TagOrderComparator(3);
                    CollectionsKt.sortWith(children2, tagOrderComparator);
                }
            }
        }
        return z;
    }
}
