/*
 * Bundles several CardListFragment callbacks into one Kotlin Function1, with kind choosing the
 * branch that invoke runs. Kinds 0 and 1 receive a DialogInterface, dismiss it, then queue a
 * ContainerItemAction for the item with code 9 or 10 through ResultHelper.runInBackground. Any
 * other kind receives a List and queues a DispatchTask carrying the item, that list, the owner and
 * code 2.
 */
package app.ui.card;

import android.content.DialogInterface;

import com.norrenex.app.model.common.content.ContainerItemVO;

import java.util.List;

import app.action.DispatchTask;
import app.navigation2.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Dialog and tag list callbacks of CardListFragment, chosen by kind
public final class ContainerDialogAction implements Function1 {
    public final CardListFragment owner;
    public final ContainerItemVO item;
    public final int kind;

    public ContainerDialogAction(CardListFragment owner, ContainerItemVO item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override public Object invoke(Object obj) {
        switch (kind) {
            case 0:
            DialogInterface it = (DialogInterface)obj;
            Intrinsics.checkNotNullParameter(it, "it");
            ContainerItemVO finalAsset = item;
            CardListFragment finalHolder = owner;
            // The dialog closes at once, before the ContainerItemAction is queued, so it does not
            // wait on the background work.
            it.dismiss();
            ResultHelper.runInBackground(new ContainerItemAction(finalAsset, finalHolder, 9));

            return Unit.INSTANCE;
            case 1:
            it = (DialogInterface)obj;
            Intrinsics.checkNotNullParameter(it, "it");
            finalAsset = item;
            finalHolder = owner;
            it.dismiss();
            ResultHelper.runInBackground(new ContainerItemAction(finalAsset, finalHolder, 10));

            return Unit.INSTANCE;
            default:
            List list = (List)obj;
            Intrinsics.checkNotNullParameter(list, "it");
            ResultHelper.runInBackground(new DispatchTask(item, list, owner, 2));

            return Unit.INSTANCE;
        }
    }

    /**
     * Two-argument form for the list callback; it fixes kind to 2, so invoke takes the default
     * branch and expects a List.
     */
    public ContainerDialogAction(ContainerItemVO item, CardListFragment owner) {
        this.kind = 2;
        this.item = item;
        this.owner = owner;
    }
}
