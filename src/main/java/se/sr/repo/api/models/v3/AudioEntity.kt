/*
 * Holds the same three audio variant fields as Audio, printed in the same toString layout, but it
 * can be neither parcelled nor serialized.
 */
package se.sr.repo.api.models.v3

data class AudioEntity(
    val url: String,
    val bitrate: Int,
    val type: String
) {
    override fun toString(): String {
        return "AudioEntity(url=$url, bitrate=$bitrate, type=$type)"
    }
}
