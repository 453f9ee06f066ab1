package se.sr.android.repository

interface ReviewRepository {

    /**
     * Kinds of significant event that can be counted toward showing the review dialog.
     */
    enum class EventType {
        PLAY,
        PLAYER_CLOSE
    }

    /**
     * Should show review dialog?
     *
     * @return true if review dialog is able to be shown
     */
    fun shouldShowReviewDialog(): Boolean

    /**
     * Add significant event
     */
    fun addSignificantEvent(eventType: EventType)

    /**
     * Review dialog seen
     */
    fun reviewDialogSeen()
}
