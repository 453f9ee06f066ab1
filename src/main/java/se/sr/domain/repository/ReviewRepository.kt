/*
 * Declares event counting by EventType, a review dialog check, and marking the dialog seen.
 */
package se.sr.domain.repository

interface ReviewRepository {
    fun addSignificantEvent(eventType: EventType)
    fun shouldShowReviewDialog(): Boolean
    fun reviewDialogSeen()

    enum class EventType {
        PLAY,
        PLAYER_CLOSE
    }
}
