/*
 * Pairs a broadcast's start and end times as Long timestamps.
 */
package se.sr.repo.models.episodes.domain

data class BroadcastTimeModel(
    val startTimeStamp: Long,
    val endTimeStamp: Long
)
