/*
 * A playback position in milliseconds, plus whether playback is at the live edge.
 */
package se.sr.domain.models.player

data class PlayerProgress(
    val positionInMillis: Long,
    val isAtLiveEdge: Boolean,
)
