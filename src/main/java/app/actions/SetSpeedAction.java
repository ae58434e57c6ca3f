package app.actions;

import android.util.Log;

/**
 * Logs the speed and passes it on unchanged. No range is checked here.
 */
public final class SetSpeedAction implements xf.a_2 {
    public final MediaPlayerAdapter player;
    public final float speed;

    public SetSpeedAction(MediaPlayerAdapter adapter, float value) {
        player = adapter;
        speed = value;
    }

    @Override
    public final Object invoke() {
        PlayerBuilder service = player.service;

        String message = "setSpeed(" + speed + ")";
        yf.i.e(message, "msg");
        Log.i("LgMediaPlayer", "i: ".concat(message));
        service.wrapper.setPlaybackSpeed(speed);
        return gf.m_2.a;
    }
}
