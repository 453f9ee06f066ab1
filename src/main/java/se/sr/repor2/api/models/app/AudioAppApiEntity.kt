/*
 * Describes an audio clip with its length, bitrate variants and optional availableUntil date.
 */
package se.sr.repor2.api.models.app

import java.util.Date

data class AudioAppApiEntity(
    val id: Int,
    val mimeType: String,
    val duration: DurationAppApiEntity,
    val variants: AudioVariantsAppApiEntity,
    val availableUntil: Date?,
)
