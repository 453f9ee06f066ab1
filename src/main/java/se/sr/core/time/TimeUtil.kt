package se.sr.core.time

import android.util.Log
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object TimeUtil {
    private const val TAG = "TimeUtil"
    private val SWEDISH_LOCALE = Locale("sv", "SE")

    /**
     * Converts a [LocalDateTime] to a [Date] in the system default timezone.
     *
     * @return The [LocalDateTime] converted to a [Date].
     */
    fun LocalDateTime.asDate() : Date = Date.from(atZone(ZoneId.systemDefault()).toInstant())

    /**
     * Converts a [LocalDateTime] to a [Date] using UTC timezone.
     *
     * @return The [LocalDateTime] converted to a [Date] in UTC.
     */
    fun LocalDateTime.asDateUtc() : Date = Date.from(atZone(ZoneId.of("UTC")).toInstant())

    /**
     * Converts a [Date] to [LocalDateTime].
     */
    fun Date.asLocalDateTime() : LocalDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

    /**
     * Converts a [Date] to [LocalDateTime] using UTC timezone.
     *
     * @return The [Date] converted to a [LocalDateTime] in UTC.
     */
    fun Date.asLocalDateTimeUtc() : LocalDateTime = toInstant().atZone(ZoneId.of("UTC")).toLocalDateTime()

    /**
     * Converts a [LocalDateTime] to a string representation.
     *
     * @param pattern the pattern of the date time format.
     * @return a formatted date time.
     */
    fun LocalDateTime.asString(pattern : String) : String? = try {
        // Month and day names come out in Swedish. An invalid pattern is logged and gives null
        // instead of throwing.
        format(DateTimeFormatter.ofPattern(pattern, SWEDISH_LOCALE))
    } catch (t: Throwable) {
        Log.e(TAG, "Could not parse date to string for pattern: $pattern, ${t.message}")
        null
    }

    /**
     * Returns number of days between two date time.
     *
     * @param dateTime the date time to get the days between.
     * @return the number of days.
     */
    fun LocalDateTime.daysBetween(dateTime: LocalDateTime) : Long = Duration.between(
        toLocalDate().atStartOfDay(),
        dateTime.toLocalDate().atStartOfDay()
    ).toDays()

  /**
   * Returns the date/time as the number of milliseconds since epoch (January 1, 1970 00:00:00.000 GMT = 0) in default timezone.
   *
   * @return the number of milliseconds.
   */
  fun LocalDateTime.epochMillis(): Long {
    // The same LocalDateTime gives different millis on devices in different zones. Use
    // epochMillisUtc when the value was stored as UTC.
    return atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
  }


  /**
  * Returns the date/time as the number of milliseconds since epoch (January 1, 1970 00:00:00.000 GMT = 0) in UTC.
  *
  * @return the number of milliseconds.
  */
  fun LocalDateTime.epochMillisUtc(): Long {
    return atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
  }
}
