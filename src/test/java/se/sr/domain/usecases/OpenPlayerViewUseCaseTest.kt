/*
 * Feeds OpenPlayerViewUseCase from two BehaviorProcessors behind a hand-made
 * ObservablePlaylistPlayer, one for the current playlist and one for the player state, while the
 * player's other streams never emit. Each test pushes playlists and states in a set order and
 * reads what the use case's test subscriber has received. As a BehaviorProcessor replays its
 * latest value, values pushed before useCase() is subscribed still reach it.
 */
package se.sr.domain.usecases

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import org.junit.Assert.assertEquals
import org.junit.Test
import se.sr.domain.models.player.ContentType
import se.sr.domain.models.player.PlayerProgress
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.domain.repository.player.ObservablePlaylistPlayer
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase

/**
 * The full player opens for a playlist once its playback is active: a playlist is loaded before
 * its playback starts, and one loaded while already playing opens it too.
 */
class OpenPlayerViewUseCaseTest {

    /**
     * Both processors live for one test instance, as JUnit makes a new instance per test.
     */
    private val playlists = BehaviorProcessor.create<Playlist>()
    private val states = BehaviorProcessor.create<PlayerState>()

    private val player = object : ObservablePlaylistPlayer {
        // never() keeps the unused streams from emitting or completing.
        override fun currentItem(): Flowable<PlaylistItem> = Flowable.never()
        override fun currentPlaylist(): Flowable<Playlist> = playlists
        override fun playlistLoadingState(): Flowable<PlaylistLoadingState> = Flowable.never()
        override fun playerProgress(): Flowable<PlayerProgress> = Flowable.never()
        override fun playerState(): Flowable<PlayerState> = states
    }

    /**
     * Both observe use cases wrap the same player, so they read the same two processors.
     */
    private val useCase = OpenPlayerViewUseCase(ObserveCurrentPlaylistUseCase(player), ObservePlayerStateUseCase(player))

    private fun playlist(id: Int) = Playlist.LivePlaylist(
        title = "P$id",
        contentType = ContentType.LIVE,
        item = PlaylistItem.LivePlaylistItem.Channel(id, "P$id", null, "https://audio.invalid/$id.m3u8", null, null),
        startPosition = null,
    )

    @Test
    fun opensWhenAPlaylistStartsFromStopped() {
        // From NONE, loading a playlist alone must not open the player.
        states.onNext(PlayerState.NONE)
        val opened = useCase().test()
        playlists.onNext(playlist(132))
        opened.assertNoValues()
        states.onNext(PlayerState.BUFFERING)
        states.onNext(PlayerState.PLAYING)
        // One true across BUFFERING and PLAYING means the opening is sent once for the start, not
        // once per state.
        assertEquals(listOf(true), opened.values())
    }

    @Test
    fun opensForANewPlaylistWhileAlreadyPlaying() {
        states.onNext(PlayerState.PLAYING)
        playlists.onNext(playlist(132))
        val opened = useCase().test()
        // Counting from the values already received, which may include one for the replayed
        // playlist, limits the check to the single new emission for playlist 164.
        val before = opened.values().size
        playlists.onNext(playlist(164))
        assertEquals(before + 1, opened.values().size)
    }
}
