package reading;

import com.norrenex.app.home.data.ReadTabData;
import com.norrenex.app.ui.reading.ReadingFragment;

import app.api.ReadTabApi;
import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;
import app.network.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Refreshes the reading tab. Kind 0 runs in the background: it loads the tab and hands the data to
 * kind 1 on the UI thread, which keeps it in the fragment and binds it. A failed load shows the
 * error toast and leaves the tab as it was.
 */
public final class RefreshTask implements Function0 {
    public final ReadingFragment fragment;
    public final int kind;
    public ReadTabData data;

    public RefreshTask(ReadingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ReadingFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ReadTabApi api = (ReadTabApi) ApiClient.retrofit.create(ReadTabApi.class);
                ApiResult result = ResultHelper.parseResponse(api.getReadTab());
                Object loaded = ResultHelper.deliverToFragment(result, fragment);
                if (loaded != null) {
                    RefreshTask show = new RefreshTask(fragment, 1);
                    show.data = (ReadTabData) loaded;
                    ResultHelper.runIfAlive(fragment, show);
                }
                break;
            }
            default: {
                if (fragment.getView() != null) {
                    fragment.tabData = this.data;
                    fragment.bindTabData();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
