/*
 * Wraps exactly one non-null Playlist, with data-class equality and copy.
 */
package se.sr.repor2.api.models.v2

data class PlaylistResponse(val playlist: Playlist)
