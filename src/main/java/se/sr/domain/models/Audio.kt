/*
 * Describes a playable audio item: its id, duration, an optional availability window of dates, and
 * stream variants that differ by URL, bitrate and format.
 */
package se.sr.domain.models

import android.net.Uri
import android.util.Range
import java.util.Date
import kotlin.time.Duration

data class Audio(
    val id: Int,
    val statkey: String?,
    val duration: Duration,
    val variants: List<Variant>,
    val availableRange: Range<Date>? = null,
) {

    data class Variant(
        val url: Uri,
        val bitrate: Int,
        val format: Format,
    ) {
        enum class Format {
            MP3,
            AAC
        }
    }
}
