/*
 * Acts as an RxJava predicate over extra broadcasts, judged against one Calendar taken from Clock
 * when the filter is created.
 */
package se.sr.repo.stores.channels

import io.reactivex.rxjava3.functions.Predicate
import java.util.Calendar
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.repo.models.episodes.ExtraBroadcast

class ExtraBroadcastFilter : Predicate<ExtraBroadcast> {
    /**
     * This is never refreshed, so a filter kept past midnight still judges by its creation day.
     */
    val now: Calendar = Clock.getCalendar()

    /**
     * A broadcast whose endDate equals now is not yet expired.
     */
    private fun isExpired(broadcast: ExtraBroadcast) = now.timeInMillis > broadcast.endDate

    // Keeps broadcasts that have not ended and that start and end today
    override fun test(it: ExtraBroadcast): Boolean {
        if (isExpired(it).not()) {
            val startDay = Clock.getCalendar(it.startDate)
            val endDay = Clock.getCalendar(it.endDate)
            return DateUtil.isSameDay(now, startDay) && DateUtil.isSameDay(startDay, endDay)
        }
        return false
    }


}
