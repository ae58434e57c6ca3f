package app.actions

import android.support.v4.media.session.MediaSessionCompat.QueueItem
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

class LoadArtwork(
    private val loader: ImageLoader,
    private val request: ImageRequest,
    private val playbackState: PlaybackState,
    private val queueItem: QueueItem,
) {
    suspend fun invoke() {
        val o = loader.execute(request)
        val r = o as? SuccessResult
        val bitmap = r?.drawable?.let { it.toBitmap() }
        // Only apply the artwork if the item is still the current one
        if (playbackState.queueItem === queueItem) {
            playbackState.artwork = bitmap
            playbackState.update()
        }
    }
}
