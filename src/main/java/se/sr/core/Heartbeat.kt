package se.sr.core

import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Shared clock ticks for periodic work.
 */
object Heartbeat {

    /**
     * Counts the seconds since the first subscriber came: 0 after one second, then 1, 2, ...
     * Subscribers share one timer while any is subscribed; when the last one leaves the timer
     * stops, and the next subscriber starts the count again.
     */
    val appBeat: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS).share()
}
