package com.norrenex.app.home.view.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function2;

/**
 * The note editor's text field. It reports every selection change (start, end) to
 * onSelectionChangedAction, so the editor can follow the style under the caret.
 */
public class NlEditText extends AppCompatEditText {
    public Function2 onSelectionChangedAction;

    public NlEditText(Context context) {
        super(context);
    }

    public NlEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NlEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setOnSelectionChangedAction(Function2 action) {
        this.onSelectionChangedAction = action;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Also called while the superclass is being built, before any action is set
        Function2 action = this.onSelectionChangedAction;
        if (action != null) {
            action.invoke(Integer.valueOf(selStart), Integer.valueOf(selEnd));
        }
    }
}
