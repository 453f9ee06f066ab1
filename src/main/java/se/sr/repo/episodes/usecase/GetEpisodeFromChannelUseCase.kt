/*
 * Finds the episode currently on a channel and can turn it into a playable continuous episode.
 * getEpisodeFromChannel queries the repository and turns a response with no current episode into
 * an error. getAsContinuousEpisode adds the program and channel from their modules before mapping.
 * Each stage passes an Outcome.Error straight through, and both chains subscribe on the io
 * scheduler.
 */
package se.sr.repo.episodes.usecase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.core.utils.takeIfSuccess
import se.sr.repo.episodes.repositories.GetEpisodeFromChannelRepository
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.api.EpisodesPlayingOnChannelResponse
import se.sr.repo.models.episodes.domain.ScheduledEpisodeInfoModel
import se.sr.repo.models.episodes.domain.mapToEpisodePlayingOnChannelModelOrNull
import se.sr.repo.models.episodes.player.mapToContinuousEpisode
import se.sr.repo.models.episodes.player.mapToPlayableChannel
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.stores.programs.ProgramModule

class GetEpisodeFromChannelUseCase {
    companion object {
        /**
         * Sent as the first Params value on every repository call made by getEpisodeFromChannel.
         */
        const val STANDARD_CHANNEL_EPISODE_MAX_AGE = 60000L
    }

    /**
     * Dependencies are resolved from Modules only on first use, so creating the use case needs
     * none of them registered yet.
     */
    private val getEpisodeFromChannelRepository: GetEpisodeFromChannelRepository by lazy {
        Modules.require<GetEpisodeFromChannelRepository>()
    }

    private val programModule by lazy { Modules.require<ProgramModule>() }

    private val channelStore by lazy { Modules.require<IChannelStore>() }

    /**
     * Only a failed episode lookup yields an error; a missing program or channel becomes null and
     * the mapping still runs with it.
     */
    fun getAsContinuousEpisode(channelId: Int)
            : Single<Outcome<ContinuousEpisode>> =
        getEpisodeFromChannel(channelId)
            .flatMap { result ->
                when (result) {
                    is Outcome.Success ->
                        programModule.getProgramAsOutcome(result.result.programId).map {
                            // takeIfSuccess()?.result turns a failed program lookup into null
                            // instead of ending the chain.
                            Outcome.Success(EpisodeWithProgram(result.result, it.takeIfSuccess()?.result))
                        }
                    is Outcome.Error ->
                        Single.just(result)
                }
            }
            .flatMap { result ->
                when (result) {
                    is Outcome.Success ->
                        channelStore.getChannelAsOutcome(channelId).map {
                            // The channel is fetched by the requested channelId, not one taken
                            // from the episode, and a failed lookup again becomes null.
                            Outcome.Success(EpisodeWithChannel(result.result, it.takeIfSuccess()?.result))
                        }
                    is Outcome.Error ->
                        Single.just(result)
                }
            }
            .flatMap { episodeWithProgramAndChannel ->
                when (episodeWithProgramAndChannel) {
                    is Outcome.Success ->
                        Single.just(Outcome.Success(
                            mapToContinuousEpisode(
                                episodeWithProgramAndChannel.result.episode.episode.mapToPlayableChannel(
                                episodeWithProgramAndChannel.result.episode.program,
                                episodeWithProgramAndChannel.result.channel
                            ))))
                    is Outcome.Error -> Single.just(episodeWithProgramAndChannel)
                }
            }.subscribeOn(Schedulers.io())

    fun getEpisodeFromChannel(channelId: Int): Single<Outcome<ScheduledEpisodeInfoModel>> =
        getEpisodeFromChannelRepository.getSingle(
            GetEpisodeFromChannelRepository.Params(
                STANDARD_CHANNEL_EPISODE_MAX_AGE,
                channelId
            )
        ).map { result ->
            when (result) {
                is Outcome.Success -> result.result.channel.mapToEpisodePlayingOnChannelModelOrNull()?.episode?.let {
                    // A success whose channel gives no episode-playing model, or one without an
                    // episode, becomes an Error with a fixed message.
                    Outcome.Success(it)
                } ?: Outcome.Error("Missing current episode in response")
                is Outcome.Error -> result
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Holders that carry the episode through the chain as its program and then its channel are
     * added.
     */
    private data class EpisodeWithProgram(
        val episode: ScheduledEpisodeInfoModel,
        val program: IProgram?
    )
    private data class EpisodeWithChannel(
        val episode: EpisodeWithProgram,
        val channel: Channel?
    )
}
