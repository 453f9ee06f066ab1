/*
 * A clickable date row whose identity and content are both decided by its date alone.
 */
package se.sr.android.tableau.items

import com.soywiz.klock.DateTime

class DateHeaderItemViewModel(val title: String,
                              val channelId: Int,
                              private val date: DateTime,
                              private val onClick: () -> Unit) : TableauListItem {

    fun click() {
        onClick.invoke()
    }

    /**
     * Title, channelId and the click lambda are not compared, so two headers for the same date
     * count as the same item even if their titles differ.
     */
    override fun isSameAsItem(other: TableauListItem): Boolean {
        return other is DateHeaderItemViewModel && other.date == this.date
    }

    /**
     * This matches isSameAsItem exactly, so a title change on an existing date is never reported
     * as new content.
     */
    override fun isSameContentAsItem(other: TableauListItem): Boolean {
        return other is DateHeaderItemViewModel && other.date == this.date
    }
}
