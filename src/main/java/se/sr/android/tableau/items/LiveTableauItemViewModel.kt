/*
 * Wraps one ScheduledEpisode as a list row with an image, progress and play action, and
 * precomputes its display strings at construction. The row holder reads these values, and its two
 * click targets call back through click() or play().
 */
package se.sr.android.tableau.items

import java.util.Date
import se.sr.domain.models.ScheduledEpisode
import se.sr.core.time.SwedishDateFormat
import se.sr.core.time.TimeUtilities

class LiveTableauItemViewModel(private val data: ScheduledEpisode,
                               val progress: Int,
                               private val click: () -> Unit,
                               private val play: () -> Unit) : TableauListItem {

    val title: String = data.title
    /**
     * Date(Long) reads startTime as epoch milliseconds. A start at 14:05 local time is formatted
     * as "14.05".
     */
    val startTime: String = SwedishDateFormat("HH.mm").format(Date(data.startTime))
    /**
     * A null description or image becomes an empty string, so bound views are never given null.
     */
    val description: String = data.description ?: ""
    val image: String = data.imageUrl?.toString() ?: ""
    /**
     * The duration is endTime minus startTime in the same unit as the timestamps.
     */
    val duration = TimeUtilities.getStringFromDuration(data.endTime - data.startTime)

    fun click() {
        click.invoke()
    }

    fun play() {
        play.invoke()
    }

    override fun isSameAsItem(other: TableauListItem): Boolean {
        // Only the episode is compared, not progress, so the same episode with new progress counts
        // as the same item with unchanged content.
        return other is LiveTableauItemViewModel && other.data == this.data
    }

    override fun isSameContentAsItem(other: TableauListItem): Boolean {
        return other is LiveTableauItemViewModel && other.data == this.data
    }
}
