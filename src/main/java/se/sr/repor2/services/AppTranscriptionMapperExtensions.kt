/*
 * Converts transcript API responses into domain models. An existence response becomes its flag,
 * and a transcript becomes a title, a program, an optional image Uri and timed text segments.
 */
package se.sr.repor2.services

import android.net.Uri
import se.sr.domain.models.transcript.Segment
import se.sr.domain.models.transcript.TimeMark
import se.sr.domain.models.transcript.Transcript
import se.sr.repor2.api.models.app.SegmentEntity
import se.sr.repor2.api.models.app.TranscriptExistsResponse
import se.sr.repor2.api.models.app.TranscriptResponse

fun TranscriptExistsResponse.asStatus(): Boolean = exists

fun TranscriptResponse.asTranscript(): Transcript =
    Transcript(
        episodeTitle = episodeTitle,
        programName = programName,
        image = imageUrl?.let { Uri.parse(it) },
        segments = segments.map { it.asSegment() }
    )

/**
 * Segment start and end are multiplied by 1000 and made Long milliseconds, so a start of 2 becomes
 * 2000.
 */
private fun SegmentEntity.asSegment(): Segment =
    Segment(
        time = TimeMark(
            startMilliSeconds = (start * 1000).toLong(),
            endMilliseconds = (end * 1000).toLong()
        ),
        text = plaintext
    )
