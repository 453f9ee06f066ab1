package se.sr.repo.utils.extensions

import io.reactivex.rxjava3.functions.Function as o_2
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

internal object FilterSoundlessEpisodesMapper :
    o_2<List<LegacyOnDemandEpisode>, List<LegacyOnDemandEpisode>> {
    /**
     * Delegates so the filter can be tested without the stream type.
     */
    override fun apply(list: List<LegacyOnDemandEpisode>) = soundlessFilter(list)
}
