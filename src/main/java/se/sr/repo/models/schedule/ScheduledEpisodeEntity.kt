/*
 * Raw schedule entry with lowercase property names, so the naming warning is suppressed. Start and
 * end times stay UTC strings until mapToModelOrNull parses them.
 */
package se.sr.repo.models.schedule

import se.sr.repo.api.models.v2.ProgramInfoEntity

@Suppress("PropertyName")
data class ScheduledEpisodeEntity(
        val title: String,
        val starttimeutc: String,
        val endtimeutc: String,
        val program: ProgramInfoEntity,
        val channel: ChannelInfoEntity,
        val episodeid: Long?,
        val description: String?,
        val imageurl: String?,
        val imageurltemplate: String?,
        val subtitle: String?,
        val photographer: String?
)
