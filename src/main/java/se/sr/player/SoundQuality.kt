/*
 * Defines three sound quality levels, each with a URL suffix, a persisted id and a nominal
 * bitrate. An extension rewrites a stream URL to point at the variant for a given level.
 */
package se.sr.player

import android.net.Uri

sealed class SoundQuality(val suffix: String, val id: Int, val bitrate: Int) {
    object LOW : SoundQuality("-lo", 0, LOW_BITRATE)
    object MEDIUM : SoundQuality("", 1, MEDIUM_BITRATE)
    object HIGH : SoundQuality("-hi", 2, HIGH_BITRATE)

    companion object {
        const val LOW_BITRATE = 48_000
        const val MEDIUM_BITRATE = 96_000
        const val HIGH_BITRATE = 192_000

        /**
         * Unknown ids, such as -1 or 3, fall back to MEDIUM.
         */
        fun from(id: Int) = when (id) {
            0 -> LOW
            1 -> MEDIUM
            2 -> HIGH
            else -> MEDIUM
        }
    }
}

fun SoundQuality.asQualityUrl(url: String): String {
    // Inserts the suffix before the file extension, e.g. "/direkt/132.mp3" -> "/direkt/132-hi.mp3"
    val uri: Uri = Uri.parse(url)
    // Only the last dot in the path counts, so "/a.b.mp3" with HIGH becomes "/a.b-hi.mp3". A path
    // without a dot, or MEDIUM's empty suffix, leaves the path as it is. A URL with no path
    // returns uri.toString().
    val modifiedUri = uri.path
        ?.let { oldPath: String ->
            val newPath = oldPath.lastIndexOf(
                string = "."
            ).takeIf { pointIndex ->
                pointIndex != -1
            }?.let { pointIndex: Int ->
                StringBuilder(oldPath).insert(
                    pointIndex,
                    suffix
                ).toString()
            } ?: oldPath

            uri.buildUpon().path(newPath)
        }

    return modifiedUri?.toString() ?: uri.toString()
}
