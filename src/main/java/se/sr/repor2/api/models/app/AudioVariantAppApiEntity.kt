/*
 * Pairs one audio stream URL with its bitrate value.
 */
package se.sr.repor2.api.models.app

import android.net.Uri

data class AudioVariantAppApiEntity(
    val url: Uri,
    val bitrate: Int,
)
