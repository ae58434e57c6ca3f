/*
 * Resolves child views of a VerificationCodeView when invoked, and the kind field chooses which
 * lookup runs. Kind 0 returns the hidden edit text, and any other kind returns the four code cells
 * as one list.
 */
package app.account.verification;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.norrenex.app.account.view.VerificationCodeView;
import com.norrenex.app.ink.R;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

public final class CodeViewsLookup implements Function0 {
    /**
     * 0 selects the hidden input, and every other value selects the code cells.
     */
    public final int kind;
    public final VerificationCodeView view;

    public CodeViewsLookup(VerificationCodeView verificationCodeView, int kind) {
        this.kind = kind;
        this.view = verificationCodeView;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        View verificationCodeView = this.view;
        switch (i) {
            case 0:
                int delegatedProperties = VerificationCodeView.STABILITY;
                return (AppCompatEditText) verificationCodeView.findViewById(R.id.etHidden);
            default:
                int delegatedProperties2 = VerificationCodeView.STABILITY;
                // The list keeps the layout order code1 to code4, so index 0 is the first cell.
                return CollectionsKt.listOf(new FrameLayout[]{(FrameLayout) verificationCodeView.findViewById(R.id.code1), (FrameLayout) verificationCodeView.findViewById(R.id.code2), (FrameLayout) verificationCodeView.findViewById(R.id.code3), (FrameLayout) verificationCodeView.findViewById(R.id.code4)});
        }
    }
}
