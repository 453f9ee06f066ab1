/*
 * Rx helpers for cached values: one computes an entry's age, one passes each cache outcome through
 * untouched, and one turns an expired cached success into an error Outcome.
 */
package se.sr.repo.stores.repository

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.repo.cache.CacheOutcome
import se.sr.repo.cache.toOutcome

/**
 * Age is currentTime() minus lastUpdated; for example, now 10,000 and lastUpdated 4,000 give
 * 6,000.
 */
fun <T : Any> CacheOutcome.Success<T>.currentAge(currentTime: () -> Long) =
    currentTime() - lastUpdated

fun <T : Any> Single<CacheOutcome<T>>.logCacheAge(
    tag: String,
    keyString: String,
    currentTime: () -> Long
): Single<CacheOutcome<T>> = map {
    // The message is built but not written anywhere.
    when (it) {
        is CacheOutcome.Success -> "Cache for key: $keyString has age: ${it.currentAge(currentTime)}"
        is CacheOutcome.Error -> "No Cache for key: $keyString"
    }
    // The outcome is emitted unchanged, so adding this step never alters the stream's values.
    it
}

fun <T : Any> Single<CacheOutcome<T>>.mapExpiredAsError(
    maxAge: Long,
    hasExpired: (Long, Long) -> Boolean
): Single<Outcome<T>> = map {
    // Expiry is decided by the caller's hasExpired(lastUpdated, maxAge); a fresh success and a
    // cache Error are both converted with toOutcome.
    when (it) {
        is CacheOutcome.Success -> if (hasExpired(it.lastUpdated, maxAge))
            Outcome.Error("Current value has expired")
        else
            it.toOutcome()
        is CacheOutcome.Error -> it.toOutcome()
    }
}
