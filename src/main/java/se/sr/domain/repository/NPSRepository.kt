/*
 * Declares significant-event counting, a show-dialog check, and marking the dialog seen by
 * version.
 */
package se.sr.domain.repository

interface NPSRepository {
    fun addSignificantEvent()
    fun shouldShowNPSDialog(): Boolean
    fun npsDialogSeen(version: Int)
}
