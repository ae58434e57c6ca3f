package app.tasks;

import app.container.detail.ContainerDetailHolder;

import com.norrenex.app.model.container.detail.TabBean;

import java.util.ArrayList;

/**
 * Work posted to the view's queue so that it runs after the click that scheduled it has been
 * handled. Kind 11 (the only kind used) switches the tab of a container's detail header.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DeferredTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // The tapped tab becomes the only selected one; the header shows it and the tab
                // listener reloads the list for the new current tab.
                ContainerDetailHolder holder = (ContainerDetailHolder) this.target;
                TabBean tab = (TabBean) this.payload;
                ArrayList<TabBean> tabs = holder.bean.getTabList();
                if (tabs != null) {
                    for (TabBean each : tabs) {
                        each.setSelect(each == tab);
                    }
                }
                holder.bind(holder.bean);
                holder.tabListener.invoke();
                return;
            }
        }
    }
}
