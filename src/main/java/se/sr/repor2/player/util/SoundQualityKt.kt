/*
 * Inserts this quality's suffix before the URL's last dot; a URL with no dot comes back unchanged.
 */
package se.sr.repor2.player.util

import android.net.Uri

fun SoundQuality.asQualityUrl(url: Uri): Uri = Uri.parse(
    StringBuilder(url.toString()).apply {
        val index = lastIndexOf(".")
        if (index != -1)
            insert(index, suffix)
    }.toString()
)
