/*
 * Holds two click handlers in one Function1, chosen by errorMessageRes. Branch 0 dismisses a
 * dialog and, when the position is not negative, hands a kind 0 ContainerDeleteTask to
 * ResultHelper.runInBackground. Any other value opens an OpenImage viewer over the adapter's
 * items, starts it at the tapped position, and registers an IndexHolder listener under a new
 * random key.
 */
package app.container.ui;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.UUID;

import app.adapter.SelectedPicAdapter;
import app.adapter.SelectedPicViewHolder;
import app.navigation2.ResultHelper;
import app.note.action.IndexHolder;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.ImageLoadUtils;
import drawables.ContextHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerDialogTask implements Function1 {
    /**
     * Despite its name, this only selects the branch: 0 is the delete confirmation and any other
     * value the picture preview.
     */
    public final int errorMessageRes;
    public final Object owner;
    public final Object value;
    public final int position;

    public ContainerDialogTask(Object obj, int i, Object obj2, int i2) {
        this.errorMessageRes = i2;
        this.owner = obj;
        this.position = i;
        this.value = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.errorMessageRes) {
            case 0:
                ContainerListFragment containerListFragment = (ContainerListFragment) this.owner;
                String str = (String) this.value;
                int i = this.position;
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                // A negative position, such as the -1 that indexOf returns for a missing item,
                // skips the delete; the dialog is dismissed either way.
                if (i >= 0) {
                    ResultHelper.runInBackground(new ContainerDeleteTask(containerListFragment, str, i));
                }
                return Unit.INSTANCE;
            default:
                SelectedPicAdapter selectedPicAdapter = (SelectedPicAdapter) this.owner;
                int i2 = this.position;
                SelectedPicViewHolder selectedPicViewHolder = (SelectedPicViewHolder) this.value;
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ArrayList list = selectedPicAdapter.items;
                int i3 = i2;
                ContextHelper.logDebug(selectedPicAdapter, "data posi:" + i3 + " urls:" + list);
                OpenImage g = OpenImage.with(selectedPicViewHolder.picView.getContext());
                g.enabled = true;
                g.setUrls(list);
                // Both index and startIndex are set to the tapped position, so the viewer opens on
                // that picture.
                g.index = i3;
                g.startIndex = i3;
                IndexHolder indexHolder = new IndexHolder(1, selectedPicAdapter);
                // A new UUID for each open gives this listener its own key in the listeners map of
                // ImageLoadUtils, so it does not replace an entry added by an earlier open.
                g.key = UUID.randomUUID().toString();
                ImageLoadUtils registry = ImageLoadUtils.getInstance();
                registry.listeners.put(g.key, indexHolder);
                g.show();
                return Unit.INSTANCE;
        }
    }
}
