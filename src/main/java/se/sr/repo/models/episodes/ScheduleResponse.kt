/*
 * Wraps a list of scheduled episodes in a single object.
 */
package se.sr.repo.models.episodes

data class ScheduleResponse(
    val schedule: List<ScheduledEpisode>,
)
