/*
 * Holds a transcript's segments, which are required, alongside an episode title, program name and
 * image URL that may each be null.
 */
package se.sr.repor2.api.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranscriptResponse(
    val episodeTitle: String?,
    val programName: String?,
    val imageUrl: String?,
    val segments: List<SegmentEntity>
)
