/*
 * Turns a list of offline episodes for one program into cached items wrapped in a successful
 * Outcome. Each episode goes through mapToPlayableEpisode with EMPTY program, channel and
 * reference values, then through mapToOnDemandEpisode in seconds. Last,
 * SRItemProvider.mapOnDemandEpisodeToMetaData receives the program name taken from the offline
 * episode itself.
 */
package se.sr.repo.stores.itemprovider

import io.reactivex.rxjava3.functions.Function
import kotlin.time.DurationUnit
import se.sr.android.Outcome
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToPlayableEpisode
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference

internal class EpisodesForProgramMapper(
    private val programId: Int,
    private val provider: SRItemProvider
) :
    Function<List<OfflineEpisode>, Outcome<List<CachedItem>>> {
    override fun apply(response: List<OfflineEpisode>): Outcome<List<CachedItem>> {
        // The result is always Success, and map keeps the input order. An empty input list yields
        // Success with an empty list.
        return Outcome.Success(
            response.map {
                it.episode
                    .mapToPlayableEpisode(
                        program = Program.EMPTY as Program,
                        channel = Channel.EMPTY,
                        programEpisodeCollection = Reference.EMPTY,
                        offlineUrl = it.offlineUrl?.toString()
                    )
                    .mapToOnDemandEpisode(DurationUnit.SECONDS)
                    .let { onDemand: LegacyOnDemandEpisode ->
                        provider.mapOnDemandEpisodeToMetaData(
                            onDemand,
                            it.episode.programName
                        )
                    }
            }
        )
    }

}
