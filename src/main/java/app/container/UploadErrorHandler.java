/*
 * Error callback for the cover upload. It requires a non-null exception and posts a
 * ContainerCreateTask in a failure kind on the dialog, which leads to onCreateFailed with the
 * container name. Kind 0 here produces failure kind 1 and any other kind produces failure kind 0;
 * both failure kinds take the same branch.
 */
package app.container;

import app.navigation2.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorHandler implements Function1 {
    public final CollectionEditDialog fragment;
    public final String name;
    public final int kind;

    public UploadErrorHandler(CollectionEditDialog collectionEditDialog, String str, int i) {
        this.kind = i;
        this.fragment = collectionEditDialog;
        this.name = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Exception exc = (Exception) obj;
        switch (i) {
            case 0:
                // Fails fast if the upload layer passes a null exception, before anything is
                // scheduled.
                Intrinsics.checkNotNullParameter(exc, "it");
                CollectionEditDialog collectionEditDialog = this.fragment;
                // Only the name reaches onCreateFailed; the exception is handed to the task's
                // constructor.
                ResultHelper.runIfAlive(collectionEditDialog, new ContainerCreateTask(collectionEditDialog, exc, this.name, 1));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(exc, "it");
                CollectionEditDialog collectionEditDialog2 = this.fragment;
                ResultHelper.runIfAlive(collectionEditDialog2, new ContainerCreateTask(collectionEditDialog2, exc, this.name, 0));
                return Unit.INSTANCE;
        }
    }
}
