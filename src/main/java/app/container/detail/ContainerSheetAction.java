/*
 * Two-argument callbacks for the compact-mode switch in a bottom sheet of the container detail
 * screen. Types 0 and 1 take a view and the sheet, bind the switch to the current
 * options.isCompactMode value, and give bindCompactSwitch a new type-2 instance as its callback.
 * Every other type takes the new Boolean and the sheet, vibrates, stores the flag in options,
 * redraws the adapter and dismisses the sheet. Every type returns Unit.INSTANCE.
 */
package app.container.detail;

import android.content.Context;
import android.view.View;
import androidx.viewbinding.ViewBinding;

import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.Unit;

import app.binding.FragmentContainerDetailBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import shared.DrawableBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerSheetAction implements Function2 {
    /**
     * Values 0 and 1 bind the switch and behave the same; any other value applies a change.
     */
    public final int type;
    public final ContainerDetailFragment fragment;

    public ContainerSheetAction(ContainerDetailFragment containerDetailFragment, int i) {
        this.type = i;
        this.fragment = containerDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                View view = (View) obj;
                BottomSheetDialogFragment baseDialogFragment = (BottomSheetDialogFragment) obj2;
                // Both arguments must be non-null; checkNotNullParameter throws, naming "it" or
                // "sheet".
                Intrinsics.checkNotNullParameter(view, "it");
                Intrinsics.checkNotNullParameter(baseDialogFragment, "sheet");
                ContainerDetailFragment containerDetailFragment = this.fragment;
                BaseListOptions baseListOptions = containerDetailFragment.options;
                if (baseListOptions == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The switch starts from the stored flag, and the callback passed here is the
                // type-2 instance that runs the default branch.
                DrawableBuilder.bindCompactSwitch(view, baseDialogFragment, baseListOptions.isCompactMode(), new ContainerSheetAction(containerDetailFragment, 2));
                break;
            }
            case 1: {
                View view2 = (View) obj;
                BottomSheetDialogFragment baseDialogFragment2 = (BottomSheetDialogFragment) obj2;
                Intrinsics.checkNotNullParameter(view2, "it");
                Intrinsics.checkNotNullParameter(baseDialogFragment2, "sheet");
                ContainerDetailFragment containerDetailFragment2 = this.fragment;
                BaseListOptions baseListOptions2 = containerDetailFragment2.options;
                if (baseListOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                DrawableBuilder.bindCompactSwitch(view2, baseDialogFragment2, baseListOptions2.isCompactMode(), new ContainerSheetAction(containerDetailFragment2, 2));
                break;
            }
            default: {
                // Unboxing a null first argument throws NullPointerException, because only the
                // sheet is checked.
                boolean booleanValue = (Boolean) obj;
                BottomSheetDialogFragment baseDialogFragment3 = (BottomSheetDialogFragment) obj2;
                Intrinsics.checkNotNullParameter(baseDialogFragment3, "sheet");
                ContainerDetailFragment containerDetailFragment3 = this.fragment;
                ViewBinding viewBinding = containerDetailFragment3.binding;
                // Needs the fragment's view to exist; the context for vibrate comes from the
                // binding's root view.
                Intrinsics.checkNotNull(viewBinding);
                Context context = ((FragmentContainerDetailBinding) viewBinding).rootView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ContextExtKt.vibrate(context, 50L);
                BaseListOptions baseListOptions3 = containerDetailFragment3.options;
                if (baseListOptions3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("options");
                    throw null;
                }
                // The flag is written before notifyDataSetChanged so that rows rebound by the
                // adapter can read the new value from options.
                baseListOptions3.setCompactMode(booleanValue);
                containerDetailFragment3.getAdapter().notifyDataSetChanged();
                // The sheet closes only after the change has been applied.
                baseDialogFragment3.dismiss();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
