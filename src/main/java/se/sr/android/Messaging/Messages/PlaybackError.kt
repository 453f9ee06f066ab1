/*
 * Wraps playback-failure details in a Bundle, and its companion keys name the sound id and episode
 * entries.
 */
package se.sr.android.Messaging.Messages

import android.os.Bundle
import se.sr.core.Messaging
import se.sr.repo.models.episodes.Episode

data class PlaybackError(
    val data: Bundle,
    override val id: Int = 890
) : Messaging.Message {

    companion object {
        const val BUNDLE_SOUND_ID_INT = "soundId"
        val BUNDLE_EPISODE = Episode.TAG
    }
}
