/*
 * Shows containers as a paged, pull-to-refresh list. The fetched groups live in originData and are
 * flattened into items, one list instance that the adapter, the drag callback and the load-more
 * listener all share. rebuildList is the step that turns originData into items, and it notifies
 * the view. First load, refresh, paging, pinning and deletion run as background tasks, and delete
 * events from the event bus prune originData and rebuild. On recreation a saved list is restored
 * from StaticStore.cache and shown instead of being fetched again.
 */
package app.container.ui

import app.archive.callbacks.DependencyProvider
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.library.ContainerApi
import app.binding.FragmentContainerListBinding
import app.binding.EmptyStateBinding2
import app.binding.FourOptionBinding
import app.binding.SelectionBarBinding
import app.bottombar.BottomItem
import dataitem.DividerDataItem
import dataitem.FooterDataItem
import dataitem.LoadState
import kotlin.math.roundToInt
import app.holder.ActivityHolder
import app.navigation2.ResultHelper.runInBackground
import app.ui.base.BaseBindingFragment
import app.ui.card.DispatchLambda
import app.ui.card.TitleHeaderItem
import app.ui.sheet.ActionSheet
import views.gone
import views.refresh as notifyDataChanged
import views.setOnClick as onClick
import app.search.LoadMoreScrollListener
import com.norrenex.app.StaticStore
import com.norrenex.app.ink.R
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.container.list.ListContainerVOV2
import com.norrenex.app.utils.NlEvents
import com.norrenex.app.utils.ext.dpToPx as dp
import com.norrenex.app.utils.ext.goTo
import org.greenrobot.eventbus.Subscribe
import app.container.ui.ContainerListActions as ItemAction
import app.container.ui.ContainerRefreshTask as ClickListener

class ContainerListFragment : BaseBindingFragment<FragmentContainerListBinding>(FragmentContainerListBinding::inflate) {

    /**
     * Last page returned by the service. loadNextPage hands it to ContainerPageTask, and
     * rebuildList reads hasMore from it to mark the footer. Null means nothing has loaded yet, so
     * loadNextPage falls back to a full load.
     */
    var currentPage: PagingDataVO<ListContainerVOV2>? = null
    @JvmField
    val originData = ArrayList<ListContainerVOV2>()
    /**
     * Lazy, so the provider only runs on the first access through pagingController, which casts
     * the value on every access.
     */
    @JvmField val containerApi = lazy(DependencyProvider(13))
    /** The container service (app.api.ContainerApi) that pages the list. */
    val pagingController get() = containerApi.value as app.api.ContainerApi
    /**
     * The flattened display list. The adapter, SortCallback and LoadMoreScrollListener hold this
     * same instance, so it is cleared and refilled in place, never replaced.
     */
    @JvmField
    val items = ArrayList<BottomItem>()
    @JvmField val dispatcher = ContainerApi.INSTANCE
    /**
     * One footer instance is reused across rebuilds and restores, so a status set on it shows in
     * the list's last row.
     */
    val bottomItem = FooterDataItem()
    val titleHeaderItem = TitleHeaderItem(3)
    val swipeHandler = DispatchLambda(6, this)
    override val emptyBinding: EmptyStateBinding2 get() = binding.layoutEmpty
    override val contentView: View get() = binding.rv
    override val panelBinding: SelectionBarBinding get() = binding.layoutToolbar
    override val cardBinding: FourOptionBinding? = null

    /**
     * Drops the deleted id both as a group and as a child of any group, then rebuilds. A group
     * with hasChildren set and null children makes the !! throw.
     */
    @Subscribe
    fun onEvent(event: NlEvents.ContainerDelete) {
        originData.removeIf { event.containerId == it.id }
        originData.forEach {
            if (it.hasChildren) {
                it.children!!.removeIf { item -> event.containerId == item.id }
            }
        }
        rebuildList()
    }

