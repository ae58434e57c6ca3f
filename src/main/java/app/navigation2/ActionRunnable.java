/*
 * Wraps a no-argument Kotlin function as a Runnable so it can be handed to executors and to view
 * message queues.
 */
package app.navigation2;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    /**
     * This is a tag only: 0, 1 and any other value all invoke the action once, with no extra
     * handling.
     */
    public final int kind;
    public final Function0 action;

    public ActionRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        // 各类型执行同一动作
        switch (kind) {
            case 0:
                action.invoke();
                return;
            case 1:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
