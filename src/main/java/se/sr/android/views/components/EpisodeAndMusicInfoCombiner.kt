/*
 * An RxJava BiFunction that pairs an episode with its song-list Resource unchanged, so two
 * combined streams emit one Pair. It keeps no state, so this single object can be shared.
 */
package se.sr.android.views.components

import io.reactivex.rxjava3.functions.BiFunction
import se.sr.domain.models.music.Song
import se.sr.domain.util.Resource
import se.sr.repo.models.episodes.LegacyOnDemandEpisode

object EpisodeAndMusicInfoCombiner : BiFunction<LegacyOnDemandEpisode, Resource<List<Song>>, Pair<LegacyOnDemandEpisode, Resource<List<Song>>>> {
    override fun apply(episodeResult: LegacyOnDemandEpisode, musicInfoResult: Resource<List<Song>>): Pair<LegacyOnDemandEpisode, Resource<List<Song>>> {
        return Pair(episodeResult, musicInfoResult)
    }
}
