/*
 * Decides whether an extra broadcast is shown: it must not have ended, must start on the current
 * day, and must end on the day it starts.
 */
package se.sr.repor2.services

import java.util.Date
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.repo.api.modules.TimeProvider

class ExtraBroadcastFilter(
    @TimeProvider timeProvider: (() -> Long),
) {
    /**
     * Read once from the injected time provider when the filter is built, so every test call
     * compares against that same moment.
     */
    val now = Date(timeProvider.invoke())

    private fun isExpired(broadcast: ExtraBroadcast): Boolean = now.time > broadcast.endDate.time

    // Not expired, starts today and ends on the same day it starts
    fun test(it: ExtraBroadcast): Boolean =
        !isExpired(it) &&
            DateUtil.isSameDay(
                Clock.getCalendar(now.time),
                Clock.getCalendar(it.startDate.time),
            ) &&
            DateUtil.isSameDay(
                Clock.getCalendar(it.startDate.time),
                Clock.getCalendar(it.endDate.time),
            )
}
