package app.floating;

import android.content.Context;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.norrenex.app.utils.ext.ContextExtKt;

import app.account.login.DispatchAction;
/* Library internals (CameraX, PreviewView), left out of the build: the app never uses type 1.
import app.camera.ViewUtils;
*/
import app.navigation2.ResultHelper;
import app.review2.ReviewCardViewHolder;
import tasks.ViewUpdater;

/**
 * Shared layout listener whose type picks the target's class: 0 FloatWindowHost, 1 PreviewView, 2
 * CarouselLayoutManager, any other ReviewCardViewHolder.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
                // Only a size change re-anchors the window; a move with the same size keeps its
                // position.
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                // Re-anchor the sphere horizontally according to its current side
                Context context = ((FloatWindowHost) obj).context;
                float f = ((FloatWindowHost) obj).dockedVisibleWidth;
                int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                int side = ((FloatWindowHost) obj).side;
                // Side 0 uses width minus frame width minus 16dp, e.g. 1080 - 200 - 48 = 832 when
                // dpToPx(16) is 48. Side 1 uses 16dp, and side 2 uses width minus
                // dockedVisibleWidth. Side 3 is negative so that only dockedVisibleWidth stays on
                // screen. Any other side leaves posX unchanged.
                Float offsetX = side != 0 ? side != 1 ? side != 2 ? side != 3 ? null : Float.valueOf(-(((FloatWindowHost) obj).sphereWidth - f)) : Float.valueOf(widthPixels - f) : Float.valueOf(ContextExtKt.dpToPx(16)) : Float.valueOf((widthPixels - ((FloatWindowHost) obj).frameView.getWidth()) - ContextExtKt.dpToPx(16));
                if (offsetX != null) {
                    int x = (int) offsetX.floatValue();
                    ((FloatWindowHost) obj).posX = x;
                    ((FloatWindowHost) obj).updatePosition(x, ((FloatWindowHost) obj).posY);
                    return;
                }
                return;
            /* Library internals (CameraX, PreviewView's own layout listener), left out of the build: the served library holds them; the app never uses this type.
            case 1:
                int l = PreviewView.l;
                if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) {
                    return;
                }
                ((PreviewView) obj).a();
                ViewUtils.assertMainThread();
                ((PreviewView) obj).getViewPort();
                return;
*/
            case 2:
                // Unlike the cases above, any bounds change counts here, including a move with the
                // same size.
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
                    return;
                }
                // Posted so the carousel update runs after the current layout pass.
                view.post(new ViewUpdater(8, (CarouselLayoutManager) obj));
                return;
            default:
                ((ReviewCardViewHolder) obj).maskVisible = bottom > ((ReviewCardViewHolder) obj).binding.nsv.getHeight();
                ResultHelper.postAction((ReviewCardViewHolder) obj, new DispatchAction(14, (ReviewCardViewHolder) obj));
                return;
        }
    }
}
