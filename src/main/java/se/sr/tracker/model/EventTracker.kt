package se.sr.tracker.model

import se.sr.android.di.IModule
import se.sr.tracker.modelr2.TrackingEvent

/**
 * API-interface för hur vi skickar event
 */
interface EventTracker: IModule
{
    // The parameters arrive as one JSON string, not as a map.
    fun send(eventName: String, parametersJson: String)

    fun send(event: Events)

	fun send(event: TrackingEvent)
}
