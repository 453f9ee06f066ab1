/*
 * Declares counting significant events and deciding whether to show the NPS dialog.
 */
package se.sr.android.repository

interface NPSRepository {
    fun addSignificantEvent()
    fun shouldShowNPSDialog(): Boolean
    fun npsDialogSeen(seenVersion: Int)
}
