package se.sr.player.intenthandlers

import se.sr.player.SoundQuality

/**
 * Highest audio bitrate a track may have for this quality. The limit sits just below the next
 * quality's bitrate, so a stream whose declared bandwidth is a little above its nominal bitrate
 * still counts as that quality; HIGH has no limit.
 */
internal fun SoundQuality.maxAudioBitrate(): Int = when (this) {
  SoundQuality.LOW -> SoundQuality.MEDIUM_BITRATE - 1
  SoundQuality.MEDIUM -> SoundQuality.HIGH_BITRATE - 1
  SoundQuality.HIGH -> Int.MAX_VALUE
}
