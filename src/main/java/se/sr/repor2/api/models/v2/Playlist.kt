/*
 * Groups a previous, a current and a next song, each of which may be null.
 */
package se.sr.repor2.api.models.v2

data class Playlist(
    val previoussong: SongEntity?,
    val song: SongEntity?,
    val nextsong: SongEntity?
)
