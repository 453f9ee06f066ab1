/*
 * Names the three sound qualities, each with a URL suffix and an id that also indexes the
 * bitrate-sorted article variants. The from function maps any unknown id to MEDIUM.
 */
package se.sr.repor2.player.util

sealed class SoundQuality(val suffix: String, val id: Int) {
    data object LOW : SoundQuality("-lo", 0)
    data object MEDIUM : SoundQuality("", 1)
    data object HIGH : SoundQuality("-hi", 2)

    companion object {
        fun from(id: Int): SoundQuality = when (id) {
            0 -> LOW
            1 -> MEDIUM
            2 -> HIGH
            else -> MEDIUM
        }
    }
}
