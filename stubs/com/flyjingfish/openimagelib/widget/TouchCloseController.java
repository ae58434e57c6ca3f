// Stands in for OpenImage's touch-close controller (com.flyjingfish:openimage, no registry here serves it):
// moves and fades a TouchCloseLayout's content by the drag progress and closes the screen it shows.
package com.flyjingfish.openimagelib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public class TouchCloseController {

    public final View view;
    /** How far the content has been dragged down, from 0 to 1. */
    public float progress;

    public TouchCloseController(View view) {
        this.view = view;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        view.setTranslationY(this.progress * view.getHeight());
        view.setAlpha(1f - this.progress / 2f);
    }

    /** Closes the activity the layout is shown in. */
    public void finish() {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
