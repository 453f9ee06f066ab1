package se.sr.core.time

import kotlin.math.roundToInt
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.abs
import se.sr.core.time.TimeUtilities.SWEDISH_LOCALE

object DateUtil {

    /**
     * Get Calendar date from
     * @param [timeMillis] (epoch milliseconds)
     * @param [offsetMins] zone offset written as hhmm, fx 200 for +02:00
     */
    private fun getDate(timeMillis: Long, offsetMins: Int): Calendar {
        val date = Clock.getCalendar(timeMillis)
        var gmt = "GMT"
        gmt += (if (offsetMins >= 0) "+" else "-")

        // Pads to four digits so the zone id reads GMT+hhmm, for example 200 gives GMT+0200.
        // Values of 10000 or more are appended unpadded.
        if (Math.abs(offsetMins) < 1000) {
            gmt += "0"
        }
        gmt += Math.abs(offsetMins)
        date.timeZone = TimeZone.getTimeZone(gmt)

        return date
    }

    private fun isSameWeek(first: Calendar, second: Calendar): Boolean =
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                    first.get(Calendar.WEEK_OF_YEAR) == second.get(Calendar.WEEK_OF_YEAR)

    private fun isSameYear(first: Calendar?, second: Calendar?): Boolean =
            first != null && second != null &&
                    first.get(Calendar.YEAR) == second.get(Calendar.YEAR)

    private fun toShortDayMonthString(date: Calendar): String =
            SwedishDateFormat("d MMM", SWEDISH_LOCALE).format(date.time)

    fun getDateString(date: Calendar): String = SwedishDateFormat("yyyy-MM-dd").format(date.time)

    fun getDateString(date: Long): String = getDateString(Clock.getCalendar(date))

    fun getMinutesFromDuration(durationInMilliSec: Long): String {
        return (durationInMilliSec / (60 * 1000).toFloat()).roundToInt().toString()
    }

    fun getMinutesFromSeconds(seconds: Long): String {
        return (seconds / 60.0f).roundToInt().toString()
    }

    /**
     * Check if two Calendars are for the same calendar day.
     *
     * @param first Normalized calendar date to check
     * @param second Normalized calendar date to check
     * @return true if first and second refer to the exact same calendar day, false otherwise.
     */
    fun isSameDay(first: Calendar?, second: Calendar?): Boolean =
            first != null && second != null &&
                    (first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                            first.get(Calendar.MONTH) == second.get(Calendar.MONTH) &&
                            first.get(Calendar.DAY_OF_MONTH) == second.get(Calendar.DAY_OF_MONTH))

    /**
     * Converts JSON date to Calendar object using the timezone in the timestamp
     *
     * @param jsonTimestamp a date string in the format /Date(1556037600000+0200)/
     * @return the parsed calendar object
     * @throws NumberFormatException
     */
    fun parseDate(jsonTimestamp: String): Calendar {
        var timeTmp: Long = 0
        var zone = 0
        val regEx = "/Date\\((\\d+)(\\+|-)(\\d+)\\)/"

        val m: Matcher = Pattern.compile(regEx).matcher(jsonTimestamp)
        // Only the last match in the string counts. With no match the result is epoch 0 in
        // GMT+0000 and no exception is thrown.
        while (m.find()) {
            timeTmp = m.group(1)?.toLong()
                    ?: throw NumberFormatException("Failed to parse time from regex in string: " + jsonTimestamp)
            val inverted = m.group(2) == "-"
            zone = m.group(3)?.toInt()
                    ?: throw NumberFormatException("Failed to parse zone from regex in string: " + jsonTimestamp)

            // Transform zone into UTC offset.
            if (inverted) zone = -zone
        }

        // The instant comes from the epoch millis alone. The offset only sets the calendar's zone,
        // which changes the field values, not the time.
        return getDate(timeTmp, zone)
    }

