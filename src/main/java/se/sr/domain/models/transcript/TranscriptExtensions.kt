package se.sr.domain.models.transcript

/**
 * A Segment is within the currently relevant TimeMarks if 'now' is within the time marks.
 * Both marks are inclusive.
 */
fun Segment.isWithinTimeMarks(nowMilliSeconds: Long) =
    nowMilliSeconds in time.startMilliSeconds..time.endMilliseconds
