/*
 * Applies the result of a pin or unpin request. A null data shows the error message, false shows
 * it with S: in front, and true stores the new pin flag on the container, may trigger a background
 * refresh, and shows the tip.
 */
package app.container.ui;

import com.norrenex.app.model.container.list.ListContainerVOV2;

import app.actions.FragmentRefreshAction;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerPinResultTask implements Function0 {
    public final ApiResult result;
    /**
     * Error text shown when the request fails.
     */
    public final String message;
    public final ListContainerVOV2 listContainer;
    public final boolean pin;
    public final ContainerListFragment fragment;
    public final int position;
    public final String tip;

    public ContainerPinResultTask(ApiResult apiResult, String str, ListContainerVOV2 listContainerVOV2, boolean z, ContainerListFragment containerListFragment, int i, String str2) {
        this.result = apiResult;
        this.message = str;
        this.listContainer = listContainerVOV2;
        this.pin = z;
        this.fragment = containerListFragment;
        this.position = i;
        this.tip = str2;
    }

    @Override // Function0
    public final Object invoke() {
        Object obj = this.result.data;
        String str = this.message;
        if (obj == null) {
            ToastUtils.showErrorMessage(str);
        } else {
            Intrinsics.checkNotNull(obj);
            if (!((Boolean) obj).booleanValue()) {
                ToastUtils.showErrorMessage("S:".concat(str));
            } else {
                // The pin flag on the model changes only after success, so a failed call leaves it
                // as it was.
                this.listContainer.setPin(this.pin);
                ContainerListFragment containerListFragment = this.fragment;
                // The refresh argument is the row position plus 5, so position 2 gives 7.
                int i = this.position + 5;
                // Only a fragment whose initialized is false is affected: the flag is set, the
                // empty state is shown, and a FragmentRefreshAction with selector 3 is queued in
                // the background. An initialized fragment skips all of this.
                if (!containerListFragment.initialized) {
                    containerListFragment.initialized = true;
                    containerListFragment.showEmptyState();
                    ResultHelper.runInBackground(new FragmentRefreshAction(containerListFragment, i, 3));
                }
                // Shown on every success, with -1 as the first argument.
                ToastUtils.showToastWithIcon(-1, this.tip);
            }
        }
        return Unit.INSTANCE;
    }
}
