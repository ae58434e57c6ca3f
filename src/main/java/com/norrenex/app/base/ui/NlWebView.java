/*
 * A WebView whose four action mode overloads return null, so no contextual action mode starts from
 * it or from any child view; the constructor only checks that context is non-null.
 */
package com.norrenex.app.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class NlWebView extends WebView {
    public NlWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    @Override
    public final ActionMode startActionMode(ActionMode.Callback callback, int type) {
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
}
