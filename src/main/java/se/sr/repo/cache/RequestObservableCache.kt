/*
 * Lets callers asking for the same key share one generated request. The first call builds the
 * request and replays it, later calls get that same stream, and the entry is dropped when the
 * request terminates.
 */
package se.sr.repo.cache

import io.reactivex.rxjava3.core.Observable

import io.reactivex.rxjava3.observables.ConnectableObservable

/**
 * Shares one replayed request observable per key while that request is ongoing.
 */
class RequestObservableCache<K, V>(
    private val generator: (K) -> Observable<V>
) {
    companion object {
        private val TAG = RequestObservableCache::class.java.simpleName
    }

    private val ongoingRequestsByKey = mutableMapOf<K, Observable<V>>()

    fun getOrCreateRequestObservable(key: K): Observable<V> {
        synchronized(ongoingRequestsByKey) {
            ongoingRequestsByKey[key]?.let { return it }
            val observable: ConnectableObservable<V> = generator(key)
                .doOnTerminate {
                    synchronized(ongoingRequestsByKey) {
                        ongoingRequestsByKey.remove(key)
                    }
                }
                .replay()
                .also {
                    ongoingRequestsByKey[key] = it
                }
            // autoConnect(0) starts the request at once, before anyone subscribes, and replay
            // gives late subscribers every value already emitted.
            return observable.autoConnect(0)
        }
    }
}
