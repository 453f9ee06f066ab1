/*
 * Groups the quality variants, and any of standard, high or low may be null.
 */
package se.sr.repor2.api.models.app

data class AudioVariantsAppApiEntity(
    val standard: AudioVariantAppApiEntity?,
    val high: AudioVariantAppApiEntity?,
    val low: AudioVariantAppApiEntity?,
)
