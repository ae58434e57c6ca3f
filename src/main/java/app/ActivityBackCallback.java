package app;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import app.account.login.BackStackListener;
import app.binding.ActivityWebBinding;

import com.norrenex.app.base.ui.WebActivity;

/**
 * The back press of the app's own activities, chosen by kind: 2 goes back in WebActivity's page
 * history and finishes at its first page; 3 (change bind), 4 (phone login) and 5 (unbind) pop the
 * flow's top fragment, or finish with the last one, as BackStackListener does for each of them.
 * Enabled from the start.
 */
public final class ActivityBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final BaseActivity activity;

    public ActivityBackCallback(int kind, BaseActivity activity) {
        super(true);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 2: {
                WebActivity webActivity = (WebActivity) this.activity;
                WebView webView = ((ActivityWebBinding) webActivity.binding).webView;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    webActivity.finish();
                }
                return;
            }
            case 3:
                new BackStackListener(this.activity, 0).onBackStackChanged();
                return;
            case 4:
                new BackStackListener(this.activity, 1).onBackStackChanged();
                return;
            default:
                new BackStackListener(this.activity, 2).onBackStackChanged();
                return;
        }
    }
}
