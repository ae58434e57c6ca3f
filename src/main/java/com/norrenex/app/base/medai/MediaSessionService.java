/*
 * Runs a MediaBrowserServiceCompat around a PlaybackQueueManager. onCreate builds the manager from
 * a NotificationConfig and the ActionMenuBuilder made in the constructor, then publishes the
 * manager's media session token. The manager lives in sessionConnector, which stays null if its
 * construction throws, so onStartCommand, onConfigurationChanged and onDestroy each check it
 * before forwarding media button intents, re-snapping the floating window or releasing resources.
 * Browsing is open to every caller and yields a single root with no children, and the
 * PlaybackListener callbacks only log or do nothing.
 */
package com.norrenex.app.base.medai;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;
import android.view.View;

import com.norrenex.app.home.view.reader.audio.AudioPlayerActivity;
import com.norrenex.app.ink.R;

import app.floating.FloatWindowHost;
import app.floating.PlayerConfig;

import kotlin.Unit;

import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import app.menu.ActionMenuBuilder;

import playback.NotificationConfig;
import app.actions.PlaybackListener;
import app.actions.PlaybackQueueManager;

import kotlin.jvm.internal.Intrinsics;

/* Library internals (AndroidX media), left out of the build: the served library holds them; the app never uses this import (the setSessionToken internals wrapped below).
import tasks.DispatchRunnable;
*/
import kotlin.ResultKt;

import java.util.ArrayList;

