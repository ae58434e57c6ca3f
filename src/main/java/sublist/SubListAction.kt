package sublist

import app.mail.MailSubFragment
import app.api.SubListService
import app.navigation2.ResultHelper
import app.network.ApiClient
import app.subscribe.SubCodeFragment
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.ui.subscription.list.SubListFragment

/**
 * The subscription list's actions, chosen by [kind]: 0 loads the first page (in the background)
 * and shows it, 1 (the empty state's button) offers the ways to subscribe, 2 (the scroll listener)
 * loads the next page, 3 subscribes with a mail address, 4 with a code.
 */
class SubListAction(private val fragment: SubListFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val page = ResultHelper.deliverToFragment(
                    ResultHelper.parseResponse(subListService.getSubList(1, 10)), fragment
                ) as PagingDataVO<*>?
                ResultHelper.runIfAlive(fragment, LoadMoreAction(fragment, page, 1))
            }
            1 -> fragment.showSubscribeDialog()
            2 -> fragment.loadMore()
            3 -> MailSubFragment().show(fragment.childFragmentManager, "")
            else -> SubCodeFragment(0).show(fragment.childFragmentManager, "")
        }
    }
}

/** The service that pages the subscription list. */
internal val subListService: SubListService by lazy { ApiClient.retrofit.create(SubListService::class.java) }
