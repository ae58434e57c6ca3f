package app.actions;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetVolumeAction implements Function0 {
    public final MediaPlayerAdapter player;
    public final float leftVolume;
    public final float rightVolume;

    public SetVolumeAction(MediaPlayerAdapter adapter, float left, float right) {
        player = adapter;
        leftVolume = left;
        rightVolume = right;
    }

    @Override
    public final Object invoke() {
        PlayerBuilder service = player.service;
        float left = leftVolume;
        float right = rightVolume;

        String msg = "setVolume(" + left + ", " + right + ")";
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.i("LgMediaPlayer", "i: ".concat(msg));

        /* Library internals (Media3 ExoPlayerImpl.setVolume, under its short names), left out of the build: the served library holds them; ExoPlayer.setVolume below does this, clamping to 0 to 1 itself.
        v2.y_2 exo = service.wrapper.player;
        exo.b0();
        */
        // Both channels are averaged before the 0 to 1 bounds are passed to r2.t_2.f. For example,
        // 0.2 and 0.6 give 0.4.
        float volume = (left + right) / 2.0f;
        /* Library internals (Media3 ExoPlayerImpl.setVolume, under its short names), left out of the build: the served library holds them; ExoPlayer.setVolume below does this, clamping to 0 to 1 itself.
        float clampedVolume = r2.t_2.f(volume, 0.0f, 1.0f);
        // S and event 22 fire only when the value changes. S receives B.e multiplied by the
        // volume.
        if (exo.W != clampedVolume) {
            exo.W = clampedVolume;
            exo.S(1, exo.B.e * clampedVolume, 2);
            exo.m.e(22, new v2.o_2(clampedVolume));
        }
        */
        service.wrapper.player.setVolume(volume);
        return Unit.INSTANCE;
    }
}
