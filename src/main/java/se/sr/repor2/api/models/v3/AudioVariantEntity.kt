/*
 * Describes one audio variant by a nullable Uri, a bitrate and an AudioTypeEntity format.
 */
package se.sr.repor2.api.models.v3

import android.net.Uri

data class AudioVariantEntity(
        val url: Uri?,
        val bitrate: Int,
        val type: AudioTypeEntity
)
