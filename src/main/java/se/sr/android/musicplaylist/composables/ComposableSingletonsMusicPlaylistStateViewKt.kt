/*
 * Holds three composable lambdas that each render MusicPlaylistStateView with a fixed
 * PlaylistViewState: a filled Success list, Loading, and an empty Success list. Each state is
 * wrapped in a new MutableStateFlow that nothing else can reach, so its value stays the same. Each
 * lambda also passes a no-op onClickRetry, so the view shows exactly one state without any
 * ViewModel behind it.
 */
package se.sr.android.musicplaylist.composables

import androidx.compose.runtime.Composable
import java.util.Date
import se.sr.android.musicplaylist.MusicPlaylistViewModel
import se.sr.domain.models.music.Song
import kotlinx.coroutines.flow.MutableStateFlow

object ComposableSingletonsMusicPlaylistStateViewKt {
    /**
     * The four songs cover different composerPerformerArtist values: two differ from the artist,
     * one is empty, and one equals the artist. Every start and end time is Date() taken when the
     * lambda runs.
     */
    @Suppress("PropertyName", "ktlint:standard:backing-property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        val songList: List<Song> =
            listOf(
                Song(
                    songId = "Artist - Song title",
                    artist = "Artist",
                    startTime = Date(),
                    endTime = Date(),
                    composerPerformerArtist = "Composer name",
                ),
                Song(
                    songId = "Artist - Song title",
                    artist = "Artist",
                    startTime = Date(),
                    endTime = Date(),
                    composerPerformerArtist = "",
                ),
                Song(
                    songId = "Composer name - Song title",
                    artist = "Artist",
                    startTime = Date(),
                    endTime = Date(),
                    composerPerformerArtist = "Composer name",
                ),
                Song(
                    songId = "Composer and artist name - Song title",
                    artist = "Composer and artist name",
                    startTime = Date(),
                    endTime = Date(),
                    composerPerformerArtist = "Composer and artist name",
                ),
            )
        MusicPlaylistStateView(
            viewState =
                MutableStateFlow(
                    MusicPlaylistViewModel.PlaylistViewState.Success(
                        songList,
                    ),
                ),
            onClickRetry = {},
        )
    }

    /**
     * Loading is passed as a plain object with no payload, unlike Success, which carries a list.
     */
    @Suppress("PropertyName", "ktlint:standard:backing-property-naming")
    internal val `lambda-2`: @Composable () -> Unit = {
        MusicPlaylistStateView(
            viewState =
                MutableStateFlow(
                    MusicPlaylistViewModel.PlaylistViewState.Loading,
                ),
            onClickRetry = {},
        )
    }

    /**
     * Success with emptyList() is a separate case from Loading: the state reports a finished
     * result that has no songs in it.
     */
    @Suppress("PropertyName", "ktlint:standard:backing-property-naming")
    internal val `lambda-3`: @Composable () -> Unit = {
        MusicPlaylistStateView(
            viewState =
                MutableStateFlow(
                    MusicPlaylistViewModel.PlaylistViewState.Success(
                        playlist = emptyList(),
                    ),
                ),
            onClickRetry = {},
        )
    }
}
