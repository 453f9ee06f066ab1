/*
 * Holds a song entry: description, start and end times, and nullable artist and composer.
 */
package se.sr.domain.models.music

import java.util.Date

data class Song(
    val description: String,
    val artist: String?,
    val startTime: Date,
    val endTime: Date,
    val composer: String?
)
