/*
 * Value holder that pairs a media description with a cover image URL; two configs are equal when
 * both fields are equal, with nulls allowed.
 */
package app.floating;

import android.support.v4.media.MediaDescriptionCompat;

import com.norrenex.app.ink.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerConfig {
    public final MediaDescriptionCompat mediaItem;
    public final String coverUrl;

    public PlayerConfig(MediaDescriptionCompat mediaItem, String coverUrl) {
        this.mediaItem = mediaItem;
        this.coverUrl = coverUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerConfig)) {
            return false;
        }
        PlayerConfig playerConfig = (PlayerConfig) obj;
        return Intrinsics.areEqual(this.mediaItem, playerConfig.mediaItem) && Intrinsics.areEqual(this.coverUrl, playerConfig.coverUrl);
    }

    @Override
    public final int hashCode() {
        MediaDescriptionCompat mediaDescriptionCompat = this.mediaItem;
        // The hash combines mediaItem and coverUrl, with null counting as 0, and adds the hash of
        // a constant drawable resource id; the constant is the same for every instance, so equal
        // configs still hash equally.
        return Integer.hashCode(R.drawable.shape_levitated_sphere) + ((((mediaDescriptionCompat == null ? 0 : mediaDescriptionCompat.hashCode()) * 31) + (this.coverUrl != null ? this.coverUrl.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // coverBg is printed as a fixed number, not read from a field.
        return "Config(mediaItem=" + this.mediaItem + ", coverUrl=" + this.coverUrl + ", coverBg=2131231466)";
    }
}
