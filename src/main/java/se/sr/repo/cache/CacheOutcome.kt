package se.sr.repo.cache

/**
 * A set of two possible states that arise when getting stuff from caches.
 *
 * @see Cache
 */
sealed class CacheOutcome<out T : Any> {
    /**
     * Error values coming from a [Cache].
     *
     * @see Cache
     */
    data class Error(val message: String, val error: Throwable? = null) :
        CacheOutcome<Nothing>()

    /**
     * A success from a [Cache].
     *
     * @see Cache
     */
    data class Success<out T : Any>(val result: T, val lastUpdated: Long) : CacheOutcome<T>()
}
