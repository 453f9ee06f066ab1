/*
 * Declares the player contract: streams of playback state and of the current episode, the current
 * episode itself, a live-state stream that may emit null, and play calls that take either a
 * channel number or a list of playables with an optional start id and position.
 */
package se.sr.repo.stores.playing

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.di.IModule
import se.sr.player.models.PlaybackState
import se.sr.repo.IPlayable
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.playing.PlayingEpisode

interface IPlayerModule : IModule {
    val playbackStateStream: Flowable<PlaybackState>
    val currentEpisodeStream: Flowable<PlayingEpisode>
    val current: Episode?
    fun isCurrentlyPlayingLive(): Flowable<LiveState?>
    fun doPlayChannel(channel: Int, position: Long)
    fun play(playables: List<IPlayable>, startPlayingId: Int?, startPosition: Long? = null)
    fun remoteChannel(channel: Int)
    fun remotePlay(playable: IPlayable)
}
