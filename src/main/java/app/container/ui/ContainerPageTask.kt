/*
 * Turns one page of container results into the fragment's list rows and runs as a callable whose
 * `mode` picks the path. Mode 0 asks `pagingController` for the page after `pagingData`, then
 * passes the result to `ResultHelper.runIfAlive` inside a new task in mode 2. Mode 1 rebuilds
 * every row from a first page, and any other mode appends a page to the rows already shown. Every
 * path works on state owned by the fragment: `items`, `originData`, `bottomItem`, `currentPage`
 * and `initialized`.
 */
package app.container.ui

import app.binding.FragmentContainerListBinding
import app.navigation2.ResultHelper
import views.ViewUtils
import dataitem.DividerDataItem
import dataitem.LoadState
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.container.list.ListContainerVOV2

/**
 * Handles container data pagination and loading operations.
 *
 * [mode] 0 requests the page after [pagingData], 1 shows a freshly loaded first page,
 * any other value appends a loaded page.
 */
class ContainerPageTask(
    private val fragment: ContainerListFragment,
    private val pagingData: PagingDataVO<ListContainerVOV2>?,
    private val mode: Int
) : () -> Unit {

    /**
     * Only 0 and 1 are matched exactly, so 2 or any other value falls through to the append path.
     */
    override fun invoke() {
        when (mode) {
            0 -> requestNextPage()
            1 -> handleRefresh()
            else -> handleLoadMore()
        }
    }

    private fun requestNextPage() {
        fragment.apply {
            // Mode 0 requires a non-null `pagingData`, and `!!` throws otherwise. The request
            // keeps the page size and adds one to the index, so page 2 of size 20 asks for page 3
            // of size 20.
            val current = pagingData!!
            // Fetch the next page
            val nextPage = ResultHelper.deliverToFragment(
                ResultHelper.parseResponse(pagingController.getContainerList(current.pageIndex + 1, current.pageSize)),
                this
            ) as PagingDataVO<ListContainerVOV2>?
            ResultHelper.runIfAlive(this, ContainerPageTask(this, nextPage, 2))
        }
    }

    /**
     * Has three outcomes: a null page shows the error state, an empty list shows the empty state
     * with retry, and anything else rebuilds the rows.
     */
    private fun handleRefresh() {
        fragment.apply {
            val dataList = originData
            val footer = bottomItem
            val binding = checkNotNull(binding) as FragmentContainerListBinding

            // Stop refreshing
            binding.refreshLayout.isRefreshing = false
            // Clearing before the branch means a failed or empty refresh leaves no rows from the
            // previous load.
            items.clear()

            // Load results
            val result = pagingData

            // Handle failure
            if (result == null) {
                showErrorState()
            } else {
                // Handle empty data
                if (result.list.isEmpty()) {
                    showEmptyStateWithRetry()
                } else {
                    // Show content
                    showContentView()
                    items.clear()
                    // `originData` receives only the top-level items, with no children or
                    // dividers, while `items` holds the rows as displayed.
                    dataList.clear()
                    dataList.addAll(result.list)
                    items.add(titleHeaderItem)
                    
                    // A refresh forces every parent with children open. Each child copies its
                    // parent's pin and groupType and gets a link back to the parent. With three
                    // children, `lastIndex` is 2, so only the third child has isLastChild set.
                    result.list.forEach { item -> 
                        if(item.hasChildren){
                            item.isExpanded = true
                            val lastIndex = item.children!!.size-1
                            item.children!!.forEachIndexed { index, containerVO ->
                                containerVO.pin = item.pin
                                containerVO.parent = item
                                containerVO.isLastChild = index == lastIndex
                                containerVO.groupType = item.groupType
                            }

                        }
                    }
                    
                    // Add content with grouping logic
                    var hasAddedDivider = false
                    // `first()` cannot fail here because the empty list took the other branch.
                    // When the page starts pinned, one divider is placed before the first unpinned
                    // item, and the cleared flag stops a second one. For example, pinned A, pinned
                    // B, unpinned C gives header, A, B, divider, C.
                    var previousItem = result.list.first()
                    if(previousItem.pin){
                        hasAddedDivider = true
                    }

                    result.list.forEach { item ->
                        if (hasAddedDivider && !item.pin) {
                            items.add(DividerDataItem())
                            hasAddedDivider = false
                        }
                        items.add(item)

                        // Children are listed directly under their parent, and only while it is
                        // expanded.
                        if(item.isExpanded && item.hasChildren){
                            items.addAll(item.children!!)
                        }
                    }
                    
                    // The footer is always the last row. It stays Ready unless the page reports no
                    // more data.
                    items.add(footer)
                    // Update bottom item status
                    footer.status = LoadState.Ready
                    if (!result.hasMore) {
                        footer.status = LoadState.NoMoreData
                    }

                    // Configure recycler
                    ViewUtils.refreshAdapter(binding.rv)
                    currentPage = result
                }
            }
            
            // Reset after every refresh outcome, whether error, empty or content.
            initialized = false
        }
    }

    /**
     * Appends a page below the existing rows. It expects the footer to be the last row, both when
     * it removes the footer and when it notifies that single position.
     */
    private fun handleLoadMore() {
        fragment.apply {
            val footer = bottomItem
            val allItems = items

            // Handle failed load
            if (pagingData == null) {
                // Update error state
                footer.status = LoadState.Error
                (checkNotNull(binding) as FragmentContainerListBinding).rv.adapter?.notifyItemChanged(allItems.size - 1)
            } else {
                // Ensure existing items
                if (allItems.isEmpty()) {
                    // With no rows there is no footer to replace and no last item to compare pins
                    // with, so nothing is appended.
                    initialized = false
                    return@apply
                }

                // Handle empty data
                if (pagingData.list.isEmpty()) {
                    // An empty page means the end of the data, so only the footer row is updated.
                    footer.status = LoadState.NoMoreData
                    (checkNotNull(binding) as FragmentContainerListBinding).rv.adapter?.notifyItemChanged(allItems.size - 1)
                    initialized = false
                    return@apply
                }

                // Remove old footer
                allItems.removeLast()
                originData.addAll(pagingData.list)
                
                // Add new content with grouping logic
                var hasAddedDivider = true
                // The divider flag stays set unless both the first new item and the last existing
                // row are unpinned. If the last shown row was pinned and the new page is X, Y
                // unpinned, the result is divider, X, Y. If both sides are unpinned, no divider is
                // added.
                var previousItem = pagingData.list.first()
                if(!previousItem.pin){
                    if (!(allItems.last() as ListContainerVOV2).pin) {
                        hasAddedDivider = false
                    }
                }

                // Children are prepared as in a refresh, but `isExpanded` is not forced here.
                // Children of appended items show only if the item was already expanded.
                pagingData.list.forEach { item ->
                    if(item.hasChildren){
                        val lastIndex = item.children!!.size-1
                        item.children!!.forEachIndexed { index, containerVO ->
                            containerVO.pin = item.pin
                            containerVO.parent = item
                            containerVO.isLastChild = index == lastIndex
                            containerVO.groupType = item.groupType
                        }

                    }
                }

                pagingData.list.forEach { item ->
                    if (hasAddedDivider && !item.pin) {
                        allItems.add(DividerDataItem())
                        hasAddedDivider = false
                    }
                    allItems.add(item)

                    if(item.isExpanded && item.hasChildren){
                        allItems.addAll(item.children!!)
                    }
                }

                // Update bottom item status
                footer.status = LoadState.Ready
                if (!pagingData.hasMore) {
                    footer.status = LoadState.NoMoreData
                }
                // The footer goes back in after the new content, so it stays the last row.
                allItems.add(footer)

                // Update recycler
                ViewUtils.refreshAdapter((checkNotNull(binding) as FragmentContainerListBinding).rv)
                currentPage = pagingData
            }
            
            initialized = false
        }
    }
}
