/*
 * Loads artwork for one queue item through a Coil ImageLoader and stores the bitmap in the shared
 * PlaybackState, then calls update(). Any non-success result gives a null bitmap, which still
 * clears the artwork.
 */
package app.actions

import android.support.v4.media.session.MediaSessionCompat.QueueItem
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

class LoadArtwork(
    private val loader: ImageLoader,
    private val request: ImageRequest,
    private val playbackState: PlaybackState,
    private val queueItem: QueueItem,
) {
    suspend fun invoke() {
        val o = loader.execute(request)
        val r = o as? SuccessResult
        val bitmap = r?.image?.let { it.toBitmap() }
        // Only apply the artwork if the item is still the current one
        if (playbackState.queueItem === queueItem) {
            playbackState.artwork = bitmap
            playbackState.update()
        }
    }
}
