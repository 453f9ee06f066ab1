/*
 * Contract for the tracking events: each supplies an event name and builds its parameters as a
 * Bundle.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

interface TrackingEvent {
  val name: String
  fun asBundle(): Bundle
}
