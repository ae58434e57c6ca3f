package app.ui.card

import app.actions.MultiTaskRunnable
import app.api.ContainerService
import com.norrenex.app.model.common.content.ContainerItemVO
import app.navigation2.ResultHelper
import app.network.ApiClient
import views.ViewUtils

/** Runs one of the [CardListFragment] actions, chosen by [action]. */
class ContainerActions(@JvmField val action: Int, @JvmField val host: CardListFragment<*>) :
    () -> Any? {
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
                host.refresh()
            }

            2 -> {
                host.loadData()
            }

            3 -> {
                val pagingData = host.pagingData
                ResultHelper.runIfAlive(host, LoadMoreDataRunnable(host, pagingData, 1))
            }

            4 -> {
                ViewUtils.scrollToTop(host.recyclerView)
            }

            5 -> {
                host.updateState()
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
                        val index = items.indexOf(ele)
                        if (index > -1) {
                            // The list entry is replaced here, but the row redraw is posted to
                            // host.handler to run later.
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
        return Unit
    }
}
