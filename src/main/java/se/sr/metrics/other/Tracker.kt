/*
 * Contract for trackers started and stopped as a pair, plus the tracker kinds.
 */
package se.sr.metrics.other

interface Tracker {
    fun startTracker()
    fun stopTracker()

    enum class Type {
        PERSONALIZATION, PEACH, LISTENING, HELIOS_LIVE, HELIOS_ONDEMAND
    }
}
