/*
 * Holds an episode's broadcast start and end times as unparsed strings.
 */
package se.sr.repo.models.episodes.api

data class BroadcastTimeEntity(
    val starttimeutc: String,
    val endtimeutc: String
)
