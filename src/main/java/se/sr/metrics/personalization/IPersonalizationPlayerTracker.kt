/*
 * Tracker that also exposes a Flowable stream of personalization media events.
 */
package se.sr.metrics.personalization

import io.reactivex.rxjava3.core.Flowable
import se.sr.metrics.other.Tracker

interface IPersonalizationPlayerTracker : Tracker {
    val personalizationEventObservable: Flowable<PersonalizationMediaEvent>
}
