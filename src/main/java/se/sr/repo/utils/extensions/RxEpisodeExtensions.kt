/*
 * Drops on-demand episodes whose preferred sound metadata equals SoundMetaData.EMPTY, either on a
 * plain list or inside a Single through FilterSoundlessEpisodesMapper, keeping the remaining
 * episodes in order.
 */
package se.sr.repo.utils.extensions

import io.reactivex.rxjava3.core.Single
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData

fun Single<List<LegacyOnDemandEpisode>>.filterSoundlessEpisodes(): Single<List<LegacyOnDemandEpisode>> = map(
    FilterSoundlessEpisodesMapper
)

internal fun soundlessFilter(episodes: List<LegacyOnDemandEpisode>) = episodes.filterNot { it.preferredMetaData == SoundMetaData.EMPTY }
