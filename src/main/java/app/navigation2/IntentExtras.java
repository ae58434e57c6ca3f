/*
 * Static helpers shared across screens: one Gson carries whole objects through Intent extras as
 * JSON strings, and setupOverScroll links a horizontal RecyclerView's edge pull to a reach-right
 * action and a listener.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.overscroll.OverScrollConfig;
import app.overscroll.OverScrollTrigger;

import com.norrenex.app.ui.common.overscroll.view.OverScrollHorizontalRecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class IntentExtras {
    /**
     * A single shared handler instance, whose invoke answers every call with Unit.
     */
    public static final NoOpInvocationHandler noOpHandler = new NoOpInvocationHandler();

    public static final Gson gson = new Gson();

    public static final Context contextOf(RecyclerView.ViewHolder holder) {
        Context context = holder.itemView.getContext();
        return context;
    }

    public static final Object getExtraObject(Intent intent, String name, Class clazz) {
        String json = intent.getStringExtra(name);
        // A missing extra and an empty string both yield null without reaching Gson.
        if (json == null || json.length() == 0) {
            return null;
        }
        Object obj = gson.fromJson(json, clazz);
        return obj;
    }

    public static final void putExtraObject(Intent intent, String name, Object obj) {
        // A null object leaves the extra unset, so a later getExtraObject on that name returns
        // null.
        if (obj == null) {
            return;
        }
        String json = gson.toJson(obj);
        intent.putExtra(name, json);
    }

    public static final void setupOverScroll(
            OverScrollHorizontalRecyclerView view,
            Context ctx,
            float thresholdDp,
            Function0 onReachRight,
            Function1 onOverScrollListener) {
        // Turns off the platform overscroll effect so that only the custom callback and listener
        // react to edge pulls.
        view.setOverScrollMode(View.OVER_SCROLL_NEVER);

        view.setOverScrollCallback(new OverScrollTrigger(ctx, thresholdDp, onReachRight));
        OverScrollConfig listener = new OverScrollConfig(ctx, thresholdDp, onOverScrollListener);
        if (view.overScrollListeners == null) {
            view.overScrollListeners = new ArrayList<>();
        }
        // contains uses OverScrollConfig.equals, so repeated calls add another listener unless
        // equal configurations compare equal.
        if (!view.overScrollListeners.contains(listener)) {
            view.overScrollListeners.add(listener);
        }
    }
}
