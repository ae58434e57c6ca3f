/*
 * Holds the session's current item, state, error code, position, duration, speed and artwork, and
 * rebuilds the session's metadata and playback state from them. setActiveQueueItem resets the
 * per-item values, tells the listener, publishes both parts, and starts an artwork load in a
 * main-thread coroutine. Each setter republishes only its own part: a duration change republishes
 * the metadata, while position, speed and state changes republish the playback state. Each
 * published state carries a fresh elapsedRealtime timestamp, from which
 * MediaBrowserConnection.getPosition carries the position forward.
 */
package app.actions

import android.graphics.Bitmap
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.norrenex.app.base.medai.MediaSessionService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * What the media session tells its controllers: the active queue item with its duration and
 * artwork as metadata, and the state, position and speed as the playback state. Every change is
 * published at once; the artwork follows when its image has loaded.
 */
class PlaybackState(
    val service: MediaSessionService,
    val session: MediaSessionCompat,
    val listener: PlaybackListener
) {
    /**
     * While this is null, the published metadata is null.
     */
    var queueItem: QueueItem? = null
    /**
     * Added to the metadata as album art while it is non-null; setActiveQueueItem clears it for
     * each new item.
     */
    var artwork: Bitmap? = null

    private var state = PlaybackStateCompat.STATE_NONE
    private var errorCode = 0
    private var position = 0L
    private var duration = 0L
    private var speed = 1f
    /**
     * Runs artwork loads on the main thread; with a SupervisorJob, a failed load does not cancel
     * the scope for later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var artworkJob: Job? = null

    /**
     * Makes item the active one: its duration and position start unknown until they are set, and
     * its icon is loaded as the artwork.
     */
    fun setActiveQueueItem(index: Int, item: QueueItem) {
        Log.i("LgPlaybackState", "i: setActiveQueueItem($index, ${item.description.mediaId})")
        queueItem = item
        artwork = null
        duration = 0L
        position = 0L
        listener.onItemSelected(index, item.description)
        update()
        // The previous item's load is cancelled before a new one starts; an item without an icon
        // leaves no load running.
        artworkJob?.cancel()
        val iconUri = item.description.iconUri ?: return
        val request = ImageRequest.Builder(service).data(iconUri.toString()).build()
        val load = LoadArtwork(SingletonImageLoader.get(service), request, this, item)
        artworkJob = scope.launch {
            // runCatching keeps a failed load from escaping the coroutine, and the artwork stays
            // null in that case.
            runCatching { load.invoke() }
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
        publishMetadata()
    }

    /**
     * Widens an Int duration and takes the same path as the Long overload.
     */
    fun setDuration(duration: Int) = setDuration(duration.toLong())

    fun setPosition(position: Long) {
        this.position = position
        // Published with the current elapsedRealtime as its update time, so controllers
        // extrapolate from this moment.
        publishState()
    }

    fun setSpeed(speed: Float) {
        this.speed = speed
        publishState()
    }

    /**
     * state is a PlaybackStateCompat state; errorCode goes with STATE_ERROR and is 0 otherwise.
     */
    fun setState(state: Int, errorCode: Int) {
        Log.i("LgPlaybackState", "i: setState($state, $errorCode)")
        this.state = state
        this.errorCode = errorCode
        publishState()
    }

    /**
     * Publishes metadata and state again, after the artwork or the item's extras changed.
     */
    fun update() {
        publishMetadata()
        publishState()
    }

    private fun publishMetadata() {
        val item = queueItem
        if (item == null) {
            session.setMetadata(null)
            return
        }
        val description = item.description
        val builder = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.mediaId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, description.title?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.title?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.subtitle?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, description.description?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.iconUri?.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.mediaUri?.toString())
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
        artwork?.let { builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, it) }
        session.setMetadata(builder.build())
    }

    private fun publishState() {
        val builder = PlaybackStateCompat.Builder()
            .setActions(ACTIONS)
            .setState(state, position, speed, SystemClock.elapsedRealtime())
            .setExtras(session.controller.playbackState?.extras ?: Bundle())
        // Lets controllers find the item in the queue by queue id, as
        // MediaBrowserConnection.getCurrentDescription does.
        queueItem?.let { builder.setActiveQueueItemId(it.queueId) }
        if (state == PlaybackStateCompat.STATE_ERROR) {
            // Only the error code is carried; the message is empty.
            builder.setErrorMessage(errorCode, "")
        }
        session.setPlaybackState(builder.build())
    }

    companion object {
        /**
         * The same action set is advertised in every state, whether playing, paused or in error.
         */
        const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
            PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
            PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
            PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
    }
}
