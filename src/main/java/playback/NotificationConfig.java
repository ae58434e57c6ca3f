package playback;

import android.app.PendingIntent;

/**
 * What the playback notification shows: contentIntent opens the player, smallIcon is the status
 * bar icon and the other four are the play, pause, previous and next buttons.
 */
public final class NotificationConfig {
    public final PendingIntent contentIntent;
    public final int smallIcon;
    public final int playIcon;
    public final int pauseIcon;
    public final int previousIcon;
    public final int nextIcon;

    public NotificationConfig(PendingIntent contentIntent, int smallIcon, int playIcon, int pauseIcon, int previousIcon, int nextIcon) {
        this.contentIntent = contentIntent;
        this.smallIcon = smallIcon;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
    }

    @Override
    public final String toString() {
        return "NotificationConfig(contentIntent=" + this.contentIntent + ", smallIcon=" + this.smallIcon + ", playIcon=" + this.playIcon + ", pauseIcon=" + this.pauseIcon + ", previousIcon=" + this.previousIcon + ", nextIcon=" + this.nextIcon + ')';
    }
}
