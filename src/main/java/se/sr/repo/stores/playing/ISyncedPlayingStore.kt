package se.sr.repo.stores.playing

import io.reactivex.rxjava3.core.Flowable as h_2

import kotlin.Pair as m_2

import se.sr.android.di.IModule
import se.sr.player.models.PlaybackProgress
import se.sr.repo.models.Song
import se.sr.repo.models.playing.PlayingEpisode

interface ISyncedPlayingStore : IModule {
    val currentEpisodeStream: h_2<PlayingEpisode>
    val currentPlaybackProgress: h_2<PlaybackProgress?>
    /**
     * Pairs the playing episode with a Long, emitted as one value so both arrive together.
     */
    val currentEpisodePlayback: h_2<m_2<PlayingEpisode, Long>>
    val currentEpisode: PlayingEpisode?
    val playingAtLiveEdgeStream: h_2<Boolean>
    val currentSongStream: h_2<Song>
}
