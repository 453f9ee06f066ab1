/*
 * Wraps one ScheduledEpisode as a plain list row and formats its start time and description once,
 * at construction.
 */
package se.sr.android.tableau.items

import java.util.Date
import se.sr.domain.models.ScheduledEpisode
import se.sr.core.time.SwedishDateFormat

class TableauItemViewModel(private val data: ScheduledEpisode,
                           private val click: () -> Unit) : TableauListItem {

    val title: String = data.title
    /**
     * Date(Long) reads startTime as epoch milliseconds, so 09:30 is shown as "09.30".
     */
    val startTime: String = SwedishDateFormat("HH.mm").format(Date(data.startTime))
    val description: String = data.description ?: ""

    fun click() {
        click.invoke()
    }

    override fun isSameAsItem(other: TableauListItem): Boolean {
        // The whole episode value decides both identity and content, so any differing field makes
        // it a different item.
        return other is TableauItemViewModel && other.data == this.data
    }

    override fun isSameContentAsItem(other: TableauListItem): Boolean {
        return other is TableauItemViewModel && other.data == this.data
    }
}
