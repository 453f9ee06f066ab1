/*
 * Playback command messages that all share id 1, so receivers tell commands apart by subtype; some
 * carry a duration, position or index.
 */
package se.sr.repo.messages

import se.sr.core.Messaging

sealed class Play(open val restart: Boolean) : Messaging.Message {
    override val id: Int = 1
    data class FadeOut(val durationMs: Long) : Play(false)
    data class FadeOutTimeout(val durationMs: Long) : Play(false)
    data class SeekTo(val position: Long) : Play(false)
    object PlayFromLiveEdge : Play(false)
    object Stop : Play(false)
    object Pause : Play(false)
    object JumpToNext : Play(false)
    object Forward : Play(false)
    object JumpToPrevious : Play(false)
    object Rewind : Play(false)
    data class JumpTo(val index: Int) : Play(false)
    /**
     * Toggle alone takes restart from its argument, and every other command passes false.
     */
    data class Toggle(override val restart: Boolean = false) : Play(restart)
}
