/*
 * Holds playback and download details for one sound as immutable values, with no logic of its own.
 */
package se.sr.repo.models.episodes.player

/**
 * Being a data class, equals, hashCode and copy cover all ten fields.
 */
data class PlayableSoundMetaData(
        val soundId: Int,
        val played: Long,
        val offlineId: Long,
        val downloadedStatus: Int,
        val touched: Long,
        val isFinished: Boolean,
        val duration: Long,
        val quality: Int,
        val fileSize: Int,
        val totalListenTime: Long
)