    /**
     * The second argument goes to delete as the container id. Nothing is deleted unless the
     * positive button is pressed.
     */
    fun showDeleteDialog(position: Int, filePath: String) {
        val dialog = ActionSheet(requireContext(), 0)
        dialog.setNegativeButton(R.string.delete_container)
        dialog.setMessage(R.string.delete_container_tip)
        dialog.setPositiveButton(R.string.delete) { delete(position, filePath) }
        dialog.show()
    }

    /** Deletes the container [containerId] shown at [position]; the request runs in the background. */
    fun delete(position: Int, containerId: String) {
        runInBackground(ContainerDeleteTask(this, containerId, position))
    }

    /**
     * Recomputes items from originData and redraws the whole list. Call it after any change to
     * originData.
     */
    fun rebuildList() {
        items.clear()
        originData.forEach {
            // Each child copies its group's pin and groupType and points back to the group. Only
            // the child at lastIndex gets isLastChild, which the adapter uses to round the group's
            // bottom. A group is expanded exactly when it has children, so after a rebuild every
            // child row is listed.
            if (it.hasChildren) {
                val children = it.children!!
                children.forEachIndexed { position, item ->
                    item.pin = it.pin
                    item.parent = it
                    item.isLastChild = position == children.lastIndex
                    item.groupType = it.groupType
                }
                it.isExpanded = true
            } else {
                it.isExpanded = false
            }
        }
        // An empty list gives no divider. If the first one is
        // unpinned, no divider is added.
        var isPinned = originData.firstOrNull()?.pin ?: false
        // A divider goes in once, before the first unpinned group that follows a pinned one.
        // Example: pins true, true, false, true give group, group, divider, group, group, with no
        // second divider.
        originData.forEach {
            if (isPinned && !it.pin) {
                items.add(DividerDataItem())
                isPinned = false
            }
            items.add(it)
            if (it.isExpanded && it.hasChildren) {
                items.addAll(it.children!!)
            }
        }
        // The footer resets to Ready on each rebuild and becomes NoMoreData only when a page is
        // known and its hasMore is false. A null currentPage leaves it Ready.
        items.add(bottomItem.also { it.status = LoadState.Ready })
        if (currentPage?.hasMore == false) {
            bottomItem.status = LoadState.NoMoreData
        }
        binding.rv.notifyDataChanged()
    }

    companion object {
        @JvmStatic
        fun load(fragment: ContainerListFragment) {
            if (fragment.initialized) return
            fragment.initialized = true
            fragment.showEmptyState()
            runInBackground(RefreshContainerList(fragment))
        }
    }

    /**
     * Clears the static reference set in onViewCreated so ActivityHolder does not keep a fragment
     * whose view is gone.
     */
    override fun onDestroyView() {
        ActivityHolder.containerListFragment = null
        super.onDestroyView()
    }

