/*
 * Checks TimeUtilities with fixed inputs built from a one-minute constant: short duration labels,
 * spelled-out labels that take a Context, parsing of the API's /Date(millis)/ strings, and clock
 * times. Each assertion compares an exact string or number, so any change of wording, rounding or
 * time zone shows up here.
 */
package se.sr.core.time

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeUtilitiesTest {

    /**
     * The Long literal keeps products such as 120 * minute in Long arithmetic.
     */
    private val minute = 60 * 1000L

    @Test
    fun durationIsShownInHoursAndStartedMinutes() {
        assertEquals("45 min", TimeUtilities.getStringFromDuration(45 * minute))
        assertEquals("1 tim 30 min", TimeUtilities.getStringFromDuration(90 * minute))
        // A whole number of hours drops the minutes part instead of printing "0 min".
        assertEquals("2 tim", TimeUtilities.getStringFromDuration(120 * minute))
        // 20 seconds left is a started minute.
        assertEquals("1 min", TimeUtilities.getStringFromDuration(20_000L))
        // A null duration gives an empty string, not an exception.
        assertEquals("", TimeUtilities.getStringFromDuration(null as Long?))
    }

    @Test
    fun durationIsWrittenOutForScreenReaders() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Unlike the short form, this one takes a Context, and singular and plural words differ:
        // "timme" against "timmar", "minut" against "minuter".
        assertEquals("1 timme 30 minuter", TimeUtilities.getAccessibilityStringFromDuration(90 * minute, context))
        assertEquals("1 minut", TimeUtilities.getAccessibilityStringFromDuration(minute, context))
        assertEquals("2 timmar", TimeUtilities.getAccessibilityStringFromDuration(120 * minute, context))
    }

    @Test
    fun apiTimestampIsTheEpochMillisOfTheDate() {
        assertEquals(1556037600000L, TimeUtilities.getTimestampFromApiFormat("/Date(1556037600000)/"))
        // An offset after the millis is ignored; the same instant is returned.
        assertEquals(1556037600000L, TimeUtilities.getTimestampFromApiFormat("/Date(1556037600000+0200)/"))
        // Text without the pattern, and null, both give null.
        assertNull(TimeUtilities.getTimestampFromApiFormat("no date"))
        assertNull(TimeUtilities.getTimestampFromApiFormat(null))
    }

    @Test
    fun clockTimeIsSwedishTime() {
        // 16:40 UTC in April is 18:40 summer time in Sweden, 22:13 UTC in November 23:13.
        assertEquals("18:40", TimeUtilities.getHoursAndMinutes(1556037600000L))
        assertEquals("23:13", TimeUtilities.getHoursAndMinutes(1700000000000L))
    }
}
