/*
 * Background job that sends one trash item to the server: kind 0 deletes it permanently and any
 * other kind restores it. The item's id and type go into a one-element NotePairReqBody, and the
 * parsed reply is cast to Boolean. When a Boolean comes back, an ItemResultHandler of the matching
 * kind is passed to ResultHelper.runIfAlive together with the fragment, and that handler updates
 * the list and shows a toast.
 */
package trash;

import com.norrenex.app.home.data.NotePairReqBody;
import com.norrenex.app.home.data.NoteReqItem;
import com.norrenex.app.model.common.content.ContainerItemVO;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function0;

public final class ItemActionTask implements Function0 {

    public final int kind;
    public final TrashFragment fragment;
    public final ContainerItemVO item;

    public ItemActionTask(TrashFragment trashFragment, ContainerItemVO containerItemVO, int i) {
        this.kind = i;
        this.fragment = trashFragment;
        this.item = containerItemVO;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final TrashFragment trashFragment = this.fragment;
                final ContainerItemVO containerItemVO = this.item;
                Boolean bool = (Boolean) ResultHelper.deliverToActivity(ResultHelper.parseResponse(trashFragment.api.delete(new NotePairReqBody(CollectionsKt.arrayListOf(new NoteReqItem[]{new NoteReqItem(containerItemVO.getId(), containerItemVO.getItemType())})))), trashFragment.getActivity());
                // A null result leaves the list and screen untouched, and no handler is created.
                if (bool != null) {
                    final boolean zBooleanValue = bool;
                    ResultHelper.runIfAlive(trashFragment, new ItemResultHandler(trashFragment, containerItemVO, zBooleanValue, 0));
                }
                return Unit.INSTANCE;
            default:
                final TrashFragment trashFragment2 = this.fragment;
                final ContainerItemVO containerItemVO2 = this.item;
                // The restore branch routes the reply through deliverToFragment, while the delete
                // branch above uses deliverToActivity with the fragment's activity.
                Boolean bool2 = (Boolean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(trashFragment2.api.restore(new NotePairReqBody(CollectionsKt.arrayListOf(new NoteReqItem[]{new NoteReqItem(containerItemVO2.getId(), containerItemVO2.getItemType())})))), trashFragment2);
                if (bool2 != null) {
                    final boolean zBooleanValue2 = bool2;
                    ResultHelper.runIfAlive(trashFragment2, new ItemResultHandler(trashFragment2, containerItemVO2, zBooleanValue2, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
