/*
 * Holds the string keys for passing channel, episode, program, playlist, sound and download values
 * between components. Each key shares one prefix, and senders and receivers read the same
 * constant.
 */
package se.sr.repo

object Extra {
    const val CHANNEL_ID = "se.sr.play.extra.CHANNEL_ID"
    const val DOWNLOAD_STATUS = "se.sr.play.extra.DOWNLOAD_STATUS"
    const val DOWNLOAD_WAS_MIGRATING = "se.sr.play.extra.DOWNLOAD_WAS_MIGRATING"
    const val EPISODE = "se.sr.play.extra.EPISODE"
    const val EPISODE_ID = "se.sr.play.extra.EPISODE_ID"
    const val EPISODE_IDENTIFIER = "se.sr.play.extra.EPISODE_IDENTIFIER"
    const val LIVE_ARTICLE_IDENTIFIER = "se.sr.play.extra.LIVE_ARTICLE_IDENTIFIER"
    const val OFFLINE_ID = "se.sr.play.extra.OFFLINE_ID"
    const val PLAYLIST_IDENTIFIER = "se.sr.play.extra.PLAYLIST_IDENTIFIER"
    const val PROGRAM_ID = "se.sr.play.extra.PROGRAM_ID"
    const val SOUND_ID = "se.sr.play.extra.SOUND_ID"
}
