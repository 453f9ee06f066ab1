package se.sr.core.time

import android.content.Context
import com.soywiz.klock.DateTime
import java.text.ParseException
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToLong
import kotlin.time.Duration
import se.sr.core.R

/**
 * Formats durations and the dates of the APIs for display. Clock times are shown in Swedish time
 * (SWEDISH_TIME) with Swedish month names, whatever the device settings.
 */
object TimeUtilities {

    val SWEDISH_LOCALE: Locale = Locale("sv", "SE")

    val SWEDISH_TIME: TimeZone = TimeZone.getTimeZone("Europe/Stockholm")

    private const val MINUTE_MILLIS = 60 * 1000L
    private const val HOUR_MINUTES = 60L

    /**
     * Items published this recently, or later, are highlighted in the news lists.
     */
    private const val HIGHLIGHT_RANGE_MILLIS = 30 * MINUTE_MILLIS

    private val apiTimestampRegex = "\\d+".toRegex()

    /**
     * The day isYesterday compares with; set by initDays.
     */
    private var yesterday: Calendar = Clock.getCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }

    /**
     * Duration in milliseconds as hours and minutes, for example 2700000 gives "45 min" and
     * 5400000 gives "1 tim 30 min". Started minutes count as whole ones, so 20 seconds left shows
     * as "1 min". A null duration gives an empty string.
     */
    fun getStringFromDuration(durationMillis: Long?): String {
        durationMillis ?: return ""
        return toHoursMinutesString(ceilMinutes(durationMillis))
    }

    fun getStringFromDuration(duration: Duration?): String =
        getStringFromDuration(duration?.inWholeMilliseconds)

    /**
     * The same duration as getStringFromDuration, written out for screen readers, for example
     * "1 timme 30 minuter".
     */
    fun getAccessibilityStringFromDuration(durationMillis: Long?, context: Context): String {
        durationMillis ?: return ""
        val totalMinutes = ceilMinutes(durationMillis)
        val hours = (totalMinutes / HOUR_MINUTES).toInt()
        val minutes = (totalMinutes % HOUR_MINUTES).toInt()
        val resources = context.resources
        val hoursString = resources.getQuantityString(R.plurals.acc_hours_plurals, hours, hours)
        val minutesString = resources.getQuantityString(R.plurals.acc_minutes_plurals, minutes, minutes)
        return when {
            hours == 0 -> minutesString
            minutes == 0 -> hoursString
            else -> "$hoursString $minutesString"
        }
    }

    /**
     * Elapsed time in milliseconds, counted in whole minutes, for example 659000 gives "10 min".
     */
    fun getFormattedHoursMinutes(millis: Long): String =
        toHoursMinutesString(abs(millis) / MINUTE_MILLIS)

    /**
     * A length in milliseconds rounded to the nearest minute, for example 5430000 gives
     * "1 tim 31 min".
     */
    fun getRoundedHoursMinutes(millis: Long): String =
        toHoursMinutesString((abs(millis).toDouble() / MINUTE_MILLIS).roundToLong())

    /**
     * Whole minutes of a duration in milliseconds, rounded down.
     */
    fun getNumberOfMinutes(durationMillis: Long): Int = (durationMillis / MINUTE_MILLIS).toInt()

    /**
     * A playback position as a timer, for example 75 seconds gives "1:15" and an hour and a half
     * gives "1:30:00".
     */
    fun formatDuration(duration: Duration): String = DateUtil.toTimer(duration.inWholeMilliseconds)

    /**
     * Epoch milliseconds of a date of the public API, written "/Date(1556037600000)/" or
     * "/Date(1556037600000+0200)/": the first run of digits is the time. Null when there is none.
     */
    fun getTimestampFromApiFormat(apiDate: String?): Long? {
        apiDate ?: return null
        return apiTimestampRegex.find(apiDate)?.value?.toLongOrNull()
    }

    /**
     * Epoch milliseconds of a news clip date, written "2020-05-04T10:15:00Z" (UTC); null when it
     * can't be read.
     */
    fun getTimeStampForClipFromApi(clipDate: String?): Long? {
        clipDate ?: return null
        return parseOrNull(clipDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", UTC)?.time
            ?: DateUtil.parseISO8601DateOrNull(clipDate)?.timeInMillis
    }

    /**
     * The date of a push, in UTC, as the push service writes it; null when it can't be read.
     */
    fun getPushDateFromUTCOrNull(pushDate: String): Date? {
        return PUSH_DATE_PATTERNS.asSequence()
            .mapNotNull { pattern -> parseOrNull(pushDate, pattern, UTC) }
            .firstOrNull()
    }

    /**
     * Date of a playlist of the app API (ISO 8601), as "4 maj 2020"; null when it can't be read.
     */
    fun getFormattedDateForPlaylistOrNull(date: String): String? {
        val calendar = DateUtil.parseISO8601DateOrNull(date) ?: return null
        return SwedishDateFormat("d MMMM yyyy", SWEDISH_LOCALE).format(calendar.time)
    }

    /**
     * Date of a public warning (ISO 8601 with zone), as "Idag 10:15", "Igår 10:15" or
     * "4 maj 2020 10:15"; null when it can't be read.
     */
    fun getFormattedDateForVMA(date: String, context: Context): String? {
        val calendar = DateUtil.parseISO8601DateOrNull(date) ?: return null
        val time = getHoursAndMinutes(calendar.timeInMillis)
        val day = Clock.getCalendar(calendar.timeInMillis)
        val today = Clock.getCalendar()
        val yesterday = Clock.getCalendar().apply { add(Calendar.DAY_OF_MONTH, -1) }
        return when {
            DateUtil.isSameDay(day, today) -> "${context.getString(R.string.today)} $time"
            DateUtil.isSameDay(day, yesterday) -> "${context.getString(R.string.yesterday)} $time"
            else -> SwedishDateFormat("d MMMM yyyy HH:mm", SWEDISH_LOCALE).format(calendar.time)
        }
    }

    /**
     * Publish time of a clip or episode: the clock time on the day of now, "igår 10:15" the day
     * before, otherwise the date, for example "4 maj" in the same year and "4 maj 2019" before.
     */
    fun getFormattedDateForClip(timestamp: Long, now: Long = Clock.now()): String {
        val date = Clock.getCalendar(timestamp)
        val today = Clock.getCalendar(now)
        val yesterday = Clock.getCalendar(now).apply { add(Calendar.DAY_OF_MONTH, -1) }
        val text = when {
            DateUtil.isSameDay(date, today) -> getHoursAndMinutes(timestamp)
            DateUtil.isSameDay(date, yesterday) -> "igår ${getHoursAndMinutes(timestamp)}"
            date.get(Calendar.YEAR) == today.get(Calendar.YEAR) ->
                SwedishDateFormat("d MMM", SWEDISH_LOCALE).format(date.time)
            else -> SwedishDateFormat("d MMM yyyy", SWEDISH_LOCALE).format(date.time)
        }
        // Abbreviated Swedish month names may end with a dot.
        return text.replace(".", "")
    }

    /**
     * Publish time of an article: the clock time today, otherwise the date and the clock time,
     * for example "4 maj 10:15".
     */
    fun getFormattedDateForArticle(timestamp: Long): String {
        val date = Clock.getCalendar(timestamp)
        val now = Clock.getCalendar()
        val text = when {
            DateUtil.isSameDay(date, now) -> getHoursAndMinutes(timestamp)
            date.get(Calendar.YEAR) == now.get(Calendar.YEAR) ->
                SwedishDateFormat("d MMM HH:mm", SWEDISH_LOCALE).format(date.time)
            else -> SwedishDateFormat("d MMM yyyy HH:mm", SWEDISH_LOCALE).format(date.time)
        }
        return text.replace(".", "")
    }

    /**
     * True when the time lies at most 30 minutes back from now, or ahead of now.
     */
    fun isInHighlightRange(dateTime: DateTime): Boolean =
        Clock.now() - dateTime.unixMillisLong <= HIGHLIGHT_RANGE_MILLIS

    /**
     * Clock time of a timestamp, for example "07:05".
     */
    fun getHoursAndMinutes(timestamp: Long): String = SwedishDateFormat("HH:mm").format(Date(timestamp))

    /**
     * The seconds of the clock time of a timestamp, for example "09".
     */
    fun getSeconds(timestamp: Long): String = SwedishDateFormat("ss").format(Date(timestamp))

    /**
     * A timestamp as an RFC 1123 date without the zone, in UTC, for example
     * "Mon, 04 May 2020 08:15:00".
     */
    fun timestampToRFC1123DateTimeWithoutTimezone(timestamp: Long): String =
        SwedishDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US)
            .apply { timeZone = UTC }
            .format(Date(timestamp))

    /**
     * The timestamp of a date written by timestampToRFC1123DateTimeWithoutTimezone; null when it
     * can't be read.
     */
    fun rfc1123DateTimeWithoutTimezoneToTimestampOrNull(date: String): Long? =
        SwedishDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.US)
            .apply { timeZone = UTC }
            .parse(date, ParsePosition(0))?.time

    /**
     * Sets the day that isYesterday compares with to the day before the given one.
     */
    fun initDays(now: Date) {
        yesterday = Clock.getCalendar(now.time).apply { add(Calendar.DAY_OF_MONTH, -1) }
    }

    /**
     * True on the day before the one given to initDays.
     */
    fun isYesterday(date: Date): Boolean = DateUtil.isSameDay(Clock.getCalendar(date.time), yesterday)

    /**
     * True on the current day of Swedish time.
     */
    fun isToday(date: Date): Boolean = DateUtil.isSameDay(Clock.getCalendar(date.time), Clock.getCalendar())

    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

    private val PUSH_DATE_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ssX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss"
    )

    private fun ceilMinutes(durationMillis: Long): Long {
        val millis = abs(durationMillis)
        return (millis + MINUTE_MILLIS - 1) / MINUTE_MILLIS
    }

    private fun toHoursMinutesString(totalMinutes: Long): String {
        val hours = totalMinutes / HOUR_MINUTES
        val minutes = totalMinutes % HOUR_MINUTES
        return when {
            hours == 0L -> "$minutes min"
            minutes == 0L -> "$hours tim"
            else -> "$hours tim $minutes min"
        }
    }

    private fun parseOrNull(text: String, pattern: String, zone: TimeZone): Date? {
        return try {
            SwedishDateFormat(pattern, SWEDISH_LOCALE).apply {
                timeZone = zone
                isLenient = false
            }.parse(text)
        } catch (e: ParseException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
