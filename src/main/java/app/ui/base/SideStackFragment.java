/*
 * Fragment built on BaseBindingFragment that inflates its root through SideStackRootInflater and
 * supplies none of the optional views. Each view hook returns null and isHomeActivity reports
 * false, so the base class gets no card, empty-state, panel or content view from it.
 */
package app.ui.base;

import android.view.View;

import app.binding.FourOptionBinding;
import app.binding.EmptyStateBinding2;
import app.binding.SelectionBarBinding;

public final class SideStackFragment extends BaseBindingFragment {
    public SideStackFragment() {
        super(SideStackRootInflater.instance);
    }

    @Override // app.ui.base.BaseBindingFragment
    public final FourOptionBinding getCardBinding() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final EmptyStateBinding2 getEmptyBinding() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final SelectionBarBinding getPanelBinding() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final View getContentView() {
        return null;
    }

    @Override // app.ui.base.BaseBindingFragment
    public final boolean isHomeActivity() {
        return false;
    }
}
