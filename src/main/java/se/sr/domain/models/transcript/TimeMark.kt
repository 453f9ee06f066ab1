package se.sr.domain.models.transcript

/**
 * Describes a time interval in play position. Start and End are milliseconds offset from the start
 * of a playing media source.
 */
data class TimeMark(val startMilliSeconds: Long, val endMilliseconds: Long)
