/*
 * Runs one of several actions on the audio player activity, chosen by the type code given at
 * construction. Types 0, 2 and every value above 2 just finish the activity. Type 1 vibrates
 * briefly and moves playback to the floating player, first asking for overlay permission if the
 * app lacks it. It passes two more instances of this class, types 2 and 3, to that request as its
 * follow-up actions.
 */
package app.audio;

import android.provider.Settings;

import app.actions.AudioPlayerViewModel;
import app.coroutine.CoroutineAdapter;

import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;
import com.norrenex.app.utils.ext.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioActivityAction implements Function0 {
    public final int type;
    public final AudioPlayerActivity activity;

    public AudioActivityAction(AudioPlayerActivity audioPlayerActivity, int i) {
        this.type = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AudioPlayerActivity activity = this.activity;
        switch (this.type) {
            case 0:
                int i = AudioPlayerActivity.flag;
                activity.finish();
                return unit;
            case 1:
                ContextExtKt.vibrate(activity, 50L);
                AudioPlayerViewModel viewModel = activity.getViewModel();
                // These are the two follow-up actions for the permission request, and both end by
                // finishing the activity.
                AudioActivityAction audioActivityAction = new AudioActivityAction(activity, 2);
                AudioActivityAction audioActivityAction2 = new AudioActivityAction(activity, 3);
                int i2 = AudioPlayerActivity.flag;
                try {
                    // Without the overlay permission the user is asked for it first
                    if (Settings.canDrawOverlays(activity)) {
                        activity.finish();
                        viewModel.mediaConnection.showFloatingPlayer();
                    } else {
                        CoroutineAdapter.requestOverlayPermission(activity, audioActivityAction, audioActivityAction2);
                    }
                } catch (Exception e) {
                    // A failure here is only logged. The action still returns normally, and the
                    // activity stays open unless finish() already ran.
                    e.printStackTrace();
                }
                return unit;
            case 2:
                activity.finish();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
