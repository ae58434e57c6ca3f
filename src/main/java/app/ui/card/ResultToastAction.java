/*
 * Finishes an item action once its result is known. On success it shows the matching message and
 * removes the item from the owning list, and on failure it does nothing. Type 0 is unarchive, 1 is
 * archive and any other value is delete, the same numbers ContainerItemAction passes.
 */
package app.ui.card;

import app.webreader.ToastUtils;
import com.norrenex.app.ink.R;
import com.norrenex.app.model.common.content.ContainerItemVO;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultToastAction implements Function0 {
    public final int type;
    public final boolean success;
    public final CardListFragment owner;
    public final ContainerItemVO item;

    public ResultToastAction(boolean success, CardListFragment owner, ContainerItemVO item, int type) {
        this.type = type;
        this.success = success;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ContainerItemVO item = this.item;
        CardListFragment owner = this.owner;
        boolean success = this.success;
        switch (type) {
            case 0:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.read_unarchived);
                    owner.removeItem(item);
                }
                return unit;
            case 1:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.archived);
                    // An archived item is left in a TagContentListFragment, and every other owner
                    // removes it.
                    if (!(owner instanceof TagContentListFragment)) {
                        owner.removeItem(item);
                    }
                }
                return unit;
            default:
                if (success) {
                    ToastUtils.showSuccessToast(R.string.read_delete_success);
                    owner.removeItem(item);
                }
                return unit;
        }
    }
}
