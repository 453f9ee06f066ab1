/*
 * Carries a media item's ID, window bounds and duration, each possibly null.
 */
package se.sr.player.connection

data class MediaMetadataWrapper(
        val mediaId: String?,
        val windowStart: Long?,
        val windowEnd: Long?,
        val duration: Long?
)
