/*
 * Sends a pin or unpin request for one container on the calling thread. It then hands the parsed
 * result, together with everything needed to report it, to a ContainerPinResultTask that runs
 * through ResultHelper.runIfAlive with the fragment.
 */
package app.container.ui;

import com.norrenex.app.model.container.list.ContainerPinBean;
import com.norrenex.app.model.container.list.ListContainerVOV2;

import app.library.ContainerApi;
import app.navigation2.ResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerPinTask implements Function0 {
    /**
     * Message the result task shows if the request fails.
     */
    public final String errorMessage;
    public final ContainerListFragment fragment;
    public final ListContainerVOV2 container;
    public final boolean pin;
    public final String tip;
    /**
     * Row position passed on to the result task, which adds 5 to it for its refresh.
     */
    public final int position;

    public ContainerPinTask(ContainerListFragment containerListFragment, ListContainerVOV2 listContainerVOV2, boolean z, String str, int i, String str2) {
        this.fragment = containerListFragment;
        this.container = listContainerVOV2;
        this.pin = z;
        this.errorMessage = str;
        this.tip = str2;
        this.position = i;
    }

    @Override // Function0
    public final Object invoke() {
        ContainerListFragment containerListFragment = this.fragment;
        ListContainerVOV2 listContainerVOV2 = this.container;
        boolean z = this.pin;
        String str = this.tip;
        int i = this.position;
        ContainerApi containerApi = containerListFragment.dispatcher;
        String id = listContainerVOV2.getId();
        // getClass only makes a null dispatcher throw; the call itself goes through the static
        // ContainerApi.getApi().
        containerApi.getClass();
        // A null container id fails here, before any request is made.
        Intrinsics.checkNotNullParameter(id, "id");
        ResultHelper.runIfAlive(containerListFragment, new ContainerPinResultTask(ResultHelper.parseResponse(ContainerApi.getApi().pinContainer(new ContainerPinBean(id, z))), this.errorMessage, listContainerVOV2, z, containerListFragment, i, str));
        return Unit.INSTANCE;
    }
}
