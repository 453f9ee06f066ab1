/*
 * Holds one transcript segment: its plain text plus start and end positions as floats.
 */
package se.sr.repor2.api.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentEntity(
    val start: Float,
    val end: Float,
    val plaintext: String
)
