/*
 * Describes one news audio clip by id and Duration, with nullable type, stat key and program
 * fields plus playable variants.
 */
package se.sr.repo.models.episodes.player

import kotlin.time.Duration

data class NewsAudio(
    val audioId: Int,
    val type: String?,
    val statKey: String?,
    val duration: Duration,
    val audioProgramId: Int?,
    val audioProgramName: String?,
    val variants: List<PlayableNewsClipSound>
)
