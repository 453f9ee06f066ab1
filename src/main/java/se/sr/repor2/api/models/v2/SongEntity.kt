package se.sr.repor2.api.models.v2

import java.util.Date

/**
 * Entity for songs from Repo
 */
data class SongEntity(
        val title: String,
        val description: String,
        val artist: String?,
        val composer: String?,
        val conductor: String?,
        val albumname: String?,
        val recordlabel: String?,
        val lyricist: String?,
        val producer: String?,
        val starttimeutc: Date?,
        val stoptimeutc: Date?
)
