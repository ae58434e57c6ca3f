package app.space.panel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.norrenex.app.home.view.reader.audio.AudioProgressBar;
import com.norrenex.app.utils.ext.ContextExtKt;

/* Library internals (kind 1), left out of the build: the app never uses that kind.
import confirm.DeleteConfirmListener;
*/

import kotlin.ranges.RangesKt;

import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One touch listener class whose `kind` selects the behaviour: 0 for a space drag handle, 1 for a
 * DeleteConfirmListener, anything else for an AudioProgressBar.
 */
public final class SpaceTouchListener implements View.OnTouchListener {
	public final int kind;

	public final Object target;

	public SpaceTouchListener(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				SpaceViewHolder spaceViewHolder = (SpaceViewHolder) obj;
				ItemTouchHelper itemTouchHelper = spaceViewHolder.selectionListener;
				if (itemTouchHelper != null) {
					// Returning true for every action means the handle consumes the whole gesture.
					itemTouchHelper.startDrag(spaceViewHolder);
				}
				return true;
			/* Library internals (a double-tap confirm), left out of the build: the served library holds them; the app never uses this kind.
			case 1:
				DeleteConfirmListener deleteConfirmListener = (DeleteConfirmListener) obj;
				// Action 1 is ACTION_UP, so this acts only when the finger lifts.
				if (motionEvent.getAction() == 1) {
					long currentTimeMillis = System.currentTimeMillis() - deleteConfirmListener.lastTapTime;
					// Disarms when the previous lift was more than 300 ms ago, or when the clock
					// went backwards. confirm() therefore sees `armed` only on the second of two
					// quick taps.
					if (currentTimeMillis < 0 || currentTimeMillis > 300L) {
						deleteConfirmListener.armed = false;
					}
					deleteConfirmListener.confirm();
					deleteConfirmListener.armed = true;
					deleteConfirmListener.lastTapTime = System.currentTimeMillis();
				}
				// Returning false leaves the event to other handlers.
				return false;
*/
			default:
				AudioProgressBar audioProgressBar = (AudioProgressBar) obj;
				int tapSlop = AudioProgressBar.TAP_SLOP;
				int action = motionEvent.getAction();
				// 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is ACTION_CANCEL. Any
				// other action is not consumed.
				if (action != 0) {
					if (action != 1) {
						if (action == 2) {
							audioProgressBar.getParent().requestDisallowInterceptTouchEvent(true);
							// Maps x to a fraction of the width, clamped to [0, 1]. For example, x
							// = 150 on a 300 px bar gives 0.5, and x = -20 gives 0.
							audioProgressBar.setProgress(RangesKt.coerceIn(motionEvent.getX() / audioProgressBar.getWidth(), 0.0f, 1.0f));
							Function2 binaryCallback3 = audioProgressBar.onProgressChanged;
							if (binaryCallback3 != null) {
								binaryCallback3.invoke(audioProgressBar.currentProgress, Boolean.FALSE);
							}
							return true;
						}
						// UP and CANCEL both fall through to end the drag.
						if (action != 3) {
							return false;
						}
					}
					audioProgressBar.getParent().requestDisallowInterceptTouchEvent(false);
					audioProgressBar.dragging = false;
					audioProgressBar.vibrated = false;
					audioProgressBar.performClick();
					audioProgressBar.invalidate();
					Function2 binaryCallback = audioProgressBar.onProgressChanged;
					if (binaryCallback != null) {
						// TRUE marks the final value of the gesture. The DOWN and MOVE calls pass
						// FALSE.
						binaryCallback.invoke(audioProgressBar.currentProgress, Boolean.TRUE);
					}
					return true;
				}
				// Stops the parent from intercepting the gesture, so a horizontal drag is not
				// taken over by scrolling.
				audioProgressBar.getParent().requestDisallowInterceptTouchEvent(true);
				// Vibrates at most once per gesture. The flag is cleared on UP or CANCEL.
				if (!audioProgressBar.vibrated) {
					Context context = audioProgressBar.getContext();
					Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
					ContextExtKt.vibrate(context, 50L);
					audioProgressBar.vibrated = true;
				}
				audioProgressBar.setProgress(RangesKt.coerceIn(motionEvent.getX() / audioProgressBar.getWidth(), 0.0f, 1.0f));
				Function2 binaryCallback2 = audioProgressBar.onProgressChanged;
				if (binaryCallback2 != null) {
					binaryCallback2.invoke(audioProgressBar.currentProgress, Boolean.FALSE);
				}
				audioProgressBar.dragging = true;
				audioProgressBar.invalidate();
				return true;
		}
	}
}
