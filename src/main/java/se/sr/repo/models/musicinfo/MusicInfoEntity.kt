package se.sr.repo.models.musicinfo

/**
 * Contains information about a song.
 */
data class MusicInfoEntity(
    val title: String,
    val description: String,
    val artist: String?,
    val composer: String?,
    val conductor: String?,
    val albumname: String?,
    val recordlabel: String?,
    val lyricist: String?,
    val producer: String?,
    val starttimeutc: String,
    val stoptimeutc: String
)
