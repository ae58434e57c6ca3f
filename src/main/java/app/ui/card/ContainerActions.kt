package app.ui.card

import app.actions.MultiTaskRunnable
import app.api.ContainerService
import com.norrenex.app.model.common.content.ContainerItemVO
import app.navigation2.ResultHelper
import app.network.ApiClient
import views.ViewUtils

/** Runs one of the [CardListFragment] actions, chosen by [action]. */
class ContainerActions(@JvmField val action: Int, @JvmField val host: CardListFragment<*>) :
    () -> Any?, Runnable {
    /** The list tasks of [CardListFragment] name the host first. */
    constructor(host: CardListFragment<*>, action: Int) : this(action, host)

    /**
     * As the fragment's polling runnable (posted on its main-looper handler): the reload runs in
     * the background, and the next poll is posted pollIntervalMs later until onDestroyView
     * removes it.
     */
    override fun run() {
        ResultHelper.runInBackground(this)
        host.handler.postDelayed(this, host.pollIntervalMs)
    }

    /**
     * Actions 0 to 5 each make one call on host. Any other value reloads the items that are still
     * processing. Every branch returns Unit.
     */
    override operator fun invoke(): Any? {
        when (action) {
            0 -> {
                val adapter = host.recyclerView.adapter
                adapter?.notifyDataSetChanged()
            }

            1 -> {
                host.refreshData()
            }

            2 -> {
                host.showEmptyState()
            }

            3 -> {
                val pagingData = host.getCurrentPage()
                ResultHelper.runIfAlive(host, PagingLoadAction(host, pagingData, 1))
            }

            4 -> {
                ViewUtils.scrollToTop(host.recyclerView)
            }

            5 -> {
                host.loadNextPage()
            }

            else -> {
                // Reload the items that are still being processed and replace them in the list
                val items = host.items
                // Only non-container items that report isProcessing are reloaded. Each one costs
                // one getContainerItem request, and the requests run one after another.
                val processing = ArrayList<ContainerItemVO>()
                for (item in items) {
                    if (item is ContainerItemVO && item.getItemType() != "CONTAINER" && item.isProcessing()) {
                        processing.add(item)
                    }
                }
                val ctx = ArrayList<ContainerItemVO>(processing.size)
                for (item in processing) {
                    ctx.add(item as ContainerItemVO)
                }
                for (ele in ctx) {
                    val apiService = ApiClient.retrofit.create(ContainerService::class.java) as ContainerService
                    val containerItemVO =
                        ResultHelper.deliverToFragment(
                            ResultHelper.parseResponse(apiService.getContainerItem(ele.id)),
                            host
                        ) as ContainerItemVO?
                    if (containerItemVO != null) {
                        // The position is looked up again after the response arrives. If the item
                        // has left the list by then, indexOf gives -1 and the result is dropped.
                        host.handler.post {
                            val index = items.indexOf(ele)
                            if (index > -1) {
                                // The list entry is replaced on the main thread, and the row
                                // redraw is posted to host.handler to run later.
                                items[index] = containerItemVO
                                host.handler.post(
                                    MultiTaskRunnable(
                                        host, index, 1
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
