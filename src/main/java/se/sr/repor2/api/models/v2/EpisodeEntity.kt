/*
 * Immutable value holder for one episode: only id and title are required and every other field is
 * nullable, so each use must handle absence.
 */
package se.sr.repor2.api.models.v2

import android.net.Uri
import java.util.Date

/**
 * Both list fields are nullable, so a missing list stays distinct from an empty one; links are
 * already-parsed Uri values.
 */
data class EpisodeEntity(
    val id: Int,
    val title: String,
    val description: String?,
    val text: String?,
    val url: Uri?,
    val program: PartialProgramEntity?,
    val audiopriority: AudioPriorityEntity?,
    val audiopresentation: AudioPresentationEntity?,
    val availableuntilutc: Date?,
    val publishdateutc: Date?,
    val imageurl: Uri?,
    val imageurltemplate: Uri?,
    val broadcast: BroadcastEntity?,
    val photographer: String?,
    val listenpodfile: PodFileEntity?,
    val downloadpodfile: PodFileEntity?,
    val channelid: Int?,
    val broadcasttime: BroadcastTimeEntity?,
    val relatedepisodes: List<RelatedEpisodeEntity>?,
    val episodegroups: List<EpisodeGroupInfoEntity>?
)
