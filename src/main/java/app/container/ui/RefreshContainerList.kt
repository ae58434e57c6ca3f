package app.container.ui

import app.navigation2.ResultHelper
import com.norrenex.app.model.common.PagingDataVO
import com.norrenex.app.model.container.list.ListContainerVOV2

/**
 * Loads the first page (10 containers) of [fragment]'s list in the background and hands it to
 * ContainerPageTask mode 1, which shows it (or the error / empty state).
 */
class RefreshContainerList(private val fragment: ContainerListFragment) : () -> Unit {
    override fun invoke() {
        val firstPage = ResultHelper.deliverToFragment(
            ResultHelper.parseResponse(fragment.pagingController.getContainerList(1, 10)),
            fragment
        ) as PagingDataVO<ListContainerVOV2>?
        ResultHelper.runIfAlive(fragment, ContainerPageTask(fragment, firstPage, 1))
    }
}
