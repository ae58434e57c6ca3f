package app.sheetmenu;

import app.dispatch.TaskRunner;

import com.norrenex.app.ui.common.sheetmenu.SheetMenuActivity;

import gf.m_2;

import yf.o_2;

// 弹出菜单与关闭后延迟回调共用的Lambda，按kind区分行为
public final class SheetMenuLauncher implements xf.a_2 {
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
                // The dismissal hook is attached before j0 is called. If activeBinding is null,
                // nothing is shown and nothing is attached.
                if (nullable != null)
                    // 菜单关闭时执行kind为1的回调
                    nullable.onDismiss = new SheetMenuLauncher(activity, 1);
                if (nullable != null)
                    // 调用nullable的j0方法，传入activity的supportFragmentManager和SheetMenuFragment类的名称
                    nullable.j0(activity.getSupportFragmentManager(), o_2.a(SheetMenuFragment.class).c());
                // 返回Unit
                return m_2.a;
            default:
                // This kind runs from SheetMenuFragment.N through onDismiss. The TaskRunner is
                // posted on the decor view 270 ms later instead of running during the dismissal.
                SheetMenuFragment nullable1 = SheetMenuActivity.activeBinding;
                // 延迟270毫秒后在decorView上执行任务
                activity.getWindow().getDecorView().postDelayed(new TaskRunner(24, activity), 270L);
                // 返回Unit
                return m_2.a;
        }
    }
}
