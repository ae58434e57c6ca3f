/*
 * Executes Retrofit calls synchronously and reduces every outcome to an ApiResult without
 * throwing. It then hands that result to an activity, view or fragment, toasting any error on the
 * UI thread. Companion helpers move work between a shared thread pool and the main thread, and
 * they skip work when the owning screen is gone.
 */
package app.navigation2;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.login.UserSession;

import com.norrenex.app.HomeActivity;
import com.norrenex.app.base.network.BaseResponse;

import com.therouter.router.Navigator;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

import androidx.recyclerview.widget.RecyclerView;

import drawables.ContextHelper;

import kotlin.jvm.functions.Function0;

public abstract class ResultHelper {
    /**
     * A cached pool creates threads on demand and reuses idle ones, with no upper bound on
     * concurrent tasks.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    /* ---------- 工具：失败封装 ---------- */
    public static final ApiResult failure(String msg) {
        return new ApiResult(null, msg);
    }

    public static final void runInBackground(Function0 action) {
        executor.execute(new ActionRunnable(action, 0));
    }

    /**
     * 将 Call 的执行结果转为统一ApiResult
     * 规则：
     *  - 非2xx             → ApiResult(null, "网络错误:描述")
     *  - body == null      → ApiResult(null, "服务器返回BODY空")
     *  - code == 3335/3334 → 用户重登录，跳转登录页，ApiResult(null, msg)
     *  - success 为 false  → ApiResult(null, 服务器msg)
     *  - data == null      → ApiResult(null, "服务器返回数据空")
     *  - 其他异常          → ApiResult(null, "其他网络异常")
     *  - 正常              → ApiResult(data, null)
     */
    public static final ApiResult parseResponse(Call call) {
        try {
            // execute blocks the calling thread until the response arrives or fails.
            Response response = call.execute();

            // 1. HTTP 层失败
            if (!response.raw().isSuccessful()) {
                ContextHelper.logError(call, String.valueOf(response));
                return failure("网络错误:" + response.raw().message());
            }

            // 2. body 为空
            BaseResponse body = (BaseResponse) response.body();
            // A body that is not a BaseResponse throws ClassCastException, and the catch turns it
            // into the generic exception result.
            if (body == null) {
                return failure("服务器返回BODY空\n" + call.request().url());
            }

            // 3. success 为 false
            if (!body.getSuccess()) {
                // Codes 3335 and 3334 trigger re-login only when success is false; a 3335 with
                // success true goes on to the data check.
                if (body.getCode() != 3335 && body.getCode() != 3334) {
                    String msg = body.getMsg();
                    ContextHelper.logError(call, msg == null ? "服务器返回错误" : msg);
                    String msg1 = body.getMsg();
                    return failure(msg1 != null ? msg1 : "服务器返回错误");
                }
                ContextHelper.logDebug(call, "重登录 " + call.request().url() + " " + call.request().method() + " " + body.getCode() + " " + body.getMsg());

                UserSession.clearSession();
                // Example: success false, code 3334 and msg null clear the session, route to login
                // and return the please-log-in-again fallback message.
                new Navigator("nl://login").navigation();

                String msg1 = body.getMsg();
                return failure(msg1 == null ? "请重新登录" : msg1);
            }

            // 4. data 为空
            if (body.getData() == null) {
                String msg = body.getMsg();
                return failure(msg == null ? "服务器返回数据空" : msg);
            }

            // 5. 正常
            Object data = body.getData();
            return new ApiResult(data, null);
        } catch (Exception e) {
            // Any exception above ends here with the generic network message, including one thrown
            // during logging or navigation.
            ContextHelper.logException(call, e, "");
            return failure("其他网络异常");
        }
    }

    public static final void finishOrGoHome(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is not attached; for a
        // HomeActivity the static instance pops its back stack or finishes, and a null instance
        // does nothing.
        if (fragment.requireActivity() instanceof HomeActivity) {
            HomeActivity home = HomeActivity.instance;
            if (home != null) {
                home.popBackStackOrFinish();
            }
            return;
        }
        fragment.requireActivity().finish();
    }

    public static final void runOnUi(Activity activity, Function0 action) {
        // The alive check happens when runOnUi is called, not when the action later runs on the UI
        // thread.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> action.invoke());
        }
    }

    public static final void runIfAlive(Fragment fragment, Function0 action) {
        // Requires an added, non-detached fragment with a non-null activity; runOnUi then applies
        // the activity checks as well.
        if (fragment.isAdded() && !fragment.isDetached()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                runOnUi(activity, action);
            }
        }
    }

    public static final void postAction(RecyclerView.ViewHolder holder, Function0 action) {
        // Kind 2 falls into ActionRunnable's default branch, and the action runs on the main
        // thread once the view processes its queue.
        holder.itemView.post(new ActionRunnable(action, 2));
    }

    public static final Object deliverToActivity(ApiResult resp, Activity activity) {
        // A null owner drops the result and returns null, even when data is present.
        if (activity == null) {
            return null;
        }
        //如果提示
        if (resp.error != null) {
            // The error is toasted on the UI thread while the data is still returned; results from
            // failure carry null data.
            activity.runOnUiThread(new ToastRunnable(resp, 0));
        }
        return resp.data;
    }

    public static final Object deliverToView(ApiResult resp, View view) {
        if (view == null) {
            return null;
        }
        //如果提示
        if (resp.error != null) {
            view.post(new ToastRunnable(resp, 1));
        }
        return resp.data;
    }

    public static final Object deliverToFragment(ApiResult resp, Fragment fragment) {
        return deliverToActivity(resp, fragment != null ? fragment.getActivity() : null);
    }
}
