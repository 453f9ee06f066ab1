/*
 * Holds one episode sound's playback progress; touched defaults to the moment the record is
 * created.
 */
package se.sr.repo.room.models

import java.util.Date

data class OnDemandListeningRecord(
    val episodeId: Int,
    val soundId: Int,
    val elapsedPlayTime: Long,
    val totalPlayedTime: Long,
    val isFinished: Boolean,
    var duration: Long,
    val touched: Date = Date()
)
