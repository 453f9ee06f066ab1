/*
 * Renders the favorite-song playlist screen as a scaffold with a titled top app bar, whose back
 * action calls onBackPressed, around a content area driven by a view-state flow. The content
 * collects the flow and picks a view per state subtype: Success shows its playlist, Error shows an
 * empty list, and Initial and Loading both show a centered loader. The previews render those same
 * views directly, with no state flow.
 */
package se.sr.android.musicplaylist.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.musicplaylist.MusicPlaylistViewModel.PlaylistViewState
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

@Composable
fun MusicPlaylistStateView(
    state: StateFlow<PlaylistViewState>,
    onBackPressed: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
        topBar = {
            StilTopAppBar(
                title = stringResource(R.string.favorite_song_title),
                onBackPressed = onBackPressed,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(StilTheme.colors.backgroundPrimary)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // Collection runs only while the lifecycle is at least STARTED, and each new state
            // value recomposes this branch.
            when (val currentState = state.collectAsStateWithLifecycle().value) {
                is PlaylistViewState.Success -> {
                    MusicPlaylistView(songs = currentState.playlist)
                }

                // On error the playlist is shown without any tracks
                is PlaylistViewState.Error -> {
                    MusicPlaylistView(songs = emptyList())
                }

                is PlaylistViewState.Initial -> {
                    // Initial and Loading lay out the same centered loader, so the user sees one
                    // spinner from before loading starts until it finishes.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoaderView()
                    }
                }

                is PlaylistViewState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoaderView()
                    }
                }
            }
        }
    }
}

@AllCustomPreviews
@Composable
fun PreviewMusicPlaylist() {
    StilTheme {
        // The song list is empty, so this preview shows the same content as the empty preview
        // below.
        val uiState = listOf<se.sr.domain.models.music.Song>()
        StilTheme {
            Box(modifier = Modifier.background(StilTheme.colors.backgroundPrimary)) {
                MusicPlaylistView(songs = uiState)
            }
        }
    }
}

@UiModePreview
@Composable
fun PreviewMusicPlaylistEmpty() {
    StilTheme {
        Box(modifier = Modifier.background(StilTheme.colors.backgroundPrimary)) {
            MusicPlaylistView(songs = emptyList())
        }
    }
}

@UiModePreview
@Composable
fun PreviewMusicPlaylistLoading() {
    StilTheme {
        // This mirrors the Initial and Loading branches, without the scaffold or top app bar.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            LoaderView()
        }
    }
}
