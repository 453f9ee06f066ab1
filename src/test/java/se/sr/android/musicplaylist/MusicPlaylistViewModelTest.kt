/*
 * Feeds MusicPlaylistViewModel a GetSongsForEpisodeUseCase built over a MusicRepository. That
 * repository logs each episode id it is asked for and answers with a fixed Resource.
 * Dispatchers.Main is an unconfined test dispatcher during each test, so the state is read right
 * after getPlaylist without any waiting.
 */
package se.sr.android.musicplaylist

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.android.musicplaylist.MusicPlaylistViewModel.PlaylistViewState
import se.sr.domain.models.music.Song
import se.sr.domain.repository.MusicRepository
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.util.Resource

/**
 * The songs of an episode become the playlist state the screen draws.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MusicPlaylistViewModelTest {

    /**
     * Date(0) and Date(1000) give the song a start and an end one second apart.
     */
    private val song = Song("Titel", "Artist", Date(0), Date(1000), "Kompositör")

    /**
     * Answers episode lookups through the given function and logs their ids. The channel lookups
     * answer Error, since no test here uses them.
     */
    private class Songs(private val answer: (Int) -> Resource<List<Song>>) : MusicRepository {
        val asked = mutableListOf<Int>()
        override suspend fun getSongsForEpisode(episodeId: Int): Resource<List<Song>> {
            asked += episodeId
            return answer(episodeId)
        }
        override suspend fun getSongsForChannel(channelId: Int): Resource<List<Song>> = Resource.Error("unused")
        override suspend fun getSongRightNowForChannel(channelId: Int): Resource<List<Song>> = Resource.Error("unused")
    }

    @Before
    fun setUp() {
        // Work the model launches on Main runs at once on this dispatcher, inside the call that
        // launches it.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    @After
    fun tearDown() {
        // Restoring Main keeps the test dispatcher out of later tests.
        Dispatchers.resetMain()
    }

    @Test
    fun songsOfTheEpisodeBecomeThePlaylist() {
        val repository = Songs { Resource.Success(listOf(song)) }
        val model = MusicPlaylistViewModel(GetSongsForEpisodeUseCase(repository))
        // Before getPlaylist is called, the state is Initial.
        assertEquals(PlaylistViewState.Initial, model.state.value)

        model.getPlaylist(1234)

        // Exactly one lookup reaches the repository, and it is for the id passed to getPlaylist.
        assertEquals(listOf(1234), repository.asked)
        assertEquals(PlaylistViewState.Success(listOf(song)), model.state.value)
    }

    @Test
    fun aFailedLookupIsAnError() {
        val model = MusicPlaylistViewModel(GetSongsForEpisodeUseCase(Songs { Resource.Error("offline") }))

        model.getPlaylist(1234)

        // The repository's message does not reach the state, which is the bare
        // PlaylistViewState.Error.
        assertEquals(PlaylistViewState.Error, model.state.value)
    }
}
