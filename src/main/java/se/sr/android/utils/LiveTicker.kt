/*
 * Delivers a tick each second on the main thread to the callback while started. start subscribes
 * only if no live subscription exists, and stop disposes the subscription so that a later start
 * creates a new one. A stream error is logged to Crashlytics and ends the ticking.
 */
package se.sr.android.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveTicker {

    companion object {
        private val TAG = LiveTicker::class.java.simpleName
    }

    private val ticker = Observable
        .interval(1, TimeUnit.SECONDS)
        .timeInterval()
        .map { it.value() }
        .observeOn(AndroidSchedulers.mainThread())

    private var tickerCallback: TickerCallback? = null
    private var tickerSubscription: Disposable? = null

    /**
     * False both before the first start and after stop.
     */
    fun running(): Boolean = tickerSubscription?.isDisposed == false

    fun setCallback(callbacks: TickerCallback) {
        this.tickerCallback = callbacks
    }

    fun start() {
        if (running()) return
        tickerSubscription?.dispose()
        tickerSubscription = ticker.subscribe({ tick ->
            tickerCallback?.onTick(tick)
        }, { e ->
            FirebaseCrashlytics.getInstance().log("LiveTicker - Unhandled error in RX")
            FirebaseCrashlytics.getInstance().recordException(e)
        })
    }

    fun stop() {
        tickerSubscription?.dispose()
    }

    interface TickerCallback {
        fun onTick(tick: Long)
    }

}
