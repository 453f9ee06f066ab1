/*
 * Lists the seven weekdays an alarm can be set for, Monday first.
 */
package se.sr.android.alarm

enum class DayOfWeek {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
