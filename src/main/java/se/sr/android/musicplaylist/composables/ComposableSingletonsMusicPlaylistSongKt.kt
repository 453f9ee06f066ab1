/*
 * Holds one composable lambda that renders MusicPlaylistSong with fixed literal texts for the
 * song, song id and artist, so the row can be shown without real data.
 */
package se.sr.android.musicplaylist.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsMusicPlaylistSongKt {
    @Suppress("PropertyName", "ktlint:standard:backing-property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        MusicPlaylistSong(
            songText = "Artist - Song title",
            songId = "Artist",
            artistText = "Composer name",
        )
    }
}
