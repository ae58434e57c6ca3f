/*
 * Success callback for the COS cover upload, called with the upload result and the upload token.
 * It requires both to be non-null and posts an UploadDoneAction on the dialog through
 * ResultHelper.runIfAlive. The chain then runs UploadDoneAction, then ContainerSaveTask in the
 * background, and finally ContainerEditAction or ContainerCreateTask back on the dialog.
 */
package app.container;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.cos.UploadTokenBean;

import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UploadSuccessHandler implements Function2 {
    public final CollectionEditDialog fragment;
    public final String name;
    public final String description;
    /**
     * Kind 0 posts UploadDoneAction with kind 1, and any other kind posts it with kind 0; both
     * lead to the same save.
     */
    public final int kind;

    public UploadSuccessHandler(CollectionEditDialog collectionEditDialog, String str, String str2, int i) {
        this.kind = i;
        this.fragment = collectionEditDialog;
        this.name = str;
        this.description = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) obj;
        UploadTokenBean uploadTokenBean = (UploadTokenBean) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cOSXMLUploadTaskResult, "<unused var>");
                Intrinsics.checkNotNullParameter(uploadTokenBean, "token");
                CollectionEditDialog collectionEditDialog = this.fragment;
                // The token carries the cover URI that ContainerSaveTask sends to the server as
                // the container's cover.
                ResultHelper.runIfAlive(collectionEditDialog, new UploadDoneAction(1, uploadTokenBean, this.name, this.description, collectionEditDialog));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(cOSXMLUploadTaskResult, "<unused var>");
                Intrinsics.checkNotNullParameter(uploadTokenBean, "token");
                CollectionEditDialog collectionEditDialog2 = this.fragment;
                ResultHelper.runIfAlive(collectionEditDialog2, new UploadDoneAction(0, uploadTokenBean, this.name, this.description, collectionEditDialog2));
                return Unit.INSTANCE;
        }
    }
}
