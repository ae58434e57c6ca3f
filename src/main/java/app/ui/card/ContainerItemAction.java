/*
 * Runs one action on a single content item when invoked, and type picks the action. Types 0 to 2
 * ask the fragment for the item in text, Markdown or HTML. Types 4 to 8 pass a one-id list and the
 * item's title to fetchItems for text, Markdown, HTML, PDF or EPUB. Type 3 unarchives, type 9
 * deletes and every other value archives. These three server actions share one path: build the
 * ContentApi from ApiClient.retrofit, send an IdListReqBody holding only this item's id, parse the
 * response, hand the result to the fragment's activity, and queue a ResultToastAction on a
 * non-null outcome.
 */
package app.ui.card;

import app.api.ContentApi;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import com.norrenex.app.home.data.IdListReqBody;
import com.norrenex.app.model.common.content.ContainerItemVO;

import java.util.ArrayList;

import export.ExportInfo;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The fields are final and set once by either constructor, and invoke only reads them, so the
 * action can be built now and run later.
 */
public final class ContainerItemAction implements Function0 {
    public final int type;
    public final CardListFragment view;
    public final ContainerItemVO item;

    public ContainerItemAction(CardListFragment view, ContainerItemVO item, int type) {
        this.type = type;
        this.view = view;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Any type outside 0 to 9, negative values included, falls to default and archives the
        // item, so a new action needs its own case ahead of default.
        switch (type) {
            case 0:
                view.fetchItem(item.getId(), ExportInfo.Text);
                return Unit.INSTANCE;
            case 1:
                view.fetchItem(item.getId(), ExportInfo.Markdown);
                return Unit.INSTANCE;
            case 2:
                view.fetchItem(item.getId(), ExportInfo.Html);
                return Unit.INSTANCE;
            case 3:
                ContentApi api = (ContentApi) ApiClient.retrofit.create(ContentApi.class);
                ContainerItemVO item = this.item;
                // The API takes a list of ids, and arrayListOf wraps the one id, so the request
                // body always carries exactly one.
                ArrayList idList = CollectionsKt.arrayListOf(item.getId());
                ApiResult result = ResultHelper.parseResponse(api.unarchive(new IdListReqBody(idList)));
                CardListFragment view = this.view;
                // When deliverToActivity returns null, no toast or list update is queued. A result
                // that is not a Boolean makes this cast throw ClassCastException.
                Boolean success = (Boolean) ResultHelper.deliverToActivity(result, view.getActivity());
                if (success != null) {
                    // Type 0 selects ResultToastAction's unarchive branch. Delete below passes 2
                    // and archive passes 1, so these numbers must stay paired with that class.
                    ResultToastAction listener = new ResultToastAction(success.booleanValue(), view, item, 0);
                    ResultHelper.runIfAlive(view, listener);
                }
                return Unit.INSTANCE;
            case 4:
                ContainerItemVO item2 = this.item;
                ArrayList idList2 = CollectionsKt.arrayListOf(item2.getId());
                // Unlike cases 0 to 2, the fetchItems cases also pass the title. Across cases 4 to
                // 8 the only difference is the export format.
                this.view.fetchItems(idList2, ExportInfo.Text, item2.getTitle());
                return Unit.INSTANCE;
            case 5:
                ContainerItemVO item3 = this.item;
                ArrayList idList3 = CollectionsKt.arrayListOf(item3.getId());
                this.view.fetchItems(idList3, ExportInfo.Markdown, item3.getTitle());
                return Unit.INSTANCE;
            case 6:
                ContainerItemVO item4 = this.item;
                ArrayList idList4 = CollectionsKt.arrayListOf(item4.getId());
                this.view.fetchItems(idList4, ExportInfo.Html, item4.getTitle());
                return Unit.INSTANCE;
            case 7:
                ContainerItemVO item5 = this.item;
                ArrayList idList5 = CollectionsKt.arrayListOf(item5.getId());
                this.view.fetchItems(idList5, ExportInfo.Pdf, item5.getTitle());
                return Unit.INSTANCE;
            case 8:
                ContainerItemVO item6 = this.item;
                ArrayList idList6 = CollectionsKt.arrayListOf(item6.getId());
                this.view.fetchItems(idList6, ExportInfo.Epub, item6.getTitle());
                return Unit.INSTANCE;
            case 9:
                ContentApi api2 = (ContentApi) ApiClient.retrofit.create(ContentApi.class);
                ContainerItemVO item7 = this.item;
                ArrayList idList7 = CollectionsKt.arrayListOf(item7.getId());
                ApiResult result2 = ResultHelper.parseResponse(api2.delete(new IdListReqBody(idList7)));
                CardListFragment view2 = this.view;
                Boolean success2 = (Boolean) ResultHelper.deliverToActivity(result2, view2.getActivity());
                if (success2 != null) {
                    ResultToastAction listener2 = new ResultToastAction(success2.booleanValue(), view2, item7, 2);
                    ResultHelper.runIfAlive(view2, listener2);
                }
                return Unit.INSTANCE;
            default:
                ContentApi api3 = (ContentApi) ApiClient.retrofit.create(ContentApi.class);
                ContainerItemVO item8 = this.item;
                ArrayList idList8 = CollectionsKt.arrayListOf(item8.getId());
                ApiResult result3 = ResultHelper.parseResponse(api3.archive(new IdListReqBody(idList8)));
                CardListFragment view3 = this.view;
                Boolean success3 = (Boolean) ResultHelper.deliverToActivity(result3, view3.getActivity());
                if (success3 != null) {
                    ResultToastAction listener3 = new ResultToastAction(success3.booleanValue(), view3, item8, 1);
                    ResultHelper.runIfAlive(view3, listener3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets the same fields as the first constructor, with item and view swapped in the argument
     * list, and leaves the object in the same state.
     */
    public ContainerItemAction(ContainerItemVO item, CardListFragment view, int type) {
        this.type = type;
        this.item = item;
        this.view = view;
    }
}
