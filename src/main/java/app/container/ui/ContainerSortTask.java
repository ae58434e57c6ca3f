/*
 * Saves a new sort value for a container or a tag and reacts to the outcome, with errorMessageRes
 * choosing the step. Step 0 sends the container's current sort on the calling thread and queues a
 * step 1 task through ResultHelper.runIfAlive. Step 1 shows an error and restores previousSort
 * when the call returned no data. Any other step sends a tag sort and, when deliverToFragment
 * yields a value, queues a TagSortTask that carries the previous sort.
 */
package app.container.ui;

import com.norrenex.app.model.container.list.ContainerSortBean;
import com.norrenex.app.model.container.list.ListContainerVOV2;
import com.norrenex.app.model.tag.ListTagVO;
import com.norrenex.app.model.tag.TagSortParamBean;

import app.bottombar.BottomItem;
import app.library.ContainerApi;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.tag.TagListFragment;
import app.tag.TagSortTask;
import app.ui.base.BaseBindingFragment;
import app.webreader.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerSortTask implements Function0 {
    public final int errorMessageRes;
    public final BottomItem item;
    /**
     * The sort value before the move, kept so that a failed save can restore it.
     */
    public final double previousSort;
    /**
     * Holds the fragment for step 0 and the other steps, and the ApiResult for step 1.
     */
    public final Object owner;

    public ContainerSortTask(BaseBindingFragment baseBindingFragment, BottomItem bottomItem, double d, int i) {
        this.errorMessageRes = i;
        this.owner = baseBindingFragment;
        this.item = bottomItem;
        this.previousSort = d;
    }

    /**
     * Sets the step to 1, which handles a container sort result.
     */
    public ContainerSortTask(ContainerListFragment containerListFragment, ApiResult apiResult, ListContainerVOV2 listContainerVOV2, double d) {
        this.errorMessageRes = 1;
        this.owner = apiResult;
        this.item = listContainerVOV2;
        this.previousSort = d;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.errorMessageRes) {
            case 0:
                ContainerListFragment containerListFragment = (ContainerListFragment) this.owner;
                ListContainerVOV2 listContainerVOV2 = (ListContainerVOV2) this.item;
                ContainerApi containerApi = containerListFragment.dispatcher;
                String id = listContainerVOV2.getId();
                // The container already holds its new sort here; previousSort is carried forward
                // into the step 1 task so it can be restored.
                double sort = listContainerVOV2.getSort();
                containerApi.getClass();
                Intrinsics.checkNotNullParameter(id, "id");
                ResultHelper.runIfAlive(containerListFragment, new ContainerSortTask(containerListFragment, ResultHelper.parseResponse(ContainerApi.getApi().sortContainer(new ContainerSortBean(id, sort))), listContainerVOV2, this.previousSort));
                return Unit.INSTANCE;
            case 1:
                ApiResult apiResult = (ApiResult) this.owner;
                ListContainerVOV2 listContainerVOV22 = (ListContainerVOV2) this.item;
                // Only a null data counts as failure; any non-null result, even false, keeps the
                // new sort.
                if (apiResult.data == null) {
                    ToastUtils.showErrorMessage(listContainerVOV22.getTitle() + " 移动失败:" + apiResult.error);
                    listContainerVOV22.setSort(this.previousSort);
                }
                return Unit.INSTANCE;
            default:
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) this.owner;
                ListTagVO listTagVO = (ListTagVO) this.item;
                TagListFragment tagListFragment = (TagListFragment) baseBindingFragment;
                // The owner must be a TagListFragment. When deliverToFragment yields null, no
                // TagSortTask is queued.
                Boolean bool = (Boolean) ResultHelper.deliverToFragment(ResultHelper.parseResponse(tagListFragment.api.sortTag(new TagSortParamBean(listTagVO.getSort(), listTagVO.getId()))), tagListFragment);
                if (bool != null) {
                    ResultHelper.runIfAlive(tagListFragment, new TagSortTask(tagListFragment, bool.booleanValue(), listTagVO, this.previousSort));
                }
                return Unit.INSTANCE;
        }
    }
}
