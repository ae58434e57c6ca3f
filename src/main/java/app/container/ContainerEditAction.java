/*
 * Carries the result of a container update back to the collection edit dialog by calling
 * onEditResult with the result flag, the new name, the patched container bean and the description.
 * Both kind branches make the same call, so the kind value does not change what happens.
 * ContainerSaveTask creates it with kind 1 and hands it to ResultHelper.runIfAlive.
 */
package app.container;

import com.norrenex.app.model.container.list.ContainerEditBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContainerEditAction implements Function0 {
    public final CollectionEditDialog fragment;
    /**
     * A boxed result, so it can be null, and it is passed on unchanged.
     */
    public final Boolean flag;
    public final String name;
    public final ContainerEditBean containerBean;
    /**
     * Despite its name, this holds the description that ContainerSaveTask passes in.
     */
    public final String title;
    public final int kind;

    public ContainerEditAction(CollectionEditDialog collectionEditDialog, Boolean bool, String str, ContainerEditBean containerEditBean, String str2, int i) {
        this.kind = i;
        this.fragment = collectionEditDialog;
        this.flag = bool;
        this.name = str;
        this.containerBean = containerEditBean;
        this.title = str2;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.fragment.onEditResult(this.flag, this.name, this.containerBean, this.title);
                return Unit.INSTANCE;
            default:
                this.fragment.onEditResult(this.flag, this.name, this.containerBean, this.title);
                return Unit.INSTANCE;
        }
    }
}
