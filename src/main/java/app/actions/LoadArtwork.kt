package app.actions

import android.support.v4.media.session.MediaSessionCompat.QueueItem
import app.tasks.m_2
import app.tasks.t_2
import z5.i

class LoadArtwork(
    private val loader: t_2,
    private val request: i,
    private val playbackState: PlaybackState,
    private val queueItem: QueueItem,
) {
    suspend fun invoke() {
        val o = loader.c(request)
        val r = o as? z5.r_2
        val bitmap = r?.a?.let { m_2.j(it) }
        // Only apply the artwork if the item is still the current one
        if (playbackState.queueItem === queueItem) {
            playbackState.artwork = bitmap
            playbackState.update()
        }
    }
}
