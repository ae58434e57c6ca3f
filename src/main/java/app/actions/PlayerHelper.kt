/*
 * Runs a single media player for the session service, choosing from the player's integer state
 * (queryInt) whether to reuse, seek, resume or rebuild it. Every rebuild goes through
 * createPlayer, which releases the old player, requests focus, wires this helper's callbacks and
 * restarts positionRunnable. playQueueItem2 and seekTo2 assign player only after createPlayer
 * returns. currentItem, player, seekPending and pendingSeekPosition are mutable state shared by
 * all these methods.
 */
package app.actions

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import app.media.MediaNotification
import android.util.Log
import com.norrenex.app.base.medai.MediaSessionService
import kotlinx.coroutines.cancel
import app.media.MultiRoleHandler
import app.media.TagRepository
import tasks.PositionRunnable
import tracking.ProgressTracker
import media.BufferingCallback
import callbacks.CompletionCallback

class PlayerHelper(
    val service: MediaSessionService,
    val mediaController: MediaSessionCompat,
    val sessionController: MediaNotification,
    val progressState: PlaybackState,
    val eventListener: PlaybackQueueManager,
    val connectorListener: PlaybackListener
) {
    val listener = MultiRoleHandler(4,this)
    val stateListener = BufferingCallback(this)
    val progressTracker = ProgressTracker()
    var currentItem: QueueItem? = null
    var playbackRate: Float? = null
    var player: MediaPlayerAdapter? = null
    /**
     * True while a seek from seekTo2 is outstanding, so later seeks only update
     * pendingSeekPosition; playQueueItem2 clears it after building a player.
     */
    var seekPending: Boolean = false
    var pendingSeekPosition: Long? = null
    val audioFocusListener = AudioFocusListener(this)
    val playerListener = CompletionCallback(this)
    val mainHandler = Handler(Looper.getMainLooper())
    val positionRunnable = PositionRunnable(1,this)
    companion object {
        // Pushes position i and any known duration into progressState and connectorListener. At
        // player state 9, it writes the duration into progressState.queueItem's extras and uses
        // currentItem's stored duration extra instead of i when positive. Example: i = 1200 with a
        // stored duration of 180000 reports 180000; a missing extra reads as 0 from
        // Bundle.getLong, so 1200 is kept.
        @JvmStatic
        fun updatePosition(
            r: PlayerHelper,
            i: Int,
        ) {
            var currentPosition: Long = i.toLong()
            val state = r.progressState
            val p = r.player
            var duration = p?.getDuration()

            if (duration != null) {
                state.setDuration(duration)
            }

            val s = r.player?.queryInt()
            val isEnded = s != null && s == 9

            if (isEnded) {
                val endDuration = duration?.toLong() ?: 0L
                val d = state.queueItem?.description?.extras
                if (d != null) {
                    d.putLong("key_media_description_extras_player_position_ms", endDuration)
                }

                // When playback has ended, report the stored duration of the item if it is known
                val dr = r.currentItem?.description

                dr?.extras?.getLong("key_media_description_extras_duration_ms")?.let { dur ->
                    if (dur > 0) {
                        currentPosition = dur
                    }
                }
            }

            state.setPosition(currentPosition)
            r.connectorListener.onPositionChanged(currentPosition)
        }

    }

    /**
     * Releases first, so only one player and one queued positionRunnable exist at a time; removing
     * before posting keeps a single pending copy.
     */
    fun createPlayer(): MediaPlayerAdapter {
        release()
        requestFocus()

        val type = 0

        Log.i("LgMediaPlayer","i: "+"build() playerType:${type}")

        val mg = PlayerBuilder(service).also {
            it.wrapper.completionListener = playerListener
            it.wrapper.videoSizeListener = progressTracker
            it.wrapper.preparedListener = listener
            it.wrapper.bufferingListener = stateListener
        }

        mainHandler.removeCallbacks(positionRunnable)
        mainHandler.post(positionRunnable)
        return MediaPlayerAdapter(mg)
    }

    /**
     * Pauses without clearing player or currentItem, so start2 can resume the same player.
     */
    fun pause2() {
        Log.i("PlayerHelper","i: "+"pause()")
        connectorListener.onFocusLost()
        player?.pause()
        (service.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(audioFocusListener)
    }

    /**
     * Takes one of three paths: resume at state 3, rebuild, or return with nothing changed when
     * the same media is loaded in a state other than 3, 9 or 0.
     */
    fun playQueueItem2(item: QueueItem, position: Long?) {
        val description = item.description
        val s = "playQueueItem($item, $position)"
        Log.i("PlayerHelper","i: "+s)
        fun useExisting(): Boolean {
            val state = player?.queryInt()
            val e = currentItem?.description?.mediaId == description.mediaId && state != null && state == 3
            return e
        }

        fun updateExisting() {
            requestFocus()
            player?.start()
        }

        fun needsNewPlayer(): Boolean {
            val s2 = currentItem?.description?.mediaId != description.mediaId ||
                     player?.queryInt() == 9 ||
                     player?.queryInt() == 0 ||
                     player == null
            return s2
        }

        when {
            useExisting() -> updateExisting()

            needsNewPlayer() -> {
                currentItem = item
                val item3 = createPlayer()
                // Position 5000 is kept; 0, negative or null become null.
                pendingSeekPosition = if (position != null && position > 0) {
                    position
                } else {
                    null
                }
                item3.setDataSource(description.mediaUri)
                item3.start()

                mediaController.isActive = true
                sessionController.show(mediaController, item, true)
                player = item3
                seekPending = false
            }

            else -> {return}
        }
    }

    /**
     * With no player, this only abandons focus and removes the runnable. Otherwise it detaches the
     * buffering listener, runs PlayerCallAction code 10 blocking and cancels the scope before
     * clearing the completion listener.
     */
    fun release() {
        (service.getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(audioFocusListener)
        mainHandler.removeCallbacks(positionRunnable)
        player?.let { p ->
            p.service.wrapper.bufferingListener = null
            p.runBlocking(PlayerCallAction(p, 10))
            p.scope.cancel()
        }
        player?.service?.wrapper?.completionListener = null
        player = null
    }

    /**
     * Uses the same audioFocusListener that release and pause2 abandon with.
     */
    fun requestFocus() {
        (service.getSystemService(Context.AUDIO_SERVICE) as AudioManager).requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
    }

    /**
     * At states 4, 3, 1 or 9 it seeks in place, and at state 0 it replays through playQueueItem2.
     * Any other state, including null with no player, rebuilds the player for currentItem without
     * starting it, unless a player exists outside states 9 and 0.
     */
    fun seekTo2(pos: Long) {
        val s = "seekTo($pos)"
        Log.i("PlayerHelper","i: "+s)
        val state = player?.queryInt()
        val shouldReloadPlayer = state != 4 && state != 3 && state != 1 && state != 9

            if ( shouldReloadPlayer ) {

            if (state != 0) {

                currentItem?.apply {
                    val description = description
                    progressState.setState(2, 0)
                    val s = "setVideoURI(${this}, $pos)"
                    Log.i("PlayerHelper","i: "+s)

                    if (currentItem?.description?.mediaId == description.mediaId) {
                        // Keep a loaded player unless it has ended or is idle
                        if (player != null && player?.queryInt() != 9 && player?.queryInt() != 0) {
                            return
                        }
                    }
                    // Mirrors playQueueItem2 but skips start() and passes false to show, leaving
                    // pos in pendingSeekPosition.
                    currentItem = this
                    val a = createPlayer()
                    pendingSeekPosition = if (pos > 0) {
                        pos
                    } else {
                        null
                    }
                    a.setDataSource(description.mediaUri)
                    mediaController.isActive = true
                    sessionController.show(mediaController, this, false)
                    player = a

                }

            } else {
                val b = currentItem
                b?.let { currentQueueItem ->
                    progressState.setState(11, 0)
                    playQueueItem2(currentQueueItem,pos)

                }
            }

        } else {
            // This method issues one seek at a time; while one is pending, the newest position
            // overwrites pendingSeekPosition.
            if (!seekPending) {
                seekPending = true
                player?.seekTo(pos.toInt())
                val a = connectorListener

                a.onItemPrepared(currentItem?.description, pos)

            } else {
                pendingSeekPosition = pos
            }
        }
    }

    /**
     * Resumes a player whose state is neither null, 9 nor 0; otherwise it replays currentItem, or
     * does nothing when there is none.
     */
    fun start2() {
        Log.i("PlayerHelper","i: "+"start()")
        connectorListener.onQueueEnded()
        val state = player?.queryInt()
        val shouldPlay = state != null && state != 9 && state != 0
        if (shouldPlay) {
            requestFocus()
            player?.start()
        } else {
            val myCurrentId = currentItem
            myCurrentId?.let { currentId ->
                val currentDescription = currentId.description
                progressState.setState(11, 0)
                val playerExtras = currentDescription.extras
                // containsKey matters because getLong returns 0 for missing keys. The
                // player-position key that updatePosition writes wins, so with only position_ms =
                // 42000 present it resumes at 42000. With neither key it passes 0, which gives no
                // pending seek.
                val storedPos = if (playerExtras != null && playerExtras.containsKey("key_media_description_extras_player_position_ms")) playerExtras.getLong("key_media_description_extras_player_position_ms") else null
                val duration = storedPos ?: run {
                    val extras = currentDescription.extras
                    if (extras != null && extras.containsKey("key_media_description_extras_position_ms")) extras.getLong("key_media_description_extras_position_ms") else null
                } ?: 0L
                playQueueItem2(currentId, duration)
            }
        }
    }

}