    /**
     * Saves under the names that onViewCreated reads back with the scopeKey prefix. currentPage is
     * saved only once a page has loaded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        putMemory(items, "data")
        putMemory(originData, "originData")
        currentPage?.let { putMemory(it, "currentPage") }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewHeaderItem = titleHeaderItem
        val footItem = items
        // Both lists are cleared and refilled in place so every holder of items sees the restored
        // rows. A missing cache entry restores as empty.
        if (savedInstanceState != null) {
            val memory = StaticStore.cache
            items.clear()
            items.addAll(memory[scopeKey + ":data"] as Collection<BottomItem>? ?: emptyList())
            originData.clear()
            originData.addAll(memory[scopeKey + ":originData"] as Collection<ListContainerVOV2>? ?: emptyList())
            currentPage = memory[scopeKey + ":currentPage"] as PagingDataVO<ListContainerVOV2>?
            var index = footItem.indexOfFirst { it is TitleHeaderItem }
            if (index > -1) footItem[index] = viewHeaderItem
            index = footItem.indexOfFirst { it is FooterDataItem }
            if (index > -1) (footItem[index] as FooterDataItem).also {
                bottomItem.status = it.status
                bottomItem.title = it.title
                footItem[index] = bottomItem
            }
        }
        viewHeaderItem.title = getString(R.string.container)
        emptyState.also {
            it.title = getString(R.string.container_empty_title)
            it.desc = getString(R.string.container_empty_desc)
            it.iconRes = R.drawable.ic_empty5_120
            it.actionText = getString(R.string.add_container)
            it.onAction = ClickListener(this, 0)
        }
        // The same items list feeds the drag callback here, the adapter, and the scroll listener
        // below.
        val helper = ItemTouchHelper(SortCallback(items, swipeHandler))
        binding.rv.adapter = ContainerListAdapter(
            items,
            ItemAction(this, 2),
            helper,
            ItemAction(this, 3),
            ItemAction(this, 4),
            ItemAction(this, 5),
            ItemAction(this, 6)
        )
        val manager = binding.rv.layoutManager as LinearLayoutManager
        binding.rv.addOnScrollListener(LoadMoreScrollListener(footItem, manager, ClickListener(this, 1)))
        helper.attachToRecyclerView(binding.rv)
        binding.layoutToolbar.apply {
            topRightIcon.setImageResource(R.drawable.ic_nav_add_40)
            topRightIcon2.gone()
            topRightIcon.onClick(ItemAction(this@ContainerListFragment, 0))
            backIcon.onClick(ItemAction(this@ContainerListFragment, 1))
            selectionTopBar.gone()
            // The activity's static id is set to -1L before navigating to CollectionEditActivity.
            placeholder.setOnClickListener { _ ->
                CollectionEditActivity.id = -1L
                requireContext().goTo(CollectionEditActivity::class.java)
            }
        }
        // Refresh posts StopActionSheetRepeat and starts RefreshContainerList directly, without
        // the initialized check that load makes.
        binding.refreshLayout.setOnRefreshListener {
            postEvent(StopActionSheetRepeat())
            runInBackground(RefreshContainerList(this@ContainerListFragment))
        }
        ActivityHolder.containerListFragment = this
        // Loads on a fresh start, or when nothing was restored. A restored fragment with a saved
        // list shows it and does not fetch again.
        if (savedInstanceState == null || originData.isEmpty()) ContainerListFragment.load(this)
    }

    /**
     * Top padding is the toolbar height plus the top bar inset, and bottom padding is 100 dp plus
     * the bottom bar inset. Example: at density 2.0 with a 48 px bottom inset, the bottom padding
     * is 200 + 48 = 248 px.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.rv.setPadding(
            0, resources.getDimensionPixelSize(R.dimen.toolbar_height)
                .plus(bars.top),
            0, dp(100).roundToInt().plus(bars.bottom)
        )
        super.onApplyWindowInsets(view, insets)
        return insets
    }

    override fun isHomeActivity(): Boolean = true

    // 加载更多
    fun loadNextPage() {
        // With no page loaded yet there is no cursor, so this falls back to the first-page load.
        val page = currentPage
        if (page == null) {
            ContainerListFragment.load(this@ContainerListFragment)
            return
        }
        // Uses the same initialized flag that load checks, so while it is set neither call starts
        // a request.
        if (initialized) return
        initialized = true
        bottomItem.status = LoadState.Loading
        // The footer is last because rebuildList appends it last, so only that row is redrawn to
        // show Loading.
        binding.rv.adapter?.notifyItemChanged(items.size - 1)
        runInBackground(ContainerPageTask(this, page, 0))
    }

    /**
     * Returns if the group is not among the shown items. Otherwise it requests the flipped pin
     * state with messages chosen for it. Example: pin false gives newState true, pin_fail as the
     * error text and pin_success as the tip.
     */
    fun togglePin(vov: ListContainerVOV2) {
        val index = items.indexOf(vov)
        if (index < 0) return
        val newState = vov.pin.not()
        val errTip = if (newState) R.string.pin_fail else R.string.unpin_fail
        val errResponse = resources.getString(errTip)
        val tipText = if (newState) R.string.pin_success else R.string.unpin_success
        runInBackground(
            ContainerPinTask(
                this, vov, newState, errResponse, index,
                resources.getString(tipText)
            )
        )
    }
}
