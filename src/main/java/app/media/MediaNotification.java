/*
 * Builds and posts the playback notification each time show is called, first creating the
 * low-importance channel on API 26 and later. The queue item's description gives the title and
 * subtitle. Three actions and the dismiss gesture send media button intents through
 * MediaButtonReceiver: previous, play/pause, next and stop. The playing flag picks the middle icon
 * and label, and decides whether the service is promoted to the foreground or demoted while the
 * notification stays posted under the same id.
 */
package app.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.media.session.MediaButtonReceiver;

import com.norrenex.app.base.medai.MediaSessionService;

import playback.NotificationConfig;

/**
 * The playback notification of MediaSessionService: title and subtitle of the item, previous,
 * play or pause, and next. While the item plays the service runs in the foreground with it; a
 * paused item keeps the notification but lets the service leave the foreground.
 */
public final class MediaNotification {
    public static final String CHANNEL_ID = "media_playback";
    /**
     * The same id is passed to startForeground and to notify, so the paused notification replaces
     * the playing one in place instead of adding a second.
     */
    public static final int NOTIFICATION_ID = 1001;

    public final MediaSessionService service;
    public final NotificationConfig config;

    public MediaNotification(MediaSessionService service, NotificationConfig config) {
        this.service = service;
        this.config = config;
    }

    public final void show(MediaSessionCompat session, MediaSessionCompat.QueueItem item, boolean playing) {
        Log.i("LgMediaNotification", "i: show(" + item + ", " + playing + ")");
        NotificationManager manager = (NotificationManager) this.service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creation is skipped once the channel exists, so the
        // name and importance given here take effect only the first time.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "\u64ad\u653e", NotificationManager.IMPORTANCE_LOW));
        }
        MediaDescriptionCompat description = item.getDescription();
        NotificationConfig notificationConfig = this.config;
        // Every play or pause calls show again; setOnlyAlertOnce keeps these updates from alerting
        // anew. The compact view indexes 0, 1 and 2 are the three actions in the order they are
        // added.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.service, CHANNEL_ID)
                .setSmallIcon(notificationConfig.smallIcon)
                .setContentTitle(description.getTitle())
                .setContentText(description.getSubtitle())
                .setContentIntent(notificationConfig.contentIntent)
                .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this.service, PlaybackStateCompat.ACTION_STOP))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .addAction(notificationConfig.previousIcon, "\u4e0a\u4e00\u7bc7", MediaButtonReceiver.buildMediaButtonPendingIntent(this.service, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS))
                .addAction(playing ? notificationConfig.pauseIcon : notificationConfig.playIcon, playing ? "\u6682\u505c" : "\u64ad\u653e", MediaButtonReceiver.buildMediaButtonPendingIntent(this.service, PlaybackStateCompat.ACTION_PLAY_PAUSE))
                .addAction(notificationConfig.nextIcon, "\u4e0b\u4e00\u7bc7", MediaButtonReceiver.buildMediaButtonPendingIntent(this.service, PlaybackStateCompat.ACTION_SKIP_TO_NEXT))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(session.getSessionToken()).setShowActionsInCompactView(0, 1, 2));
        Notification notification = builder.build();
        // stopForeground(false) leaves the current notification in place, and notify then reposts
        // it with the play icon so the shade updates without the notification vanishing.
        if (playing) {
            this.service.startForeground(NOTIFICATION_ID, notification);
        } else {
            this.service.stopForeground(false);
            manager.notify(NOTIFICATION_ID, notification);
        }
    }
}
