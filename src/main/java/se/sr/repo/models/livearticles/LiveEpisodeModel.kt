package se.sr.repo.models.livearticles

/**
 * The episode a live article plays; start and stop times are in milliseconds, null when unknown.
 */
data class LiveEpisodeModel(
    val episodeId: Int,

    val title: String,

    val htmlUrl: String,

    val startTime: Long?,

    val stopTime: Long?,

    val channelData: ChannelModel,

    val programData: ProgramModel
)