    /**
     * Parse a date or return [null].
     * Catches [ParseException] and [IllegalArgumentException], does not catch other exceptions like [NullPointerException].
     */
    fun Locale.parseDateOrNull(pattern: String, text: String): Date? {
        return try {
            SwedishDateFormat(pattern, this).parse(text)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Converts JSON date to calendar date using the device timezone as the initial parse.
     *
     * @param inputJsonTimestamp A date string in the format /Date(1556037600000+0200)/
     * @return the parsed calendar object
     * @throws NumberFormatException
     */
    fun parseDateUTC(inputJsonTimestamp: String): Calendar {
        var JsonTimestamp = inputJsonTimestamp
        val dateTMP = Clock.getCalendar()

        // getOffset needs milliseconds.
        // We also want an integral number of hours, not minutes.
        val offsetHrs = dateTMP.timeZone.getOffset(dateTMP.timeInMillis) / 3600000

        // getOffset can be negative, so we need to fetch the sign first
        var gmt = if (offsetHrs >= 0) "+" else "-"
        if (abs(offsetHrs) < 10) {
            gmt += "0"
        }
        // Append the device offset as hhmm.
        gmt += "${Math.abs(offsetHrs)}00"
        // Insert the timezone
        JsonTimestamp = JsonTimestamp.substring(0, JsonTimestamp.length - 2) + gmt + ")/"
        return parseDate(JsonTimestamp)
    }

    fun parseISO8601DateOrNull(inputDate: String) : Calendar? {
        // The zoned pattern is tried first. If it fails, the text is read with no zone and gets
        // the formatter's default zone. Both results are returned in GMT.
        SWEDISH_LOCALE.parseDateOrNull("yyyy-MM-dd'T'HH:mm:ssXXX", inputDate)?.let { date ->
            return getDate(date.time, 0)
        }
        return SWEDISH_LOCALE.parseDateOrNull("yyyy-MM-dd'T'HH:mm:ss", inputDate)?.let { date ->
            getDate(date.time, 0)
        }
    }

    fun toClockString(timestamp: Long): String =
            SwedishDateFormat("'Kl' HH:mm", SWEDISH_LOCALE).format(Date(timestamp))

    fun toDay(date: Calendar, today: String, yesterday: String, tomorrow: String): String {
        var result: String
        val mDate = Clock.getCalendar()
        val mDatePreviousDay = Clock.getCalendar()
        val mDateNextDay = Clock.getCalendar()
        // Calendar.add rolls month and year boundaries, so on the 1st "yesterday" falls in the
        // previous month.
        mDatePreviousDay.add(Calendar.DAY_OF_MONTH, -1)
        mDateNextDay.add(Calendar.DAY_OF_MONTH, 1)
        // The checks compare year, month and day in each calendar's own zone. A date in another
        // zone can match or miss by a day near midnight.
        result = if (isSameDay(date, mDate)) {
            today
        } else if (isSameDay(date, mDatePreviousDay)) {
            yesterday
        } else if (isSameDay(date, mDateNextDay)) {
            tomorrow
        } else {
            SwedishDateFormat("d MMMM", SWEDISH_LOCALE).format(date.time)
        }
        return result
    }

    fun toMonthString(date: Calendar): String =
            SwedishDateFormat("MMM", SWEDISH_LOCALE).format(date.time)

    fun toShortDateString(timestamp: Long): String =
            SwedishDateFormat("EEE d MMM", SWEDISH_LOCALE).format(Date(timestamp))

    fun toShortDayMonthYearString(date: Calendar): String =
            SwedishDateFormat("d MMM yyyy", SWEDISH_LOCALE).format(date.time)

    /**
     * Convert to short date logic string
     * If today - [todayString]
     * If yesterday - [yesterdayString]
     * If same week - weekday, day and month
     * If same year - day and month
     * Otherwise - day, month and year
     */
    fun toShortLogicString(timestamp: Long, todayString: String, yesterdayString: String): String {
        // The result stays todayString unless the timestamp falls on a different calendar day from
        // now.
        var dateString = todayString
        val nowDate = Clock.getCalendar()
        val yesterdayDate = Clock.getCalendar()
        yesterdayDate.add(Calendar.DAY_OF_MONTH, -1)
        val date = Clock.getCalendar(timestamp)

        if (!isSameDay(nowDate, date)) {
            dateString = when {
                isSameDay(yesterdayDate, date) -> yesterdayString
                // A date in the same week but in the future also takes this branch. The week check
                // is only reached after the today and yesterday checks fail.
                isSameWeek(nowDate, date) -> toShortDateString(timestamp)
                isSameYear(nowDate, date) -> toShortDayMonthString(date)
                else -> toShortDayMonthYearString(date)
            }
        }
        return dateString
    }

    fun toTime(dateMs: Long): String {
        var dateString = ""
        // Zero or negative input gives an empty string rather than a 1970 time.
        if (dateMs > 0) {
            val date = Date(dateMs)
            val formatter = SwedishDateFormat("HH:mm")
            dateString = formatter.format(date)
        }
        return dateString
    }

    fun toTimeAndSeconds(dateMs: Long): String {
        var dateString = ""
        // Zero or negative input gives an empty string, as in toTime.
        if (dateMs > 0) {
            dateString = SwedishDateFormat("HH:mm:ss").format(Date(dateMs))
        }
        return dateString
    }

    fun toTimer(inputMs: Long): String {
        val isNegative = inputMs < 0
        val absInput = abs(inputMs)

        // Partial seconds are truncated toward zero after the sign is removed, so -1500 ms gives
        // "-0:01".
        val secondsTotal = (absInput / 1000).toInt()
        val minutesTotal = secondsTotal / 60
        val hoursTotal = minutesTotal / 60

        val minutes = minutesTotal % 60
        val seconds = secondsTotal % 60

        return (if (isNegative) "-" else "") +
                if (hoursTotal > 0) {
                    String.format("%01d:%02d:%02d", hoursTotal, minutes, seconds)
                } else {
                    String.format("%01d:%02d", minutes, seconds)
                }
    }

    /**
     * Convert to very short date logic string
     * If today - clock string, fx Kl 17:54
     * If same year - day and month
     * Otherwise - day, month and year
     * Dots are removed from the result.
     */
    fun toVeryShortLogicString(timestamp: Long): String {
        val now = Clock.getCalendar()
        val date = Clock.getCalendar(timestamp)

        var dateString = if (isSameDay(now, date)) {
            toClockString(date.timeInMillis)
        } else if (isSameYear(now, date)) {
            toShortDayMonthString(date)
        } else {
            toShortDayMonthYearString(date)
        }

        // Removes the dots the Swedish locale may add to abbreviated month names. It also removes
        // any other dot in the formatted text.
        dateString = dateString.replace(".", "")
        return dateString
    }
}
