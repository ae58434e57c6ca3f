package obsidian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norrenex.app.ink.R;

import gf.m_2;

import app.binding.ObsidianSyncDialogBinding;

import app.AppGlobals;

import app.webreader.ToastUtils;

import app.navigation2.Navigator;

import e5.a_2;

import xf.l_2;

import yf.i;

/**
 * Click handler for the sync dialog. setupContent wires mode 0 to ivClose, mode 1 to ivCopy and
 * mode 2 to clBind
 */
public final class ObsidianClickListener implements l_2 {
    public final int mode;
    public final ObsidianSyncDialogFragment fragment;

    public ObsidianClickListener(ObsidianSyncDialogFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        m_2 unit = m_2.a;
        ObsidianSyncDialogFragment obsidianSyncDialogFragment = this.fragment;
        View it = (View) p0;
        switch (this.mode) {
            case 0:
                i.e(it, "it");
                obsidianSyncDialogFragment.k0();
                return unit;
            case 1: {
                i.e(it, "it");
                a_2 binding = obsidianSyncDialogFragment.binding;
                i.b(binding);
                // Copies the current etLink text as plain text under the clip label "nl", then
                // shows the copied toast
                String content = ((ObsidianSyncDialogBinding) binding).etLink.getText().toString();
                i.e(content, "content");
                Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                i.d(systemService, "getSystemService(...)");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", content));
                Toast toast = ToastUtils.toast;
                ToastUtils.showToastResource(R.string.copied, -1);
                return unit;
            }
            default:
                i.e(it, "it");
                Context context = obsidianSyncDialogFragment.m();
                // With no context the QR login is not started and the click has no effect
                if (context != null) {
                    Navigator.startQrLogin(context, false, "OBSIDIAN");
                }
                return unit;
        }
    }
}
