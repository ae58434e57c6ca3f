package app.ui.base;

import android.view.View;

import gf.m_2;

import xf.a_2;
import xf.l_2;

import yf.i;

/**
 * Click handler for the fragment's empty-state view. Both type values run the same path: they
 * invoke the fragment's emptyState action if one is set, so a null action makes the click a no-op.
 */
public final class ClickCallback implements l_2 {
    public final int type;
    public final BaseBindingFragment fragment;

    public ClickCallback(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.type) {
            case 0:
                i.e(view, "it");
                a_2 action = (a_2) this.fragment.emptyState.action;
                if (action != null) {
                    action.invoke();
                }
                return m_2.a;
            default:
                i.e(view, "it");
                a_2 action2 = (a_2) this.fragment.emptyState.action;
                if (action2 != null) {
                    action2.invoke();
                }
                return m_2.a;
        }
    }
}
