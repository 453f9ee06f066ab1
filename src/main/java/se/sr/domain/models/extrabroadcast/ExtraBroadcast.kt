/*
 * Holds one extra broadcast's ids, name, optional description, start and end dates, and sport
 * flag.
 */
package se.sr.domain.models.extrabroadcast

import java.util.Date

data class ExtraBroadcast(
    val id: Int,
    val channelId: Int,
    val name: String,
    val description: String?,
    val startDate: Date,
    val endDate: Date,
    val isSport: Boolean
)
