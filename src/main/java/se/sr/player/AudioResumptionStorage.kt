package se.sr.player

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

/**
 * Keeps the content id of the last played item, so that a prepare without a media id (a resume
 * from a headset, Android Auto or the system's media controls) can start it again.
 */
class AudioResumptionStorage(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Stores the media id of [metadata]; metadata without one leaves the stored id as it was.
     */
    fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            ?.takeIf { it.isNotEmpty() }
            ?.let { contentId ->
                preferences.edit().putString(KEY_CONTENT_ID, contentId).apply()
            }
    }

    /**
     * Only playing and paused states name content that can be resumed.
     */
    fun onPlaybackStateChanged(state: PlaybackStateCompat?, metadata: MediaMetadataCompat?) {
        when (state?.state) {
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.STATE_PAUSED -> onMetadataChanged(metadata)
            else -> Unit
        }
    }

    fun getContentId(): String? = preferences.getString(KEY_CONTENT_ID, null)

    companion object {
        private const val PREFERENCES_NAME = "audio_resumption"
        private const val KEY_CONTENT_ID = "content_id"
    }
}
