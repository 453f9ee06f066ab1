/*
 * Keeps a list of audio sources with their metadata alongside an ExoPlayer concatenating media
 * source built from them, each item at matching positions. Each source becomes an HLS source for
 * live streams or a progressive source for on-demand and article audio. It is read from a local
 * file when that file exists. Metadata updates replace an item at its index and start a Coil image
 * download. The art is written back only if that index still holds the same contentId, and each
 * replacement calls playlistUpdatedListener with the index. Downloads are tracked by contentId, so
 * a newer update or clearQueue can cancel them.
 */
package se.sr.player

import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import androidx.core.graphics.drawable.toBitmap
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import io.reactivex.rxjava3.disposables.Disposable
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import se.sr.player.models.AudioSource
import se.sr.player.models.AudioSourceWithMetaData
import se.sr.player.models.MetaData
import se.sr.player.models.mapToMediaMetaData

/** Playlist of audio sources and the media source queue built from them
 * @param context the context used for resources, data sources and image loading
 * @param minBuffer the minimum buffer length
 * @param playlistUpdatedListener listener invoked with the index of an updated item
 */
class Playlist(private val context: Context,
                        private val minBuffer: Long,
                        private val playlistUpdatedListener: (Int) -> Unit) {

    companion object {
        val TAG: String = Playlist::class.java.simpleName
    }
    /**
     * Exposed through queue; items are added here in the same order as _audioSources, so an
     * index refers to the same item in both.
     */
    private val _queue: ConcatenatingMediaSource

    /**
     * Items are replaced by copies, never changed in place.
     */
    private val _audioSources: MutableList<AudioSourceWithMetaData> = mutableListOf()
    /**
     * Pending art downloads keyed by contentId, each wrapping a Coil job so it can be cancelled.
     */
    private val downloads: ConcurrentMap<String, Disposable> = ConcurrentHashMap()
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    private val notificationIconDp = context.resources.getDimension(android.R.dimen.notification_large_icon_width)
    /**
     * Used as width and height when the error drawable is turned into a bitmap.
     */
    private val notificationIconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, notificationIconDp, displayMetrics)
    init {
        _queue = ConcatenatingMediaSource()
    }

    fun addToQueue(sources: List<AudioSourceWithMetaData>) {
        // Replaces the item list with sources, then appends one media source per item to _queue
        // without clearing it. clearQueue empties both.
        _audioSources.clear()
        _audioSources.addAll(sources)
        sources.forEach { _queue.addMediaSource(createMediaSource(it)) }
    }


    fun addToQueue(source: AudioSourceWithMetaData) {
        // Appends to both, so the new item gets the same last index in each.
        _audioSources.add(source)
        _queue.addMediaSource(createMediaSource(source))
    }

    private fun addArtToSourceMetadata(index: Int, originalMetadata: MetaData, art: Bitmap) {
        // Callbacks can arrive after the list changed. If the index is gone or holds another
        // contentId, the art is dropped, e.g. art for index 3 after the list shrank to 2 items is
        // only logged.
        if(index !in _audioSources.indices || _audioSources[index].metaData.contentId != originalMetadata.contentId) {
            Log.i(TAG, "List changed during download of art for index[$index]: ${toInfoString(originalMetadata)}")
            return
        }
        // Builds on the metadata the download was started for, not on whatever the item holds now.
        val newMetaData = originalMetadata.copy(image = art)
        Log.i(TAG, "Art added to metadata for index[$index]: ${toInfoString(newMetaData)}")
        updateSourceWithMetadata(index, newMetaData)
    }

    private fun clearDownloadJob(contentId: String): Boolean {
        // Returns true whenever an entry existed, finished or not, since entries stay in the map
        // after their request completes.
        downloads[contentId]?.dispose()
        return downloads.remove(contentId) != null
    }

    private fun createMediaSource(source: AudioSourceWithMetaData): MediaSource {
        val offlineUri = source.audioSource.offlineUri
        // The offline URI is used only if it is set and its file exists; otherwise the network URI
        // is used.
        val uri = Uri.parse(if (offlineUri != null && fileExistLocally(offlineUri)) offlineUri else source.audioSource.uri)
        // The factory depends only on whether offlineUri is non-blank, not on the file. Null or
        // blank gets an HTTP source with SRPlayer.userAgent; anything else gets DefaultDataSource,
        // which also reads http URIs.
        val dataSourceFactory = (
                if(offlineUri.isNullOrBlank()) DefaultHttpDataSource.Factory().setUserAgent(SRPlayer.userAgent)
                else DefaultDataSource.Factory(context)
                )
        return when(source.audioSource.type){
            AudioSource.Type.LIVE -> {
                val liveConfiguration = MediaItem.LiveConfiguration.Builder()
                        .build()
                // The HLS MIME type is set so the item is handled as HLS whatever the URI's
                // extension.
                val mediaItem = MediaItem.Builder()
                        .setMimeType("application/x-mpegURL")
                        .setLiveConfiguration(liveConfiguration)
                        .setUri(uri)
                        .build()
                HlsMediaSource.Factory(dataSourceFactory)
                        .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
                        .createMediaSource(mediaItem)
            }
            AudioSource.Type.ONDEMAND, AudioSource.Type.ARTICLE-> {
                val mediaItem = MediaItem.Builder()
                        .setUri(uri)
                        .setMediaMetadata(source.metaData.mapToMediaMetaData().description.let { description ->
                            // The item takes ExoPlayer's metadata type; the fields are those of
                            // the session metadata.
                            MediaMetadata.Builder()
                                .setTitle(description.title)
                                .setSubtitle(description.subtitle)
                                .setDescription(description.description)
                                .setArtworkUri(description.iconUri)
                                .build()
                        })
                        .build()
                    ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(mediaItem)
            }
        }
    }

    /**
     * Requests metaData.imageUri through Coil and hands the bitmap to addArtToSourceMetadata with
     * this index and metadata.
     */
    private fun downloadArtAsyncAndInvalidate(index: Int, metaData: MetaData) {
        val request = ImageRequest.Builder(context)
                .data(metaData.imageUri)
                .error(R.drawable.sr_default_512_512)
                .target(object : Target {
                    override fun onError(error: Drawable?) {
                        Log.e(TAG, "Unable to download image using uri: ${metaData.imageUri}")
                        // On failure the request's error drawable, the default artwork, is scaled
                        // to notificationIconSize. Nothing is written if Coil passes no drawable.
                        error?.let {
                            addArtToSourceMetadata(index, metaData, it.toBitmap(notificationIconSize.toInt(), notificationIconSize.toInt()))
                        }

                    }

                    override fun onStart(placeholder: Drawable?) {}

                    override fun onSuccess(result: Drawable) {
                        Log.i(TAG, "Art downloaded to bitmap for index[$index]: ${toInfoString(metaData)}")
                        // Success keeps the drawable's own size.
                        addArtToSourceMetadata(index, metaData, result.toBitmap())
                    }
                })
                .build()
        val job = Coil.imageLoader(context).enqueue(request)
        // The entry stays after the request finishes and is removed only by clearDownloadJob or
        // clearQueue.
        downloads[metaData.contentId] = Disposable.fromAction { job.dispose() }
    }

    private fun fileExistLocally(filePath: String): Boolean = File(filePath.replace("file://", "")).exists()

    private fun getImageUri(source: AudioSourceWithMetaData) = source.metaData.imageUri

    private fun hasImage(source: AudioSourceWithMetaData) = source.metaData.image != null

    private fun hasImageString(metaData: MetaData) = if(metaData.image != null) "Yes" else "No"

    private fun toInfoString(metaData: MetaData): String {
        return "[contentId: ${metaData.contentId}, ${metaData.title}, bitmap: ${hasImageString(metaData)}, imageUri: ${metaData.imageUri}]"
    }

    private fun updateSourceWithMetadata(index: Int, metaData: MetaData) {
        // Removes and reinserts at the same index so order is kept, then tells the listener which
        // index changed.
        val currentAudioSource = _audioSources.removeAt(index)
        _audioSources.add(index, currentAudioSource.copy(metaData = metaData))
        Log.i(TAG, "Replaced metadata in Playlist for index[$index]: ${toInfoString(metaData)}")
        playlistUpdatedListener(index)
    }

    fun clearQueue(){
        _audioSources.clear()
        _queue.clear()
        // Cancels every pending download so late art is not written into a later list.
        downloads.forEach { it.value.dispose() }
        downloads.clear()
    }

    /**
     * Returns the backing list typed as read-only, so later changes show through it.
     */
    val audioSources: List<AudioSourceWithMetaData>
        get() = _audioSources

    val containsMultipleSources: Boolean
        get() = _audioSources.size > 1

    /**
     * Returns null for an index outside the list, e.g. -1 or the list size.
     */
    fun getMetaData(index: Int): MetaData? = if (index in _audioSources.indices) _audioSources[index].metaData else null

    val queue: MediaSource
        get() = _queue

    fun updateMetaData(metaData: MetaData){
        // Matches by contentId; metadata for an id not in the list is logged and ignored.
        val index = _audioSources.indexOfFirst { it.metaData.contentId == metaData.contentId }
        if (index == -1) {
            Log.e(TAG, "Cannot update metadata not in playlist: ${toInfoString(metaData)}")
            return
        }

        Log.i(TAG, "Starting metadata update for index[$index]: ${toInfoString(metaData)}")
        //This job could still be running to update an old copy of this metadata object previously
        if(clearDownloadJob(metaData.contentId)){
            Log.i(TAG, "Stopped In-Progress Download for index[$index]: ${toInfoString(metaData)}")
        }
        updateSourceWithMetadata(index, metaData)
        // Reads the item after replacement, so these checks see metaData itself: art is downloaded
        // when it carries no bitmap.
        val audioSource = audioSources[index]
        if (!hasImage(audioSource) || getImageUri(audioSource) != metaData.imageUri) {
            downloadArtAsyncAndInvalidate(index, metaData)
        } else {
            Log.i(TAG, "Skipped identical art download for index[$index]: ${toInfoString(metaData)}")
        }
    }

    fun updateSpecificItemAndPosition(index: Int, position: Long) {
        // Changes only the item's stored position. The queue and listener are left untouched, and
        // an index outside the list throws.
        val currentAudioSource = _audioSources[index].copy(audioSource = _audioSources[index].audioSource.copy(position = position))
        _audioSources[index] = currentAudioSource
    }
}
