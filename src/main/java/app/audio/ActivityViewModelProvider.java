/*
 * Returns one of three view-model pieces from the audio player activity, chosen by the type code:
 * 0 gives its default factory, 1 its view-model store, and any other value its default creation
 * extras. Each lookup can then be handed on as a deferred function.
 */
package app.audio;

import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelProvider extends Lambda implements Function0 {
    public final int type;
    public final AudioPlayerActivity activity;

    public ActivityViewModelProvider(AudioPlayerActivity audioPlayerActivity, int i) {
        super(0);
        this.type = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
