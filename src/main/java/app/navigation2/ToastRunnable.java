/*
 * When run, shows the ApiResult's error text as an error toast; ResultHelper queues it with kind 0
 * for activities and kind 1 for views.
 */
package app.navigation2;

import app.webreader.ToastUtils;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final ApiResult state;

    public ToastRunnable(ApiResult state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void run() {
        // 各类型执行同一动作
        switch (kind) {
            case 0:
                ToastUtils.showErrorMessage(state.error);
                return;
            default:
                ToastUtils.showErrorMessage(state.error);
                return;
        }
    }
}
