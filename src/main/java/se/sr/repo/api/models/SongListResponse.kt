/*
 * Wraps a list of Song values in a field named song.
 */
package se.sr.repo.api.models

import se.sr.repo.models.Song

data class SongListResponse(val song: List<Song>)
