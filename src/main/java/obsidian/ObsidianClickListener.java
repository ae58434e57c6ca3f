/*
 * One class handles the sync dialog's clicks, selected by mode: 0 dismisses the dialog, 1 copies
 * the link text to the clipboard and shows a toast, and any other value opens QR login with the
 * tag "OBSIDIAN". setupContent attaches modes 0, 1 and 2 to ivClose, ivCopy and clBind. Each call
 * returns Unit.
 */
package obsidian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.norrenex.app.ink.R;

import kotlin.Unit;

import app.binding.ObsidianSyncDialogBinding;

import app.AppGlobals;

import app.webreader.ToastUtils;

import app.navigation2.Navigator;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ObsidianClickListener implements Function1 {
    public final int mode;
    public final ObsidianSyncDialogFragment fragment;

    public ObsidianClickListener(ObsidianSyncDialogFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        ObsidianSyncDialogFragment obsidianSyncDialogFragment = this.fragment;
        View it = (View) p0;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                obsidianSyncDialogFragment.dismiss();
                return unit;
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                ViewBinding binding = obsidianSyncDialogFragment.binding;
                Intrinsics.checkNotNull(binding);
                // The text is read from etLink at click time, so whatever the field holds then is
                // copied, including an empty string.
                String content = ((ObsidianSyncDialogBinding) binding).etLink.getText().toString();
                Intrinsics.checkNotNullParameter(content, "content");
                // The clipboard comes from the application context, so copying does not depend on
                // the fragment being attached.
                Object systemService = AppGlobals.getAppContext().getSystemService(ClipboardManager.class);
                Intrinsics.checkNotNullExpressionValue(systemService, "getSystemService(...)");
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("nl", content));
                ToastUtils.showToastResource(R.string.copied, -1);
                return unit;
            }
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // Once the fragment is detached, getContext returns null and the click does
                // nothing.
                Context context = obsidianSyncDialogFragment.getContext();
                if (context != null) {
                    Navigator.startQrLogin(context, false, "OBSIDIAN");
                }
                return unit;
        }
    }
}
