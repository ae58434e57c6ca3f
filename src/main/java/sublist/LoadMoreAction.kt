package sublist

import app.navigation2.ResultHelper
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.ui.subscription.list.SubListFragment
import dataitem.LoadState

/**
 * Pages of the subscription list, chosen by [kind]: 0 requests the page after [page] (in the
 * background) and hands it to kind 2; 1 shows a first page (null: the error state, empty: the
 * empty state), replacing the list; 2 appends a further page (null: the footer shows the error).
 * Kinds 1 and 2 clear the fragment's in-flight flag.
 */
class LoadMoreAction(
    private val fragment: SubListFragment,
    private val page: PagingDataVO<*>?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val current = page!!
                val next = ResultHelper.deliverToFragment(
                    ResultHelper.parseResponse(subListService.getSubList(current.pageIndex + 1, current.pageSize)),
                    fragment
                ) as PagingDataVO<*>?
                ResultHelper.runIfAlive(fragment, LoadMoreAction(fragment, next, 2))
            }
            1 -> showFirstPage()
            else -> appendPage()
        }
    }

    private fun showFirstPage() = fragment.apply {
        binding.refreshLayout.isRefreshing = false
        val result = page
        if (result == null) {
            showErrorState()
        } else if (result.list.isEmpty()) {
            dataList.clear()
            showEmptyStateWithRetry()
        } else {
            showContentView()
            dataList.clear()
            dataList.add(titleHeaderBean)
            dataList.addAll(result.list)
            dataList.add(bottomBean)
            bottomBean.status = if (result.hasMore) LoadState.Ready else LoadState.NoMoreData
            binding.rv.adapter?.notifyDataSetChanged()
            currentPage = result
        }
        initialized = false
    }

    private fun appendPage() = fragment.apply {
        val result = page
        if (result == null) {
            bottomBean.status = LoadState.Error
            binding.rv.adapter?.notifyItemChanged(dataList.size - 1)
        } else if (dataList.isNotEmpty()) {
            // The footer goes back after the new rows so it stays last.
            val start = dataList.size - 1
            dataList.removeAt(start)
            dataList.addAll(result.list)
            dataList.add(bottomBean)
            bottomBean.status = if (result.hasMore) LoadState.Ready else LoadState.NoMoreData
            binding.rv.adapter?.notifyItemRangeInserted(start, result.list.size)
            binding.rv.adapter?.notifyItemChanged(dataList.size - 1)
            currentPage = result
        }
        initialized = false
    }
}
