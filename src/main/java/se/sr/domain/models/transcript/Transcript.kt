/*
 * Groups a transcript's timed segments with an optional episode title, program name and image.
 */
package se.sr.domain.models.transcript

import android.net.Uri

data class Transcript(
    val episodeTitle: String?,
    val programName: String?,
    val image: Uri?,
    val segments: List<Segment>,
)
