/*
 * Binds and handles the compact-mode switch in the header of the sort sheet built by
 * TempStorageOptionsAction id 3. Id 0 receives the header view and the sheet. It hands
 * DrawableBuilder.bindCompactSwitch the current compact flag plus a new instance with id 1 as the
 * callback. Id 1, like any non-zero id, receives the new Boolean and the sheet, vibrates, stores
 * the flag, redraws the adapter and dismisses the sheet.
 */
package tempstorage.callbacks;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.FragmentUniversalContentBinding;
import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.ui.tempstorage.TempStorageListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import shared.DrawableBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

// Two-argument callbacks of the sort sheet header, selected by the action id.
public final class TempStorageSheetAction implements Function2 {
    /**
     * Branch selector: 0 binds the header, and any other value applies a switch change.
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
                BottomSheetDialogFragment baseDialogFragment = (BottomSheetDialogFragment) obj2;
                Intrinsics.checkNotNullParameter(view, "it");
                Intrinsics.checkNotNullParameter(baseDialogFragment, "sheet");
                TempStorageListFragment tempStorageListFragment = this.fragment;
                BaseListOptions baseListOptions = tempStorageListFragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The callback is id 1 of this class for the same fragment, which runs the default
                // branch below.
                DrawableBuilder.bindCompactSwitch(view, baseDialogFragment, baseListOptions.isCompactMode(), new TempStorageSheetAction(tempStorageListFragment, 1));
                break;
            }
            default: {
                // The sheet is null-checked but the flag is not, so a null flag throws
                // NullPointerException on unboxing.
                boolean booleanValue = (Boolean) obj;
                BottomSheetDialogFragment baseDialogFragment2 = (BottomSheetDialogFragment) obj2;
                Intrinsics.checkNotNullParameter(baseDialogFragment2, "sheet");
                TempStorageListFragment tempStorageListFragment2 = this.fragment;
                ViewBinding viewBinding = tempStorageListFragment2.binding;
                // Throws if the fragment's binding is not set.
                Intrinsics.checkNotNull(viewBinding);
                // The cast assumes the binding is a FragmentUniversalContentBinding; its root view
                // supplies the Context for the vibration.
                Context context = ((FragmentUniversalContentBinding) viewBinding).rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Short vibration, with argument 50, as feedback for the toggle.
                ContextExtKt.vibrate(context, 50L);
                BaseListOptions baseListOptions2 = tempStorageListFragment2.options;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                baseListOptions2.setCompactMode(booleanValue);
                // Tells the adapter that all data changed, so every row rebinds with the new
                // compact flag.
                tempStorageListFragment2.getAdapter().notifyDataSetChanged();
                // Closes the sheet after each change, so the menu must be reopened to toggle
                // again.
                baseDialogFragment2.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
