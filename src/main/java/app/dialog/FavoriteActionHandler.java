/*
 * Handles every callback of the WeChat favorite sheet in one Function1 class, with `type` choosing
 * the branch. Type 0 reacts to the go click: it launches the WeChat mini program, resets the
 * fragment's countdown, may post a delayed callback on the fragment's handler, and starts a
 * background task. Type 1 takes the user fetched in onResume, stores it in the saved login state
 * and switches the sheet between bound and unbound views. Type 2 passes only a successful result's
 * value to a new type 3 handler. Type 3 stops the delayed callbacks once the user is a contact, or
 * posts another while `countdown` stays above zero.
 */
package app.dialog;

import android.os.Handler;
import android.view.View;

import com.norrenex.app.NorrenexApplication;
import com.norrenex.app.model.user.UserLoginStateVOV2;
import com.norrenex.app.model.user.UserVOV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.AppGlobals;
import app.account.login.UserSession;
import app.actions.TaskDispatcher;
import app.navigation2.ResultHelper;
import app.network.ApiSuccess;
import app.network.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import tasks.ViewUpdater;

public final class FavoriteActionHandler implements Function1 {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 falls to the default branch, whose
     * argument must be a UserVOV2.
     */
    public final int type;
    public final FavoriteViaWechatFragment fragment;

    public FavoriteActionHandler(FavoriteViaWechatFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit, so callers get no result beyond the side effects.
        Unit unit = Unit.INSTANCE;
        FavoriteViaWechatFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                NorrenexApplication appContext = (NorrenexApplication) AppGlobals.getAppContext();
                WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                // The query parameter follows the build, so production yields the path
                // "pages/assistant/assistant?env=prod" and any other build ends in "?env=test".
                String env = AppGlobals.isProductEnv() ? "prod" : "test";
                miniProgramReq.userName = "MINI_PROGRAM_ORIGINAL_ID";
                miniProgramReq.path = "pages/assistant/assistant?env=".concat(env);
                // In the WeChat OpenSDK, mini program type 0 is the release build and 2 is the
                // preview build.
                miniProgramReq.miniprogramType = AppGlobals.isProductEnv() ? 0 : 2;
                IWXAPI iwxapi = appContext.wxApi;
                // With no WeChat API object the launch is skipped, yet the countdown reset and the
                // background task below still happen.
                if (iwxapi != null) {
                    iwxapi.sendReq(miniProgramReq);
                }
                // Each click restarts the count at 60, whatever earlier clicks left behind.
                fragment.countdown = 60;
                UserVOV2 user = UserSession.getUser();
                // A null user or one who is already a contact gets no delayed callback, so nothing
                // more is posted until the next click.
                if (user != null && !user.isContact() && fragment.countdown > 0) {
                    fragment.handler.postDelayed(new ViewUpdater(2, fragment), 1000L);
                    fragment.countdown--;
                }
                ResultHelper.runInBackground(new TaskDispatcher(15, fragment));
                break;
            case 1:
                Result result = (Result) obj;
                // Calling getClass() throws a NullPointerException when the result is null.
                result.getClass();
                // Any result that is not an ApiSuccess is dropped, and the sheet stays as it was.
                if (result instanceof ApiSuccess) {
                    UserVOV2 user2 = (UserVOV2) ((ApiSuccess) result).data;
                    // Throws if the success carries null data.
                    Intrinsics.checkNotNullParameter(user2, "it");
                    UserLoginStateVOV2 loginState = UserSession.getLoginState();
                    // The user is saved before refreshBindState runs because that method reads the
                    // user back from UserSession and does not take user2. With no saved login
                    // state, nothing is stored.
                    if (loginState != null) {
                        loginState.setUser(user2);
                        UserSession.saveLoginState(loginState);
                    }
                    // refreshBindState sets clGo's enabled flag first; showBoundState then turns
                    // it off, so a contact always ends up with a disabled button.
                    fragment.refreshBindState();
                    if (user2.isContact()) {
                        fragment.showBoundState();
                    } else {
                        fragment.showUnboundState();
                    }
                }
                return unit;
            case 2:
                ((Result) obj).ifSuccess(new FavoriteActionHandler(fragment, 3));
                break;
            default:
                Handler handler = fragment.handler;
                UserVOV2 it2 = (UserVOV2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Keep polling once a second until the user is a contact or the countdown runs out.
                if (it2.isContact()) {
                    // A null token clears every pending callback and message on this handler, not
                    // just the latest one.
                    handler.removeCallbacksAndMessages(null);
                    fragment.showBoundState();
                    break;
                } else if (fragment.countdown > 0) {
                    handler.postDelayed(new ViewUpdater(2, fragment), 1000L);
                    fragment.countdown--;
                    break;
                }
                break;
        }
        return unit;
    }
}
