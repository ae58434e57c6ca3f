package tempstorage.callbacks;

import android.content.Context;
import android.view.View;

import basedialog.BaseDialogFragment;

import app.binding.FragmentUniversalContentBinding;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import e5.a_2;

import gf.m_2;

import sheetheader.DrawableBuilder;

import xf.p_2;

import yf.i;

// Two-argument callbacks of the sort sheet header, selected by the action id.
public final class TempStorageSheetAction implements p_2 {
    /**
     * Id 0 binds the sort sheet header. Every other id is treated as the compact-mode toggle.
     */
    public final int action;
    public final TempStorageListFragment fragment;

    public TempStorageSheetAction(TempStorageListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.action) {
            case 0: {
                View view = (View) obj;
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) obj2;
                i.e(view, "it");
                i.e(baseDialogFragment, "sheet");
                TempStorageListFragment tempStorageListFragment = this.fragment;
                BaseListOptions baseListOptions = tempStorageListFragment.options;
                if (baseListOptions == null) {
                    i.j("options");
                    throw null;
                }
                // The header gets the current compact flag and action 1 as its toggle callback, so
                // a toggle lands in the default branch.
                DrawableBuilder.bindHeader(view, baseDialogFragment, baseListOptions.isCompactMode(), new TempStorageSheetAction(tempStorageListFragment, 1));
                break;
            }
            default: {
                // The first argument is the new compact flag and must be a non-null Boolean. The
                // second is the sheet, which is dismissed at the end.
                boolean booleanValue = (Boolean) obj;
                BaseDialogFragment baseDialogFragment2 = (BaseDialogFragment) obj2;
                i.e(baseDialogFragment2, "sheet");
                TempStorageListFragment tempStorageListFragment2 = this.fragment;
                // The binding is used without a fallback, so the fragment's view must still be
                // bound when the toggle fires. It must also be a FragmentUniversalContentBinding
                // for the cast to hold.
                a_2 viewBinding = tempStorageListFragment2.binding;
                i.b(viewBinding);
                Context context = ((FragmentUniversalContentBinding) viewBinding).rootView.getContext();
                i.d(context, "getContext(...)");
                ContextExtKt.vibrate(context, 50L);
                BaseListOptions baseListOptions2 = tempStorageListFragment2.options;
                if (baseListOptions2 == null) {
                    i.j("options");
                    throw null;
                }
                // Only the adapter is redrawn after the change, so existing rows rebind under the
                // new mode without reloading data. Then the sheet closes.
                baseListOptions2.setCompactMode(booleanValue);
                tempStorageListFragment2.getAdapter().notifyDataSetChanged();
                baseDialogFragment2.dismiss();
                break;
            }
        }
        return m_2.a;
    }
}
