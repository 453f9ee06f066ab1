/*
 * Renders a list of songs as a full-width, lazily scrolling column on the theme's primary
 * background, with one row per song, or shows an empty-state view when the list is empty.
 */
package se.sr.android.musicplaylist.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.domain.models.music.Song

@Composable
fun MusicPlaylistView(songs: List<Song>) {
    if (songs.isEmpty()) {
        EmptyMusicPlaylist()
    } else {
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(StilTheme.colors.backgroundPrimary),
        ) {
            items(songs) {
                // A null artist is passed on as empty text, while the description and composer are
                // passed through as they are.
                MusicPlaylistSong(with(it) { description }, with(it) { artist.orEmpty() }, with(it) { composer })
            }
        }
    }
}
