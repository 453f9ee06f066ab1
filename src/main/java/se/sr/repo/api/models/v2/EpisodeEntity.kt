/*
 * Holds one episode's data as an immutable record, nesting program, broadcast, broadcast time, pod
 * file, group and related-episode entities.
 */
package se.sr.repo.api.models.v2

/**
 * The first ten properties are non-null and the last ten are nullable, so callers must handle
 * their absence; times stay unparsed strings.
 */
data class EpisodeEntity(
    val id: Int,
    val title: String,
    val audiopresentation: String,
    val audiopriority: String,
    val description: String,
    val imageurl: String,
    val imageurltemplate: String,
    val program: EmbeddedProgramEntity,
    val publishdateutc: String,
    val url: String,
    val availableuntilutc: String?,
    val broadcast: BroadcastEntity?,
    val broadcasttime: BroadcastTimeEntity?,
    val channelid: Int?,
    val downloadpodfile: PodFileEntity?,
    val episodegroups: List<EpisodeGroupEntity>?,
    val listenpodfile: PodFileEntity?,
    val photographer: String?,
    val relatedepisodes: List<RelatedEpisodeEntity>?,
    val text: String?
)
