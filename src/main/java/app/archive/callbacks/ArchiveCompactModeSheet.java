/*
 * Implements a two-argument callback whose behaviour depends on selector. Selector 0 binds the
 * compact-mode switch into the menu header view, seeding it from the list options and passing a
 * selector-1 instance as the handler. Selector 1 receives the new switch value and the sheet. It
 * vibrates briefly, stores the value, rebinds the list and closes the sheet. Both read the
 * fragment's listOptions, which must be initialized before either branch runs.
 */
package app.archive.callbacks;

import android.content.Context;
import android.view.View;

import com.norrenex.app.model.list_option.BaseListOptions;
import com.norrenex.app.ui.archive.ArchiveListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.binding.FragmentUniversalContentBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import shared.DrawableBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveCompactModeSheet implements Function2 {
    public final ArchiveListFragment fragment;
    /**
     * Chooses the switch branch in invoke and is fixed at construction. The shown code creates
     * only 0 and 1.
     */
    public final int selector;

    public ArchiveCompactModeSheet(ArchiveListFragment archiveListFragment, int i) {
        this.selector = i;
        this.fragment = archiveListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        ArchiveListFragment archiveListFragment = this.fragment;
        switch (i) {
            case 0:
                View view = (View) obj;
                BottomSheetDialogFragment baseDialogFragment = (BottomSheetDialogFragment) obj2;
                Intrinsics.checkNotNullParameter(view, "it");
                Intrinsics.checkNotNullParameter(baseDialogFragment, "sheet");
                BaseListOptions baseListOptions = archiveListFragment.listOptions;
                if (baseListOptions != null) {
                    // The switch starts from isCompactMode(). Its change handler is a new
                    // selector-1 instance, so flipping the switch runs the default branch with the
                    // new boolean and this same sheet.
                    DrawableBuilder.bindCompactSwitch(view, baseDialogFragment, baseListOptions.isCompactMode(), new ArchiveCompactModeSheet(archiveListFragment, 1));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BottomSheetDialogFragment baseDialogFragment2 = (BottomSheetDialogFragment) obj2;
                Intrinsics.checkNotNullParameter(baseDialogFragment2, "sheet");
                ViewBinding viewBinding = archiveListFragment.binding;
                // The fragment's view binding must still exist because its root view supplies the
                // Context for vibration. If it is null, checkNotNull throws before any option is
                // changed.
                Intrinsics.checkNotNull(viewBinding);
                Context context = ((FragmentUniversalContentBinding) viewBinding).root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ContextExtKt.vibrate(context, 50L);
                BaseListOptions baseListOptions2 = archiveListFragment.listOptions;
                if (baseListOptions2 != null) {
                    baseListOptions2.setCompactMode(booleanValue);
                    // Compact mode applies to every row, so the whole adapter is notified instead
                    // of a single range. The sheet is dismissed only after the option is stored.
                    archiveListFragment.getAdapter().notifyDataSetChanged();
                    baseDialogFragment2.dismiss();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("options");
                throw null;
        }
    }
}
