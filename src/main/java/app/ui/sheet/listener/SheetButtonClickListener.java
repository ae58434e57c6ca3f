package app.ui.sheet.listener;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.notetag.TagSheetKt;
import app.ui.sheet.ActionSheet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * The tag label (kind 0) and the tag button (kind 1) of the share sheet. Both open the tag sheet
 * for the note just saved, whose id ShareResultHandler keeps as the tag of the sheet's root view;
 * once the tags are picked (and saved by the tag sheet), the share sheet closes.
 */
public final class SheetButtonClickListener implements View.OnClickListener, Function1 {
    public final ActionSheet sheet;
    public final int kind;

    public SheetButtonClickListener(ActionSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The buttons are enabled only once the note is saved, so the id is there.
        String noteId = (String) this.sheet.getActionBinding().rootView.getTag();
        // The sheet's context wraps the activity in its theme.
        Context context = this.sheet.getContext();
        while (!(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Mode 24 keeps the defaults for the input bar (hidden) and the mode (adding tags).
        TagSheetKt.show(((FragmentActivity) context).getSupportFragmentManager(), noteId, EmptyList.INSTANCE, false, this, 24);
    }

    // Gets the picked tags. The tag sheet saves them to the note itself; the share sheet closes.
    @Override
    public final Object invoke(Object tags) {
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
}
