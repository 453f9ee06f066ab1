/*
 * Starts the metrics trackers the caller selects. init walks the requested types in list order and
 * calls startTracker on the matching injected tracker. Each of the five Tracker.Type cases handled
 * here maps to its own tracker instance.
 */
package se.sr.metrics

import se.sr.metrics.helios.HeliosLiveTracker
import se.sr.metrics.helios.HeliosOnDemandTracker
import se.sr.metrics.listening.ListeningTracker
import se.sr.metrics.other.Tracker
import se.sr.metrics.personalization.IPersonalizationPlayerTracker
import se.sr.metrics.personalization.PeachTracker

class MetricsInitializer(
    private val listeningTracker: ListeningTracker,
    private val heliosLiveTracker: HeliosLiveTracker,
    private val heliosOnDemandTracker: HeliosOnDemandTracker,
    private val personalizationPlayerTracker: IPersonalizationPlayerTracker,
    private val peachTracker: PeachTracker
) {
    /**
     * If a type appears twice in the list, its tracker's startTracker is called twice; an empty
     * list starts nothing.
     */
    fun init(wantedTrackers: List<Tracker.Type>) {
        wantedTrackers.forEach { type ->
            when (type) {
                Tracker.Type.PERSONALIZATION -> {
                    personalizationPlayerTracker.startTracker()
                }
                Tracker.Type.PEACH -> {
                    peachTracker.startTracker()
                }
                Tracker.Type.LISTENING -> {
                    listeningTracker.startTracker()
                }
                Tracker.Type.HELIOS_LIVE -> {
                    heliosLiveTracker.startTracker()
                }
                Tracker.Type.HELIOS_ONDEMAND -> {
                    heliosOnDemandTracker.startTracker()
                }
            }
        }
    }
}
