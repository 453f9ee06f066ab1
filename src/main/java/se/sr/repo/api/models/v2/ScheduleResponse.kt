/*
 * Carries a schedule only as a list of ScheduledEpisode values.
 */
package se.sr.repo.api.models.v2

import se.sr.repo.models.episodes.ScheduledEpisode

data class ScheduleResponse(val schedule: List<ScheduledEpisode>)
