/*
 * Background job for one integration row that calls the api and then posts the outcome back to the
 * row. Action 0 retries the platform of the row's bean. Any other action picks the unbind call
 * that matches the platform string. Both paths parse the response and let deliverToView report it
 * against the row's root view. When a Boolean comes back, they post an IntegrationResultCallback
 * through postAction, with action 0 for a retry and action 1 for an unbind.
 */
package integration;

import android.widget.FrameLayout;

import app.navigation2.ResultHelper;
import app.webreader.ToastUtils;

import com.norrenex.app.base.network.BaseResponse;
import com.norrenex.app.model.integration.IntegrationItemBean;
import com.norrenex.app.model.integration.IntegrationPlatformParamBean;

import kotlin.Unit;

import retrofit2.Call;

import app.api.NotionApi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationFetchTask implements Function0 {
    public final int action;
    public final IntegrationViewHolder fragment;

    public IntegrationFetchTask(IntegrationViewHolder integrationViewHolder, int action) {
        this.action = action;
        this.fragment = integrationViewHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        IntegrationViewHolder integrationViewHolder = this.fragment;
        switch (this.action) {
            case 0:
                // bean is a late-initialized property. Reading it before it is set throws
                // UninitializedPropertyAccessException, so the throw null after it never runs.
                IntegrationItemBean integrationItemBean = integrationViewHolder.bean;
                if (integrationItemBean == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                // The retry sends only the bean's platform. A null from deliverToView ends the job
                // without posting anything.
                Boolean bool = (Boolean) ResultHelper.deliverToView(
                        ResultHelper.parseResponse(
                                integrationViewHolder.api.retry(new IntegrationPlatformParamBean(integrationItemBean.getPlatform()))),
                        (FrameLayout) integrationViewHolder.binding.rootView);
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    // The Boolean is passed on as it is, so the callback is also posted for false
                    // and decides there whether to act.
                    Function0 resultCallback = new IntegrationResultCallback(booleanValue, integrationViewHolder, 0);

                    ResultHelper.postAction(integrationViewHolder, resultCallback);
                }
                return unit;
            default:
                IntegrationItemBean integrationItemBean2 = integrationViewHolder.bean;
                if (integrationItemBean2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bean");
                    throw null;
                }
                String platform = integrationItemBean2.getPlatform();
                NotionApi notionApi = integrationViewHolder.api;
                Call<BaseResponse<Boolean>> apiCall = null;
                // A switch on a String uses equals, so a null platform throws
                // NullPointerException. Matching is exact and case-sensitive. An unknown platform
                // shows an info toast naming it and leaves apiCall null.
                switch (platform) {
                    case "NOTION":
                        apiCall = notionApi.unbindNotion();
                        break;
                    case "FLOMO":
                        apiCall = notionApi.unbindFlomo();
                        break;
                    case "OBSIDIAN":
                        apiCall = notionApi.unbindObsidian();
                        break;
                    case "SIYUAN":
                        apiCall = notionApi.unbindSiyuan();
                        break;
                    default:
                        ToastUtils.showInfoMessage("未知 " + platform);
                        break;
                }
                // No request is made when no case matched.
                if (apiCall != null) {
                    Boolean bool2 = (Boolean) ResultHelper.deliverToView(
                            ResultHelper.parseResponse(apiCall),
                            (FrameLayout) integrationViewHolder.binding.rootView);
                    // As in the retry path, only a non-null Boolean posts the callback, with
                    // action 1.
                    if (bool2 != null) {
                        boolean booleanValue2 = bool2.booleanValue();
                        Function0 resultCallback2 = new IntegrationResultCallback(booleanValue2, integrationViewHolder, 1);

                        ResultHelper.postAction(integrationViewHolder, resultCallback2);
                    }
                }
                return unit;
        }
    }
}
