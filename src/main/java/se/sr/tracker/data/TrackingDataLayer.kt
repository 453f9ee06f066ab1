/*
 * Mutable tracking state, starting as foreground, autoplay off and screen Other; FirebaseTracker
 * overwrites latestSeenScreen on each screen-show event.
 */
package se.sr.tracker.data

import se.sr.tracker.model.EventParameters

class TrackingDataLayer {
    var isInBackground: Boolean = false
    var autoPlay: EventParameters.AutoPlay = EventParameters.AutoPlay(false)

    var latestSeenScreen: EventParameters.ScreenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Other)
}
