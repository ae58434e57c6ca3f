/*
 * A clickable text span that opens one of two web pages from the login activity when tapped, and
 * colors its own text. The kind given at construction picks the page: kind 0 opens the user
 * agreement and any other value opens the privacy policy.
 */
package app.account.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norrenex.app.account.LoginActivity;
import com.norrenex.app.base.ui.WebActivity;
import com.norrenex.app.ink.R;

import app.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan {
    public final int kind;
    public final LoginActivity activity;

    public AgreementSpan(LoginActivity loginActivity, int kind) {
        super();
        this.kind = kind;
        this.activity = loginActivity;
    }

    /**
     * Each branch opens its page through ContextUtils.openWebPage, with the activity as context
     * and a fixed title string. The widget argument must be non-null, or the Kotlin null check
     * throws.
     */
    public final void onClick(View view) {
        int kind = this.kind;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(view, "widget");
        switch (kind) {
            case 0:
                int agreementCode = WebActivity.REQUEST_CODE;
                ContextUtils.openWebPage(loginActivity, "https://help.example/regulation/user-agreement/", "\u7528\u6237\u534f\u8bae");
                return;
            default:
                int privacyCode = WebActivity.REQUEST_CODE;
                ContextUtils.openWebPage(loginActivity, "https://help.example/regulation/privacy-policy", "\u9690\u79c1\u653f\u7b56");
                return;
        }
    }

    /**
     * Both branches read the same color resource from the activity, so the span text is drawn in
     * that color whatever its kind.
     */
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(this.activity.getColor(R.color.login_agree_privacy));
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(this.activity.getColor(R.color.login_agree_privacy));
                return;
        }
    }
}
