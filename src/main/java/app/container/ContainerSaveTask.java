/*
 * Saves a container once its cover has been uploaded, and uses the dialog's state to choose
 * between updating and creating. When editBean is set and the cover changed, it updates that
 * container through ContainerApi, patches the bean with the new color and cover URI, and sends
 * ContainerEditAction back to the dialog. Otherwise it creates a new container under parentId and
 * sends ContainerCreateTask only when the response is non-null. UploadDoneAction starts this task
 * through ResultHelper.runInBackground.
 */
package app.container;

import app.library.ContainerApi;

import app.navigation2.ResultHelper;

import com.norrenex.app.model.container.edit.ContainerCreateBean;
import com.norrenex.app.model.container.list.ContainerEditBean;
import com.norrenex.app.model.cos.UploadTokenBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ContainerSaveTask implements Function0 {
    public final CollectionEditDialog fragment;
    /**
     * A packed ARGB int; only its low 24 RGB bits are sent.
     */
    public final int colorValue;
    public final String name;
    public final String description;
    public final UploadTokenBean tokenBean;

    public ContainerSaveTask(int i, UploadTokenBean tokenBean, String str, String str2, CollectionEditDialog collectionEditDialog) {
        this.fragment = collectionEditDialog;
        this.colorValue = i;
        this.name = str;
        this.description = str2;
        this.tokenBean = tokenBean;
    }

    @Override // Function0
    public final Object invoke() {
        CollectionEditDialog collectionEditDialog = this.fragment;
        ContainerApi containerApi = collectionEditDialog.helper;
        ContainerEditBean containerEditBean = collectionEditDialog.editBean;
        int i = this.colorValue;
        String str = this.name;
        String str2 = this.description;
        UploadTokenBean uploadTokenBean = this.tokenBean;
        // Both conditions are needed for the update path; in every other case, including a null
        // editBean, the create branch runs.
        if (containerEditBean != null && collectionEditDialog.coverChanged) {
            Intrinsics.checkNotNull(containerEditBean);
            // Masking with 0xFFFFFF drops the alpha byte and %06X pads to six uppercase digits.
            // For example, 0xFF3A7BC8 gives "#3A7BC8" and 0x000000FF gives "#0000FF".
            String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i & 16777215)}, 1));
            String str3 = containerEditBean.getId();
            String uri = uploadTokenBean.getUri();
            containerApi.getClass();
            // The Boolean returned here goes to onEditResult as it is, including when it is null.
            Boolean valueOf = (Boolean) ResultHelper.deliverToActivity(ContainerApi.updateContainer(str3, str, str2, format, uri), collectionEditDialog.getActivity());
            // The bean is patched to the values just sent, so onEditResult receives the new color
            // and cover URI.
            containerEditBean.setMainColor(format);
            containerEditBean.setCoverImg(uploadTokenBean.getUri());
            ResultHelper.runIfAlive(collectionEditDialog, new ContainerEditAction(collectionEditDialog, valueOf, str, containerEditBean, str2, 1));
        } else {
            String str4 = collectionEditDialog.parentId;
            String uri2 = uploadTokenBean.getUri();
            containerApi.getClass();
            Intrinsics.checkNotNullParameter(uri2, "coverUri");
            // The create body carries the parent id, name, description, cover URI and the same
            // masked hex color, and success is judged only by a non-null result.
            if ((String) ResultHelper.deliverToActivity(ResultHelper.parseResponse(ContainerApi.getApi()
                    .createContainer(new ContainerCreateBean(str4, str, str2, uri2,
                    String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(i & 16777215)}, 1))))), collectionEditDialog.getActivity())
                    != null) {
                // Nothing is scheduled when the result is null.
                ResultHelper.runIfAlive(collectionEditDialog, new ContainerCreateTask(str, collectionEditDialog));
            }
        }
        return Unit.INSTANCE;
    }
}
