/*
 * Describes one audio file: id, duration, statistics key, url, optional availability window and
 * size.
 */
package se.sr.repo.models.episodes.domain

data class SoundFileModel(
    val audioId: Int,
    val duration: Long,
    val statKey: String,
    val url: String,
    val soundExpirationTimeStamp: Long?,
    val soundAvailableFromTimestamp: Long?,
    val fileSize: Long?
)
