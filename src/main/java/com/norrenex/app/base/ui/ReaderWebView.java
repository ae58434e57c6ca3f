/*
 * A WebView whose action mode overloads all return null. The two for the view itself also report
 * "Action mode null" through ContextHelper.reportError, while the two for child views return
 * silently. Its protected constructor passes a null context to WebView.
 */
package com.norrenex.app.base.ui;

import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import drawables.ContextHelper;

public final class ReaderWebView extends WebView {
    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        ContextHelper.reportError(this, "Action mode null");
        return null;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int type) {
        ContextHelper.reportError(this, "Action mode null");
        return null;
    }

    @Override
    public final ActionMode startActionModeForChild(View view, ActionMode.Callback callback) {
        return null;
    }

    @Override
    public final ActionMode startActionModeForChild(View view, ActionMode.Callback callback, int type) {
        return null;
    }

    protected ReaderWebView() {
        super(null);
    }
}
