/*
 * Sets the playback speed when called as a no-argument Kotlin function. It logs the value under
 * LgMediaPlayer, passes it unchanged to the wrapper's setPlaybackSpeed, and returns Unit.INSTANCE.
 */
package app.actions;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetSpeedAction implements Function0 {
    public final MediaPlayerAdapter player;
    public final float speed;

    public SetSpeedAction(MediaPlayerAdapter adapter, float value) {
        player = adapter;
        speed = value;
    }

    @Override
    public final Object invoke() {
        PlayerBuilder service = player.service;

        // For example, a speed of 1.5 logs setSpeed(1.5).
        String message = "setSpeed(" + speed + ")";
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.i("LgMediaPlayer", "i: ".concat(message));
        service.wrapper.setPlaybackSpeed(speed);
        return Unit.INSTANCE;
    }
}
