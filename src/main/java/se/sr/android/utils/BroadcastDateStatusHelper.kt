/*
 * Sorts an episode's availability into one of four Int states by comparing its availableUntil time
 * in milliseconds with a given time. getValidState builds a TimeLeft through getTimeLeftConfig and
 * then chooses a state from its flags. stateToString maps a code back to its constant name.
 */
package se.sr.android.utils

import androidx.compose.runtime.internal.StabilityInferred
import se.sr.core.time.Clock
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import java.util.Calendar

@StabilityInferred(parameters = 1)
object BroadcastDateStatusHelper {

    const val DATE_VALID = 0
    const val DATE_ABOUT_TO_EXPIRE = 1
    const val DATE_EXPIRED = 2
    const val DATE_ERROR = 3
    private const val EXPIRED_THRESHOLD_DAYS = 3
    private const val MILLISECONDS_DAY = 1000 * 60 * 60 * 24L
    private const val MILLISECONDS_HOUR = 1000 * 60 * 60L


    fun getValidState(episode: LegacyOnDemandEpisode): Int {

        return getValidState(
            episode,
            Clock.getCalendar()
        )
    }

    fun getValidState(episode: LegacyOnDemandEpisode?, time: Calendar): Int {

        if (episode == null)
            return DATE_ERROR

        val cfg =
            getTimeLeftConfig(episode.availableUntil, time.timeInMillis)

        // Expired is checked before about to expire.
        return if (cfg.expired) {
            DATE_EXPIRED
        } else if (cfg.aboutToExpire) {
            DATE_ABOUT_TO_EXPIRE
        } else {
            DATE_VALID
        }

    }

    fun getTimeLeftConfig(availableUntil: Long, now: Long): TimeLeft {
        val timeLeft = TimeLeft()

        // Only a positive availableUntil at or before now counts as expired. With now at 10000, a
        // value of 10000 is expired, but 0 is not.
        if (availableUntil in 1..now) {
            timeLeft.expired = true
            return timeLeft
        }

        val diff = availableUntil - now
        timeLeft.hours = (diff / MILLISECONDS_HOUR).toInt()
        // Division truncates, so 3.9 days left gives days = 3.
        timeLeft.days = (diff / MILLISECONDS_DAY).toInt()
        if (availableUntil == 0L) {
            timeLeft.aboutToExpire = false
        } else {
            // now plus 3 days 23 hours gives days 3, which counts as about to expire. now plus 4
            // days gives days 4, which does not.
            timeLeft.aboutToExpire = timeLeft.days <= EXPIRED_THRESHOLD_DAYS
        }

        return timeLeft
    }


    fun  stateToString(state: Int): String {
        // The bounds match the four constants, 0 to 3.
        if (state < 0 || state > 3) {
            return "invalid state: $state"
        }
        val names = arrayOf(
            "DATE_VALID",
            "DATE_ABOUT_TO_EXPIRE",
            "DATE_EXPIRED",
            "DATE_ERROR"
        )
        return names[state]
    }

    @StabilityInferred(parameters = 0)
    class TimeLeft {
        var hours : Int = 0
        var days : Int = 0
        var expired : Boolean = false
        var aboutToExpire : Boolean = false
    }
}
