/*
 * Immutable alarm setting holding the time of day, channel, enabled flag and per-weekday repeat
 * flags.
 */
package se.sr.android.alarm

import se.sr.core.time.TimeUtilities

data class Alarm(
        val hours: Int,
        val minutes: Int,
        val channelName: String,
        val channelId: Int,
        val isEnabled: Boolean,
        val id: Int,
        val onMonday: Boolean = false,
        val onTuesday: Boolean = false,
        val onWednesday: Boolean = false,
        val onThursday: Boolean = false,
        val onFriday: Boolean = false,
        val onSaturday: Boolean = false,
        val onSunday: Boolean = false) {
    /**
     * True when any weekday flag is set; with all seven at their false defaults it is false.
     */
    val isRepeating = onMonday || onTuesday || onWednesday || onThursday || onFriday || onSaturday || onSunday

    /**
     * Zero-pads both fields, so hours 7 and minutes 5 give "07:05".
     */
    fun timeFormat(): String = String.format(TimeUtilities.SWEDISH_LOCALE, "%02d:%02d", hours, minutes)
}
