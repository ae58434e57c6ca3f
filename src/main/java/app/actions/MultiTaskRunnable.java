package app.actions;

import android.view.View;

import app.ui.card.CardListFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;
import app.BlurBackgroundActivity;
import media.BufferingCallback;
import app.player.ExoMediaPlayerWrapper;

/**
 * kind picks the target type: 0 is a buffering update, 1 an adapter refresh, 2 h1.b_2, 3 a side
 * sheet, 4 an audio focus change, and anything else a page change.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    public MultiTaskRunnable(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.arg = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener is read at run time, so one cleared by release in the meantime is
                // skipped.
                BufferingCallback bufferingListener = ((ExoMediaPlayerWrapper) this.target).bufferingListener;
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(this.arg);
                }
                return;
            case 1:
                ((CardListFragment) this.target).getAdapter().notifyItemChanged(this.arg);
                return;
            /* Library internals (Material SideSheetBehavior, Media3 AudioFocusManager), left out of the build: the served library holds them; the app never uses these kinds (2 to 4).
            case 2:
                ((h1.b_2) this.target).g(this.arg);
                return;
            case 3:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = (View) behavior.p.get();
                // behavior.p.get() may return null, and then nothing happens.
                if (view != null) {
                    behavior.B(view, this.arg, false);
                    return;
                }
                return;
            case 4:
                v2.b_2 focusListener = (v2.b_2) this.target;
                v2.c_2 audioFocusManager = focusListener.b;
                int focusChange = this.arg;

                // These are the AudioManager focus codes: -3 is a transient loss that can duck, -2
                // a transient loss, -1 a loss and 1 a gain. On -3 only the state changes. The
                // losses call the player before setting the state, while a gain sets the state
                // first.
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        audioFocusManager.b(4);
                    } else {
                        v2.v_2 componentListener = audioFocusManager.c;

                        if (componentListener != null) {
                            v2.y_2 player = componentListener.a;
                            player.Y(0, 1, player.I());
                        }

                        audioFocusManager.b(3);
                    }
                } else if (focusChange == 1) {
                    audioFocusManager.b(2);
                    v2.v_2 componentListener = audioFocusManager.c;

                    if (componentListener != null) {
                        v2.y_2 player = componentListener.a;
                        player.Y(1, 1, player.I());
                    }
                } else if (focusChange != -1) {
                    // Unknown codes are only logged. The state and the player stay as they are.
                    o2.a_2.o(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                } else {
                    v2.v_2 componentListener = audioFocusManager.c;

                    if (componentListener != null) {
                        v2.y_2 player = componentListener.a;
                        player.Y(-1, 2, player.I());
                    }

                    audioFocusManager.a();
                    audioFocusManager.b(1);
                }

                return;
*/
            default:
                ((BlurBackgroundActivity) this.target).loadBlurredBackground(this.arg + 1);
                return;
        }
    }
}
