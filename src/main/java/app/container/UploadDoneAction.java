/*
 * Runs on the dialog after a cover upload succeeds and hands the save to the background by
 * starting a ContainerSaveTask. It reads the dialog's accentColor at this moment and passes it
 * along with the upload token, name and description. Both kind values do the same thing;
 * UploadSuccessHandler creates this action with kind 0 or 1.
 */
package app.container;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.cos.UploadTokenBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UploadDoneAction implements Function0 {
    public final CollectionEditDialog fragment;
    public final int kind;
    public final UploadTokenBean tokenBean;
    public final String name;
    public final String description;

    public UploadDoneAction(int i, UploadTokenBean tokenBean, String str, String str2, CollectionEditDialog collectionEditDialog) {
        this.kind = i;
        this.fragment = collectionEditDialog;
        this.tokenBean = tokenBean;
        this.name = str;
        this.description = str2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CollectionEditDialog collectionEditDialog = this.fragment;
                // The color is read when this runs, not when the upload started, so a change made
                // in between is the one that gets saved.
                ResultHelper.runInBackground(new ContainerSaveTask(collectionEditDialog.accentColor, this.tokenBean, this.name, this.description, collectionEditDialog));
                return Unit.INSTANCE;
            default:
                CollectionEditDialog collectionEditDialog2 = this.fragment;
                ResultHelper.runInBackground(new ContainerSaveTask(collectionEditDialog2.accentColor, this.tokenBean, this.name, this.description, collectionEditDialog2));
                return Unit.INSTANCE;
        }
    }
}
