/*
 * Shows a short verification code as a row of digit boxes inflated from view_verify_code, while
 * the typing goes into an edit text whose cursor is hidden. The edit text and the list of box
 * FrameLayouts are found lazily through CodeViewsLookup. Both lazies are built before inflation
 * but first read after it, in the constructor's getEditText calls. fillCodeViews copies the edit
 * text's current text into the boxes, one character per box, padding to four positions and placing
 * a dot in the first empty box. resetInput shows the keyboard, clears the text and refocuses, and
 * setOnCodeCompleteListener stores a callback.
 */
package com.norrenex.app.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.collections.CollectionsKt;

import com.norrenex.app.ink.R;

import kotlin.jvm.functions.Function1;

import kotlin.Lazy;

import app.search.MultiTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import views.ViewUtils;

import app.account.verification.CodeViewsLookup;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;

public final class VerificationCodeView extends ConstraintLayout {
    public static final int STABILITY = 0;
    /**
     * Holds the callback passed to setOnCodeCompleteListener; it stays null until that method is
     * called.
     */
    public Function1 onCodeCompleteListener;
    public final Lazy editText;
    public final Lazy codeViewList;

    public VerificationCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        CodeViewsLookup editTextLookup = new CodeViewsLookup(this, 0);
        this.editText = LazyKt.lazy(editTextLookup);
        CodeViewsLookup codeViewsLookup = new CodeViewsLookup(this, 1);
        this.codeViewList = LazyKt.lazy(codeViewsLookup);
        LayoutInflater.from(context).inflate(R.layout.view_verify_code, this);
        getEditText().setCursorVisible(false);
        getEditText().addTextChangedListener(new MultiTextWatcher(10, this));
        resetInput();
    }

    public final void setOnCodeCompleteListener(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "listener");
        this.onCodeCompleteListener = function1;
    }

    private final AppCompatEditText getEditText() {
        Object value = this.editText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (AppCompatEditText) value;
    }

    private final List<FrameLayout> getCodeViewList() {
        return (List) this.codeViewList.getValue();
    }

    public final void resetInput() {
        ViewUtils.showSoftInput(getEditText());
        getEditText().setText("");
        getEditText().requestFocus();
    }

    /**
     * Example: the text "12" is padded to "12  " and split into "1", "2", "", "". Boxes 0 and 1
     * show the digits with their dots hidden, box 2 is blank with its dot shown, and box 3 is
     * blank with its dot hidden.
     */
    public static final void fillCodeViews(VerificationCodeView verificationCodeView) {
        String input = String.valueOf(verificationCodeView.getEditText().getText());
        CharSequence padded;
        // Text of four or more characters is kept whole; characters past the last box get null
        // from getOrNull and are skipped.
        if (4 <= input.length()) {
            padded = input.subSequence(0, input.length());
        } else {
            // Pad with trailing spaces up to the four code positions
            StringBuilder sb = new StringBuilder(4);
            sb.append((CharSequence) input);
            int padding = 4 - input.length();
            if (1 <= padding) {
                int count = 1;
                while (true) {
                    sb.append(' ');
                    if (count == padding) {
                        break;
                    }
                    count++;
                }
            }
            padded = sb;
        }
        String valueOf = padded.toString();
        int length = valueOf.length();
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            char charAt = valueOf.charAt(i);
            String valueOf2 = String.valueOf(charAt);
            // Trimming turns each padding space into an empty string, which marks that position as
            // empty below; a typed space is treated the same way.
            arrayList.add(StringsKt.trim(valueOf2).toString());
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        int length2 = strArr.length;
        int i2 = 0;
        int i3 = 0;
        // Becomes true once a dot has been shown, so later empty positions hide theirs.
        boolean z = false;
        while (i2 < length2) {
            String str = strArr[i2];
            int i4 = i3 + 1;
            FrameLayout frameLayout = (FrameLayout) CollectionsKt.getOrNull(verificationCodeView.getCodeViewList(), i3);
            TextView textView2 = frameLayout != null ? (TextView) frameLayout.findViewById(R.id.tvNumber) : null;
            FrameLayout frameLayout2 = (FrameLayout) CollectionsKt.getOrNull(verificationCodeView.getCodeViewList(), i3);
            View findViewById = frameLayout2 != null ? frameLayout2.findViewById(R.id.viewDot) : null;
            if (textView2 != null) {
                textView2.setText(str);
            }
            // Only the first empty position shows the dot
            if (str.length() == 0 && !z) {
                if (findViewById != null) {
                    findViewById.setVisibility(View.VISIBLE);
                }
                z = true;
            } else if (findViewById != null) {
                findViewById.setVisibility(View.GONE);
            }
            i2++;
            i3 = i4;
        }
    }
}
