/*
 * Declares a store that exposes the playing episode as a stream and as a nullable snapshot,
 * together with playback progress, episode–position pairs, a live-edge flag and a stream of songs.
 */
package se.sr.repo.stores.playing

import io.reactivex.rxjava3.core.Flowable

import kotlin.Pair

import se.sr.android.di.IModule
import se.sr.player.models.PlaybackProgress
import se.sr.repo.models.Song
import se.sr.repo.models.playing.PlayingEpisode

interface ISyncedPlayingStore : IModule {
    val currentEpisodeStream: Flowable<PlayingEpisode>
    val currentPlaybackProgress: Flowable<PlaybackProgress?>
    val currentEpisodePlayback: Flowable<Pair<PlayingEpisode, Long>>
    val currentEpisode: PlayingEpisode?
    val playingAtLiveEdgeStream: Flowable<Boolean>
    val currentSongStream: Flowable<Song>
}
