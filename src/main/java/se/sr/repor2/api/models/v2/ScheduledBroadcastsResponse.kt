/*
 * Holds a non-null list of scheduled broadcasts as its only field.
 */
package se.sr.repor2.api.models.v2

data class ScheduledBroadcastsResponse(
    val broadcasts: List<ScheduledBroadcastEntity>
)
