/*
 * Resolves one image URI by trying an episode, then a program, then a channel, chaining the three
 * attempts as flatMap stages on a Single of Outcome. Each stage passes an earlier Success through
 * unchanged. Otherwise it takes a non-blank image string from Params, then a repository lookup by
 * id, and failing both it yields an Error. Only the channel stage's Error reaches the caller, so
 * error messages from earlier stages are replaced.
 */
package se.sr.repo.utils

import io.reactivex.rxjava3.core.Single
import se.sr.core.utils.Outcome
import se.sr.core.utils.mapFromSuccess
import se.sr.repo.episodes.repositories.IEpisodeRepository
import se.sr.repo.programs.repositories.ProgramRepository
import se.sr.repo.stores.channels.ChannelsRepository

class GetImageUriForEpisodeProgramOrChannelUseCase(
    private val episodeRepository: IEpisodeRepository,
    private val programRepository: ProgramRepository,
    private val channelsRepository: ChannelsRepository
) {

    /**
     * Every field is optional, and a blank image string counts as absent, so a stage then falls
     * back to its id.
     */
    data class Params(
        val episodeId: Int? = null,
        val episodeImage: String? = null,
        val programId: Int? = null,
        val programImage: String? = null,
        val channelId: Int? = null,
        val channelImage: String? = null
    )

    /**
     * Each repository call is made inside its flatMap lambda, so a lookup runs only when every
     * earlier stage failed to produce a Success.
     */
    fun getImageUriOrNull(params: Params): Single<Outcome<String>> {

        return Single.just(params)
            // try to get from episode passed in
            .flatMap {
                // For example, episodeImage "" with episodeId 5 skips this return and fetches
                // episode 5 from the repository.
                if (params.episodeImage != null && params.episodeImage.isNotBlank()) {
                    return@flatMap Single.just(Outcome.Success(params.episodeImage))
                }
                if (params.episodeId != null) {
                    return@flatMap episodeRepository.getSingle(
                        IEpisodeRepository.EpisodeRepositoryParams(params.episodeId, MAX_AGE)
                    ).mapFromSuccess {
                        it.episode.imageurl
                    }
                } else {
                    return@flatMap Single.just(Outcome.Error<String>("There is no episode id"))
                }
            }
            // try to get from program
            .flatMap {
                // A Success from the episode stage short-circuits here; an Error is dropped, and
                // the program sources are tried.
                if (it is Outcome.Success) {
                    return@flatMap Single.just(it)
                }
                if (params.programImage != null && params.programImage.isNotBlank()) {
                    return@flatMap Single.just(Outcome.Success(params.programImage))
                }
                if (params.programId != null) {
                    return@flatMap programRepository.getSingle(
                        ProgramRepository.RepositoryParams(
                            MAX_AGE,
                            params.programId
                        )
                    ).mapFromSuccess { programEntity ->
                        programEntity.program.programimagetemplatewide
                    }
                } else {
                    return@flatMap Single.just(Outcome.Error<String>("There is no program image or id"))
                }
            }
            // try to get from channel
            .flatMap {
                if (it is Outcome.Success) {
                    return@flatMap Single.just(it)
                }
                if (params.channelImage != null && params.channelImage.isNotBlank()) {
                    return@flatMap Single.just(Outcome.Success(params.channelImage))
                }
                if (params.channelId != null) {
                    // The channel repository returns a whole list, which is searched for the
                    // requested id instead of fetching by id.
                    return@flatMap channelsRepository.getSingle(ChannelsRepository.RepositoryParams(MAX_AGE))
                        .map { outcome ->
                            return@map when (outcome) {
                                is Outcome.Success -> {
                                    // This is null when no channel matches, so the check below
                                    // gives the same Error for an unknown id as for a channel
                                    // without an image.
                                    val channel = outcome.result.firstOrNull { channel ->
                                        channel.id == params.channelId
                                    }
                                    if (channel?.imageUrl != null && channel.imageUrl.isNotBlank()) {
                                        Outcome.Success(channel.imageUrl)
                                    } else {
                                        Outcome.Error<String>("There is a channel but it has no image")
                                    }
                                }

                                is Outcome.Error -> outcome
                            }
                        }
                } else {
                    return@flatMap Single.just(Outcome.Error<String>("There is no channel image or id"))
                }
            }
    }

    companion object {
        /**
         * 1000 * 60 * 15 = 900000, as a Long because of the L suffix; it is the max age given to
         * every repository lookup.
         */
        private const val MAX_AGE = 1000 * 60 * 15L
    }
}
