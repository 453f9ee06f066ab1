/*
 * Carries a scheduled episode's title, preamble, start and end timestamps, image and program id;
 * program name, episode id and subtitle may be null.
 */
package se.sr.repo.models.episodes.domain

import se.sr.domain.models.Image

data class ScheduledEpisodeInfoModel(
    val episodeTitle: String,
    val episodePreambleText: String,
    val startTimestamp: Long,
    val endTimestamp: Long,
    val image: Image,
    val programId: Int,
    val programName: String?,
    val episodeId: Int?,
    val subTitle: String?
)
