/*
 * Converts one offline episode into a LegacyOnDemandEpisode for use in RxJava operators.
 */
package se.sr.repo.stores.itemprovider

import io.reactivex.rxjava3.functions.Function
import se.sr.domain.models.episode.OfflineEpisode
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToOnDemandEpisode
import se.sr.repo.models.episodes.player.mapToPlayableEpisode
import se.sr.repo.models.programs.Program
import se.sr.repo.models.timeline.Reference

internal object OfflineEpisodeToLegacyMapper :
    Function<OfflineEpisode, LegacyOnDemandEpisode> {
    /**
     * The stored episode becomes a playable episode with EMPTY program, channel and reference, and
     * with the offline file location as text, or null when there is none. Unlike
     * EpisodesForProgramMapper, it passes no duration unit and has no metadata step.
     */
    override fun apply(it: OfflineEpisode): LegacyOnDemandEpisode =
        it.episode
            .mapToPlayableEpisode(
                program = Program.EMPTY as Program,
                channel = Channel.EMPTY,
                playListReference = Reference.EMPTY,
                offlineSoundSource = it.offlineUrl?.toString(),
            )
            .mapToOnDemandEpisode()

}
