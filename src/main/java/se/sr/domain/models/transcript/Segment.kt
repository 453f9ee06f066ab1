/*
 * Pairs a piece of transcript text with the playback time span it covers.
 */
package se.sr.domain.models.transcript

data class Segment(
    val time: TimeMark,
    val text: String,
)
