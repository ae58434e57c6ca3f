/*
 * Click handler that sends the FloatWindowHost to a fixed side: type 0 targets side 0 and any
 * other type targets side 1. Each sets targetSide and then calls moveToTargetSide.
 */
package app.floating;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FrameModeClick implements Function1 {
    public final int type;
    public final FloatWindowHost host;

    public FrameModeClick(FloatWindowHost f, int i) {
        this.type = i;
        this.host = f;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        FloatWindowHost floatWindowHost = this.host;
        switch (i) {
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                floatWindowHost.targetSide = 0;
                floatWindowHost.moveToTargetSide();
                return unit;
            default:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                floatWindowHost.targetSide = 1;
                floatWindowHost.moveToTargetSide();
                return unit;
        }
    }
}
