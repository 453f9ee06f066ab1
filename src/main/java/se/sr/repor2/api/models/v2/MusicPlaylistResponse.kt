/*
 * Carries a single list of songs, and that list is never null.
 */
package se.sr.repor2.api.models.v2

data class MusicPlaylistResponse(val song: List<SongEntity>)
