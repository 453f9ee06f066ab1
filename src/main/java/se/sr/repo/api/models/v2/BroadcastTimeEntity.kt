/*
 * Pairs start and end times kept as unparsed strings, and nothing checks that one comes before the
 * other.
 */
package se.sr.repo.api.models.v2

data class BroadcastTimeEntity(
    val starttimeutc: String,
    val endtimeutc: String
)
