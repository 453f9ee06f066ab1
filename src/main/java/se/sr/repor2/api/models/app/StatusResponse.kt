/*
 * Carries a message and three separate flags (bridge, open, start); Moshi's generated adapter
 * rejects JSON missing any of these non-null fields.
 */
package se.sr.repor2.api.models.app

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusResponse(
    val message: String,
    val bridgeStatus: Boolean,
    val openStatus: Boolean,
    val startStatus: Boolean
)
