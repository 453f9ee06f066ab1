/*
 * Holds one episode's data: titles and texts, image, sharing link, owning program, optional
 * channel and broadcast time, group and related-episode lists, publication timestamp and its sound
 * files.
 */
package se.sr.repo.models.episodes.domain

data class EpisodeDomainModel(
    val episodeId: Int,
    val title: String,
    val preambleText: String,
    val bodyText: String?,
    val photographer: String?,
    val episodeImage: String,
    val linkForSharing: String,
    val programId: Int,
    val programName: String,
    val channelId: Int?,
    val episodeGroups: List<EpisodeGroupModel>,
    val relatedEpisodes: List<RelatedEpisodesModel>,
    val publicationTimeStamp: Long,
    val broadcastTime: BroadcastTimeModel?,
    val soundFiles: SoundFilesModel
)
