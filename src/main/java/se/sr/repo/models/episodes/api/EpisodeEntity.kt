package se.sr.repo.models.episodes.api

import se.sr.repo.api.models.v2.PodFileEntity
import se.sr.repo.api.models.v2.RelatedEpisodeEntity
import se.sr.repo.models.programs.EmbeddedProgramEntity

/**
 * Property names are lowercase to match the incoming field names, so renaming one breaks mapping
 * unless it is remapped. Non-null fields such as program, audiopresentation and audiopriority must
 * be present in every episode, while every nullable field may be missing and must be null-checked
 * before use.
 */
data class EpisodeEntity(
    val id: Int,
    val title: String,
    val audiopreference: String,
    val audiopresentation: AudioPresentationEntity, // is an enum
    val audiopriority: AudioPriorityEntity, // is an enum
    val description: String,
    val imageurl: String,
    val imageurltemplate: String,
    val program: EmbeddedProgramEntity,
    val publishdateutc: String,
    val url: String,
    val availableuntilutc: String?,  // nullable
    val broadcast: BroadcastEntity?, // is nullable
    val broadcasttime: BroadcastTimeEntity?, // is nullable
    val channelid: Int?, // is nullable
    val downloadpodfile: PodFileEntity?, // is nullable
    val episodegroups: List<EpisodeGroupEntity>?, // is nullable
    val listenpodfile: PodFileEntity?, // is nullable
    val photographer: String?, // is nullable
    val relatedepisodes: List<RelatedEpisodeEntity>?, // is nullable
    val text: String? // is nullable
)
