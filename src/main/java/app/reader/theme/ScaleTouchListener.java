/*
 * Shrinks a theme card to 95 percent on touch down and restores it on lift or cancel, each over
 * 100 ms. When the finger lifts, it passes the card's position to the adapter's host.
 */
package app.reader.theme;

import android.view.MotionEvent;
import android.view.View;

import app.ui.MultiTypeAdapter;

import kotlin.jvm.functions.Function1;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final MultiTypeAdapter callback;
    public final int position;

    public ScaleTouchListener(MultiTypeAdapter themeAdapter, int i) {
        this.callback = themeAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, and other actions leave the
            // scale alone.
            case 0:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                break;
            case 1:
            case 3:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                break;
        }
        // Only a lift selects a theme; a cancel restores the size without selecting.
        if (motionEvent.getAction() == 1) {
            ((Function1) this.callback.host).invoke(Integer.valueOf(this.position));
        }
        // Returning true claims the whole gesture, so the lift reaches this listener.
        return true;
    }
}
