/*
 * Answers whether a transcript exists, as one boolean read from JSON by Moshi.
 */
package se.sr.repor2.api.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranscriptExistsResponse(val exists: Boolean)
