/*
 * Immutable playback record for an episode and sound, except duration.
 */
package se.sr.repo.models.listeninghistory

import java.util.Date

data class OnDemandListeningRecord(
    val episodeId: Int,
    val soundId: Int,
    val elapsedPlayTime: Long,
    val totalPlayedTime: Long,
    val isFinished: Boolean,
    var duration: Long,
    val touched: Date = Date(),
)
