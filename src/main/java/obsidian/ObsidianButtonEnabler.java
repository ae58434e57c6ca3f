package obsidian;

import app.ui.BaseBottomSheetFragment;

import app.binding.ObsidianSyncDialogBinding;

import gf.m_2;

import xf.a_2;

import yf.i;

/**
 * Re-enables clBind after a login that gives no result or a false one. Mode 0 serves the null case
 * and mode 1 the false case, and both do the same thing
 */
public final class ObsidianButtonEnabler implements a_2 {
    public final int mode;
    public final ObsidianSyncDialogFragment fragment;

    public ObsidianButtonEnabler(ObsidianSyncDialogFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseBottomSheetFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                e5.a_2 binding = fragment.binding;
                i.b(binding);
                ((ObsidianSyncDialogBinding) binding).clBind.setEnabled(true);
                break;
            }
            default: {
                e5.a_2 binding = fragment.binding;
                i.b(binding);
                ((ObsidianSyncDialogBinding) binding).clBind.setEnabled(true);
                break;
            }
        }
        m_2 unit = m_2.a;
        return unit;
    }
}
