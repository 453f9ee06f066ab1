/*
 * Pairs the audio sources queued for playback with their playables and an optional title.
 */
package se.sr.repo.models.timeline

import se.sr.player.models.AudioSourceWithMetaData
import se.sr.repo.IPlayable

data class Timeline(
    val audioSources: List<AudioSourceWithMetaData>,
    val title: String?,
    val playables: List<IPlayable>
)
