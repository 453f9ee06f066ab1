package se.sr.repo.cache

import se.sr.android.Outcome

fun <T : Any> CacheOutcome<T>.takeIfSuccess(): CacheOutcome.Success<T>? =
    (this as? CacheOutcome.Success)

/**
 * Ignores the receiver's contents; callers decide staleness, typically by comparing lastUpdated
 * against the current time.
 */
fun <T : Any> CacheOutcome<T>.toExpiredError() = Outcome.Error("Current value is considered too old.")

/**
 * Transforms this into something your repositories or other should be using.
 */
fun <T : Any> CacheOutcome<T>.toOutcome(): Outcome<T> =
    when (this) {
        is CacheOutcome.Success -> Outcome.Success(result)
        is CacheOutcome.Error -> Outcome.Error(message, error)
    }
