/*
 * Two function objects tied to a SheetMenuActivity, told apart by kind. Kind 0 takes the
 * activity's static activeBinding fragment, attaches a kind 1 instance as its onDismiss hook and
 * shows it. Any non-zero kind posts a TaskRunner on the activity's decor view to run 270 ms later.
 * The hook is attached before show, so it runs when that fragment's view is destroyed.
 */
package app.sheetmenu;

import app.dispatch.TaskRunner;

import com.norrenex.app.ui.common.sheetmenu.SheetMenuActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

// 弹出菜单与关闭后延迟回调共用的Lambda，按kind区分行为
public final class SheetMenuLauncher implements Function0 {
    public final SheetMenuActivity activity;

    // 添加一个字段来表示Lambda类型
    public final int kind;


    public SheetMenuLauncher(SheetMenuActivity activity, int i) {

        this.kind = i;

        this.activity = activity;
    }
    // 实现invoke方法
    @Override
    public final Object invoke() {

        switch (this.kind){
            case 0:
                // 判断activeBinding是否为空
                SheetMenuFragment nullable = SheetMenuActivity.activeBinding;
                // The dismissal hook is attached before show is called. If activeBinding is null,
                // nothing is shown and nothing is attached.
                if (nullable != null)
                    // 菜单关闭时执行kind为1的回调
                    nullable.onDismiss = new SheetMenuLauncher(activity, 1);
                // The tag passed to show is the simple class name, SheetMenuFragment.
                if (nullable != null)
                    // 调用nullable的show方法，传入activity的supportFragmentManager和SheetMenuFragment类的名称
                    nullable.show(activity.getSupportFragmentManager(), Reflection.getOrCreateKotlinClass(SheetMenuFragment.class).getSimpleName());
                // 返回Unit
                return Unit.INSTANCE;
            default:
                SheetMenuFragment nullable1 = SheetMenuActivity.activeBinding;
                // 延迟270毫秒后在decorView上执行任务
                activity.getWindow().getDecorView().postDelayed(new TaskRunner(24, activity), 270L);
                // 返回Unit
                return Unit.INSTANCE;
        }
    }
}
