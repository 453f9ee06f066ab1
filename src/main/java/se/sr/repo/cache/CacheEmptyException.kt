package se.sr.repo.cache

/**
 * Used by a [Cache] when it holds no value for a key.
 */
class CacheEmptyException(message: String = "This cache is empty", exception: Exception? = null) :
    Exception(message, exception)
