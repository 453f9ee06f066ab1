/*
 * Wraps soundlessFilter as one shared RxJava Function, which filterSoundlessEpisodes uses to map
 * lists of episodes.
 */
package se.sr.repo.utils.extensions

import io.reactivex.rxjava3.functions.Function
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

internal object FilterSoundlessEpisodesMapper :
    Function<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {
    override fun apply(list: List<LegacyOnDemandEpisode>) = soundlessFilter(list)
}
