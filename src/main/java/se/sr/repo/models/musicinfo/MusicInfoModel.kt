/*
 * Holds a song's title, optional artist and start and end times as Long timestamps.
 */
package se.sr.repo.models.musicinfo

data class MusicInfoModel(
    val title: String,
    val artist: String?,
    val startTime: Long,
    val endTime: Long
)
