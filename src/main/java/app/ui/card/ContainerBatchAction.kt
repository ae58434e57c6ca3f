/*
 * Runs a batch request on the items selected in a SelectableListFragment, or just refreshes the
 * list, depending on action. Each batch branch turns the selected items into a list of ids, sends
 * it as an IdListReqBody to the ContentBatchService held in owner.moveAction, and passes the
 * parsed response to ResultHelper.deliverToActivity with owner.activity. A non-null Boolean result
 * is then handed to a TagActionCallback, run through ResultHelper.runIfAlive, together with the
 * same selected list.
 */
package app.ui.card

import com.norrenex.app.home.data.IdListReqBody
import com.norrenex.app.model.common.content.ContainerItemVO
import app.navigation2.ResultHelper
import app.api.ContentBatchService

/**
 * Action 0 adds the selection, 1 removes it and 2 deletes it; any other value only refreshes the
 * list.
 */
class ContainerBatchAction(@JvmField val action: Int, @JvmField val owner: SelectableListFragment) :
    () -> Any? {
    override operator fun invoke(): Any? {
        when (action) {
            0 -> {
                val selected = owner.getSelectedItems()
                val idReq = ArrayList<String>(selected.size)
                for (item in selected) {
                    // Each selected item must be a ContainerItemVO, or this cast throws and no
                    // request is sent for the batch.
                    val v = item as ContainerItemVO
                    idReq.add(v.id)
                }
                // The delivered value is cast to Boolean?, so the callback runs only when a
                // non-null Boolean reaches this point.
                val deliverToActivity =
                    ResultHelper.deliverToActivity(
                        ResultHelper.parseResponse((owner.moveAction.value as ContentBatchService)
                            .batchAdd(IdListReqBody(idReq))
                        ), owner.activity
                    ) as Boolean?
                if (deliverToActivity != null) {
                    // The callback gets the original selected items rather than the ids, plus a
                    // code that differs by branch: 0 here, 3 after removal and 2 after deletion.
                    ResultHelper.runIfAlive(owner, TagActionCallback(deliverToActivity, owner, selected, 0))
                }
            }

            1 -> {
                val selected = owner.getSelectedItems()
                val idReq = ArrayList<String>(selected.size)
                for (item in selected) {
                    val v = item as ContainerItemVO
                    idReq.add(v.id)
                }
                val deliverToActivity =
                    ResultHelper.deliverToActivity(
                        ResultHelper.parseResponse((owner.moveAction.value as ContentBatchService)
                            .batchRemove(IdListReqBody(idReq))
                        ), owner.activity
                    ) as Boolean?
                if (deliverToActivity != null) {
                    ResultHelper.runIfAlive(owner, TagActionCallback(deliverToActivity, owner, selected, 3))
                }
            }

            2 -> {
                val selected = owner.getSelectedItems()
                val idReq = ArrayList<String>(selected.size)
                for (item in selected) {
                    val v = item as ContainerItemVO
                    idReq.add(v.id)
                }
                val deliverToActivity =
                    ResultHelper.deliverToActivity(
                        ResultHelper.parseResponse((owner.moveAction.value as ContentBatchService)
                            .batchDelete(IdListReqBody(idReq))
                        ), owner.activity
                    ) as Boolean?
                if (deliverToActivity != null) {
                    ResultHelper.runIfAlive(owner, TagActionCallback(deliverToActivity, owner, selected, 2))
                }
            }

            else -> {
                // No request is made here; the owner reloads its data.
                owner.refreshData()
            }
        }
        // Unit is returned on every path, including those where no callback ran.
        return Unit
    }
}
