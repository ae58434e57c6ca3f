/*
 * Two-argument callbacks for the compact-mode switch in the sort sheet header. Kind 0 receives the
 * header view and the sheet, and binds the switch to the fragment's isCompactMode with a kind 1
 * callback. Kind 1 receives the new switch value and the sheet, stores the value, dismisses the
 * sheet and redraws the list.
 */
package annotation.list;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;
import app.binding.FragmentAnnotationListBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


import shared.DrawableBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SheetCallback implements Function2 {
    public final int kind;
    public final Annotation1stListFragment fragment;

    public SheetCallback(Annotation1stListFragment annotation1stListFragment, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Value 1 is the kind handed to the nested callback that reacts to switch changes.
        int i = 1;
        switch (this.kind) {
            case 0:
                View rowView = (View) obj;
                BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) obj2;
                Annotation1stListFragment annotation1stListFragment = this.fragment;
                DrawableBuilder.bindCompactSwitch(rowView, sheet, annotation1stListFragment.isCompactMode, new SheetCallback(annotation1stListFragment, i));
                return Unit.INSTANCE;
            default:
                // The first argument is the switch's new boolean state, and the second is the
                // sheet that shows it.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BottomSheetDialogFragment sheet2 = (BottomSheetDialogFragment) obj2;
                Annotation1stListFragment annotation1stListFragment2 = this.fragment;
                Context context = ((FragmentAnnotationListBinding) annotation1stListFragment2.binding).rootView.getContext();
                // A short 50 ms vibration confirms the change before it is stored.
                ContextExtKt.vibrate(context, 50L);
                annotation1stListFragment2.isCompactMode = booleanValue;
                sheet2.dismiss();
                // The whole adapter is refreshed so every row rebinds with the new compact mode.
                RecyclerView.Adapter i2 = ((FragmentAnnotationListBinding) annotation1stListFragment2.binding).rv.getAdapter();
                if (i2 != null) {
                    i2.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
