/*
 * Treats a broadcast as live when the current time falls within its start-to-end window, with both
 * ends included.
 */
package se.sr.domain.models.extrabroadcast

import java.util.Date

fun ExtraBroadcast.isLive() : Boolean {
    val date = Date()
    return date <= endDate && date >= startDate
}
