/*
 * Background job for actions on several trash items: kind 0 restores them and any other kind
 * deletes them permanently. reqItems, the id and type pairs, form the request body. Once the reply
 * parses to a non-null Boolean, allItems, the selected list entries, go to a BatchResultHandler of
 * the same kind through ResultHelper.runIfAlive.
 */
package trash;

import com.norrenex.app.home.data.NotePairReqBody;

import kotlin.Unit;

import java.util.ArrayList;

import app.navigation2.ResultHelper;

import kotlin.jvm.functions.Function0;

public final class PairBatchTask implements Function0 {

    public final int kind;
    public final TrashFragment fragment;
    /**
     * Id and type pairs sent to the server; the caller builds them from the ContainerItemVO
     * entries in allItems.
     */
    public final ArrayList reqItems;
    public final ArrayList allItems;

    public PairBatchTask(TrashFragment trashFragment, ArrayList list, ArrayList arrayList, int i) {
        this.kind = i;
        this.fragment = trashFragment;
        this.reqItems = list;
        this.allItems = arrayList;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final TrashFragment trashFragment = this.fragment;
                Boolean bool = (Boolean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(trashFragment.api.restore(new NotePairReqBody(this.reqItems))), trashFragment);
                // A null result stops here, so the displayed list keeps the selected entries.
                if (bool != null) {
                    final boolean zBooleanValue = bool;
                    ResultHelper.runIfAlive(trashFragment, new BatchResultHandler(zBooleanValue, this.allItems, trashFragment, 0));
                }
                return Unit.INSTANCE;
            default:
                final TrashFragment trashFragment2 = this.fragment;
                Boolean bool2 = (Boolean) ResultHelper.deliverToActivity(ResultHelper.parseResponse(trashFragment2.api.delete(new NotePairReqBody(this.reqItems))), trashFragment2.getActivity());
                if (bool2 != null) {
                    final boolean zBooleanValue2 = bool2;
                    ResultHelper.runIfAlive(trashFragment2, new BatchResultHandler(zBooleanValue2, this.allItems, trashFragment2, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
