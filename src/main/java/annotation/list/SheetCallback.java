package annotation.list;

import android.content.Context;
import android.view.View;

import com.norrenex.app.ui.annotation.first.Annotation1stListFragment;
import com.norrenex.app.utils.ext.ContextExtKt;
import com.norrenex.app.binding.AnnotationListBinding;

import dialog.BaseDialogFragment;

import v4.f0_2;

import shared.DrawableBuilder;

/**
 * Kind 0 binds the menu header row. It hands the sheet a kind 1 callback of this same class, which
 * receives the chosen compact mode.
 */
public final class SheetCallback implements xf.p_2 {
    public final int kind;
    public final Annotation1stListFragment fragment;

    public SheetCallback(Annotation1stListFragment annotation1stListFragment, int i) {
        this.kind = i;
        this.fragment = annotation1stListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 1 is the kind given to the nested callback below.
        int i = 1;
        switch (this.kind) {
            case 0:
                View rowView = (View) obj;
                BaseDialogFragment sheet = (BaseDialogFragment) obj2;
                Annotation1stListFragment annotation1stListFragment = this.fragment;
                DrawableBuilder.showSheet(rowView, sheet, annotation1stListFragment.isCompactMode, new SheetCallback(annotation1stListFragment, i));
                return gf.m_2.a;
            default:
                // Kind 1 expects a Boolean and the sheet. The mode is stored before the sheet
                // closes, and the whole adapter is then refreshed because every row may change
                // layout.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BaseDialogFragment sheet2 = (BaseDialogFragment) obj2;
                Annotation1stListFragment annotation1stListFragment2 = this.fragment;
                Context context = ((AnnotationListBinding) annotation1stListFragment2.binding).root.getContext();
                ContextExtKt.vibrate(context, 50L);
                annotation1stListFragment2.isCompactMode = booleanValue;
                sheet2.dismissSheet();
                f0_2 i2 = ((AnnotationListBinding) annotation1stListFragment2.binding).recyclerView.getAdapter();
                if (i2 != null) {
                    i2.d();
                    return gf.m_2.a;
                }
                return gf.m_2.a;
        }
    }
}
