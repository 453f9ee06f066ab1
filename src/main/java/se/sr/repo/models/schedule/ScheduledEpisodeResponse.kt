package se.sr.repo.models.schedule

data class ScheduledEpisodeResponse(
        val copyright: String,
        val schedule: List<ScheduledEpisodeEntity>
)
