/*
 * Runs one of two steps for ThinkingFragment, chosen by which: 0 fetches the read tab from
 * ReadTabApi, stores the result on the fragment and queues step 1 through ResultHelper.runIfAlive;
 * any other value redraws the fragment's entries from the stored data.
 */
package thinking;

import com.norrenex.app.home.data.ReadTabData;

import app.navigation2.ApiResult;
import app.navigation2.ResultHelper;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.network.ApiClient;

import app.api.ReadTabApi;

public final class ReloadAction implements Function0 {
    public final int which;
    public final ThinkingFragment fragment;

    public ReloadAction(ThinkingFragment thinkingFragment, int which) {
        this.which = which;
        this.fragment = thinkingFragment;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 0:
                ApiResult parseResponse = ResultHelper.parseResponse(((ReadTabApi) ApiClient.retrofit.create(ReadTabApi.class)).getReadTab());
                ThinkingFragment thinkingFragment = fragment;
                ReadTabData readTabData = (ReadTabData) ResultHelper.deliverToFragment(parseResponse, thinkingFragment);
                // A null result stops here, so the fragment keeps its previous readTabData and no
                // redraw is queued.
                if (readTabData != null) {
                    thinkingFragment.readTabData = readTabData;
                    ResultHelper.runIfAlive(thinkingFragment, new ReloadAction(thinkingFragment, 1));
                    break;
                }
                break;
            default:
                ThinkingFragment thinkingFragment2 = fragment;
                thinkingFragment2.refreshEntries();
                break;
        }
        return Unit.INSTANCE;
    }
}
