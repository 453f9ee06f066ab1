package se.sr.repor2.api.models.util

import se.sr.core.time.DateUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats only the millisecond instant; the format comes from DateUtil.getDateString.
 */
fun Date.toYearMonthDayString(): String = DateUtil.getDateString(this.time)

/**
 * The instant in ISO 8601, in UTC with milliseconds, for example "2020-05-04T08:15:00.000Z".
 */
fun Date.toIso8601StringUTC(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(this)
