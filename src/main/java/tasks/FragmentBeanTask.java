package tasks;

import app.api.ContainerApi;
import app.navigation2.ResultHelper;
import app.network.ApiClient;

import com.norrenex.app.model.common.IdNameBean;
import com.norrenex.app.model.container.detail.ContainerDetailVO;
import com.norrenex.app.ui.tag.content.TagContentListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Background work of a list screen that needs a bean. kind 27 fetches the details of the container
 * a tag belongs to and keeps them on TagContentListFragment, whose menus depend on whether the
 * container is the user's own. A failed fetch shows its message and keeps the old details.
 */
public final class FragmentBeanTask implements Function0 {
    public final Object fragment;
    public final int kind;
    public final Object bean;

    public FragmentBeanTask(Object fragment, int kind, Object bean) {
        this.fragment = fragment;
        this.kind = kind;
        this.bean = bean;
    }

    @Override
    public final Object invoke() {
        TagContentListFragment list = (TagContentListFragment) this.fragment;
        IdNameBean tag = (IdNameBean) this.bean;
        ContainerApi api = (ContainerApi) ApiClient.retrofit.create(ContainerApi.class);
        ContainerDetailVO detail = (ContainerDetailVO) ResultHelper.deliverToFragment(ResultHelper.parseResponse(api.getDetail(tag.getContainerId(), false, true)), list);
        if (detail != null) {
            list.containerInfo = detail;
        }
        return Unit.INSTANCE;
    }
}