public final class MediaSessionService extends MediaBrowserServiceCompat implements PlaybackListener {
    /**
     * Null until onCreate builds the manager; a manager that was assigned before setSessionToken
     * threw is kept here.
     */
    public PlaybackQueueManager sessionConnector;
    /**
     * Created with the service and handed to the PlaybackQueueManager in onCreate.
     */
    public final ActionMenuBuilder notificationController;

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // The floating window's x is recomputed from the current widthPixels so it stays at its
        // edge after the screen width changes; posY is kept as it was.
        PlaybackQueueManager playbackQueueManager = this.sessionConnector;
        if (playbackQueueManager != null) {
            FloatWindowHost mediaInfoUpdater = playbackQueueManager.mediaInfoUpdater;
            View floatView = mediaInfoUpdater.floatView;
            float edgeOffset = mediaInfoUpdater.edgeOffset;
            int widthPixels = mediaInfoUpdater.context.getResources()
                .getDisplayMetrics()
                .widthPixels;
            Number snapX;
            // side picks the snap rule: 0 puts the window flush to the right edge, 1 flush to the
            // left, 2 past the right edge by edgeOffset and 3 past the left edge by edgeOffset.
            // Example with width 1080, window 200 and edgeOffset 40: 880, 0, 920 and -40. Any
            // other side yields null, and the position is left alone.
            switch (mediaInfoUpdater.side) {
                case 0: {
                    snapX = widthPixels - floatView.getWidth();
                    break;
                }
                case 1: {
                    snapX = 0;
                    break;
                }
                case 2: {
                    snapX = widthPixels - floatView.getWidth() + edgeOffset;
                    break;
                }
                case 3: {
                    snapX = -edgeOffset;
                    break;
                }
                default: {
                    snapX = null;
                    break;
                }
            }
            if (snapX != null) {
                // intValue drops any fraction that edgeOffset brings in, so 919.6 becomes 919.
                int intValue = snapX.intValue();
                mediaInfoUpdater.posX = intValue;
                mediaInfoUpdater.updatePosition(intValue, mediaInfoUpdater.posY);
            }
        }
    }
    
    /**
     * The ActionMenuBuilder is made here, before onCreate, so it exists when the manager is built
     * there.
     */
    public MediaSessionService() {
        this.notificationController = new ActionMenuBuilder(this);
    }
    
    @Override
    public final void onCreate() {
        super.onCreate();
        String msg = "onCreate()";
        Log.i("LgMediaBrowserService", "i: " + msg);
        Intent switchIntent = new Intent(this.getApplication(), AudioPlayerActivity.class);
        // Newer Android versions require the mutability to be stated explicitly.
        PendingIntent activity = PendingIntent.getActivity(this.getApplication(), 0, switchIntent, PendingIntent.FLAG_IMMUTABLE);
        // The config carries the AudioPlayerActivity PendingIntent and five drawable ids.
        NotificationConfig generateConfig = new NotificationConfig(activity, R.drawable.ic_logo_96, R.drawable.ic_play_m, R.drawable.ic_pause_m, R.drawable.ic_lastsong_m, R.drawable.ic_nextsong_m);
        String msg2 = "generateConfig() " + generateConfig;
        Intrinsics.checkNotNullParameter(msg2, "msg");
        Log.i("LgMediaBrowserService", "i: " + msg2);
        // failure ends as Unit on success or as a Result.Failure holding whatever was thrown; that
        // is unwrapped below, logged with its stack trace, and the service keeps running.
        Object failure;
        try {
            // If this constructor throws, sessionConnector stays null; if only setSessionToken
            // throws, the manager is already stored.
            this.sessionConnector = new PlaybackQueueManager(this, generateConfig, this.notificationController);
            // A MediaBrowserServiceCompat accepts its session token only once and throws
            // IllegalStateException on a second call, which the catch below would log.
            MediaSessionCompat.Token sessionToken = this.sessionConnector.mediaSession.getSessionToken();
            Intrinsics.checkNotNullExpressionValue(sessionToken, "getSessionToken(...)");
            /* Library internals (AndroidX media, MediaBrowserServiceCompat.setSessionToken), left out of the build: the served library holds them; the line below calls its public setSessionToken.
            if (this.sessionToken != null) {
                throw new IllegalStateException("The session token has already been set");
            }
            this.sessionToken = sessionToken;
            android.support.v4.media.session.o_2 serviceImpl = this.serviceImpl;
            ((MediaBrowserService) serviceImpl.d).handler.post(new DispatchRunnable(5, serviceImpl, sessionToken, false));
            */
            setSessionToken(sessionToken);
            failure = Unit.INSTANCE;
        }
        catch (Throwable exception) {
            failure = ResultKt.createFailure(exception);
        }
        Throwable exceptionOrNull = failure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) failure).exception : null;
        if (exceptionOrNull == null) {
            return;
        }
        exceptionOrNull.printStackTrace();
        String msg3 = "LgMediaBrowserService onCreate LgMediaSessionConnector " + exceptionOrNull.getMessage();
        Intrinsics.checkNotNullParameter(msg3, "msg");
        Log.i("LgMediaBrowserService", "i: " + msg3);
    }
    
    /**
     * The playback notification's buttons arrive here as media button intents, through
     * MediaButtonReceiver, and go on to the session.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Before a successful onCreate there is no session, so the intent goes only to super.
        PlaybackQueueManager connector = this.sessionConnector;
        if (connector != null) {
            MediaButtonReceiver.handleIntent(connector.mediaSession, intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        String msg = "onDestroy()";
        Log.i("LgMediaBrowserService", "i: " + msg);
        PlaybackQueueManager sessionConnector = this.sessionConnector;
        // Only an existing connector has a floating window and a media session to release.
        if (sessionConnector != null) {
            sessionConnector.mediaInfoUpdater.release();
            sessionConnector.mediaSession.release();
        }
    }
    
    @Override
    public final BrowserRoot onGetRoot(String packageName, int uid, Bundle rootHints) {
        String msg = "allowBrowsing(" + packageName + ", " + uid + ')';
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.i("LgMediaBrowserService", "i: " + msg);
        // Every caller gets the MEDIA_ROOT_ID root with empty extras. The uid and package name are
        // only logged.
        return new BrowserRoot("MEDIA_ROOT_ID", new Bundle());
    }
    
    @Override
    public final void onLoadChildren(String s, Result result) {
        Intrinsics.checkNotNullParameter(s, "parentId");
        String msg = "onLoadChildren(" + s + ", " + result + ')';
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.i("LgMediaBrowserService", "i: " + msg);
        // EMPTY_MEDIA_ROOT_ID is answered with null instead of a list; every other parent id,
        // MEDIA_ROOT_ID included, gets an empty list, so browsing clients see no items.
        if ("EMPTY_MEDIA_ROOT_ID".equals(s)) {
            result.sendResult(null);
            return;
        }
        ArrayList list = new ArrayList();
        "MEDIA_ROOT_ID".equals(s);
        result.sendResult(list);
    }
    
    /**
     * The PlaybackListener callbacks from here down only log their arguments or are empty; none of
     * them reads or changes sessionConnector.
     */
    @Override
    public final void onFocusLost() {
    }

    @Override
    public final void onItemReplaced() {
        Log.i("MediaSessionService", "onItemReplaced()");
    }
    
    @Override
    public final void onItemPaused(MediaDescriptionCompat mediaDescriptionCompat) {
        Log.i("MediaSessionService", "onPlayerStart(" + mediaDescriptionCompat + ')');
    }
    
    @Override
    public final void onItemPlayed(MediaDescriptionCompat mediaDescriptionCompat) {
        Log.i("MediaSessionService", "onPlayerEnd(" + mediaDescriptionCompat + ')');
    }
    
    @Override
    public final void onItemAdded(MediaDescriptionCompat mediaDescriptionCompat) {
        Log.i("MediaSessionService", "onPlayerError(" + mediaDescriptionCompat + ')');
    }
    
    @Override
    public final void onItemRemoved(MediaDescriptionCompat mediaDescriptionCompat) {
        Log.i("MediaSessionService", "onPlayerResume(" + mediaDescriptionCompat + ')');
    }
    
    @Override
    public final void onPositionChanged(long n) {
    }
    
    @Override
    public final void onItemPrepared(MediaDescriptionCompat mediaDescriptionCompat, Long n) {
        Log.i("MediaSessionService", "onPlayerSeek(" + mediaDescriptionCompat + ", " + n + ')');
    }
    
    @Override
    public final void onVolumeChanged(float f) {
        Log.i("MediaSessionService", "onSpeed(" + f + ')');
    }
    
    @Override
    public final void onStateChanged(int i) {
        Log.i("MediaSessionService", "onQueueSequence(" + i + ')');
    }
    
    @Override
    public final void onQueueEnded() {
    }
    
    @Override
    public final void onRepeatModeChanged(int i) {
        Log.i("MediaSessionService", "onState(" + i + ')');
    }
    
    @Override
    public final void onItemStopped(MediaDescriptionCompat mediaDescriptionCompat) {
        Log.i("MediaSessionService", "onPlayerPause(" + mediaDescriptionCompat + ')');
    }
    
    @Override
    public final void onItemSelected(int i, MediaDescriptionCompat mediaDescriptionCompat) {
        Log.i("MediaSessionService", "onMediaItem(" + i + ", " + mediaDescriptionCompat + ')');
    }
    
    /**
     * The second PlayerConfig argument is null when the description or its icon URI is null.
     */
    public final PlayerConfig toPlaybackItem(MediaDescriptionCompat mediaDescriptionCompat) {
        Uri mediaUri;
        String str;
        // The URI is read inside the condition, so a null description and a null icon URI both
        // fall through to null.
        if (mediaDescriptionCompat != null && (mediaUri = mediaDescriptionCompat.getIconUri()) != null) {
            str = mediaUri.toString();
        }
        else {
            str = null;
        }
        // The description itself is passed on even when it is null.
        return new PlayerConfig(mediaDescriptionCompat, str);
    }
}
