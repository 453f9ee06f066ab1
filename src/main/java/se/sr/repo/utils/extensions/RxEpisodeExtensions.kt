package se.sr.repo.utils.extensions

import io.reactivex.rxjava3.core.Single as C_2
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData

/**
 * Drops episodes whose preferred sound metadata is EMPTY from each emitted list.
 */
fun C_2<List<LegacyOnDemandEpisode>>.filterSoundlessEpisodes(): C_2<List<LegacyOnDemandEpisode>> = map(
    FilterSoundlessEpisodesMapper
)

internal fun soundlessFilter(episodes: List<LegacyOnDemandEpisode>) = episodes.filterNot { it.preferredMetaData == SoundMetaData.EMPTY }
