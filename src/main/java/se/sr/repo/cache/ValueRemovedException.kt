package se.sr.repo.cache

/**
 * This exception is thrown from a cache when the value at a specified key
 * has been explicitly removed.
 */
class ValueRemovedException(
    message: String = "The value has been removed from the cache",
    exception: Exception? = null
) : Exception(message, exception)
