package se.sr.domain.util

/**
 * A class that's used to notify that something is happening. Useful when we need to show a loading
 * sign while we waiting for a result.
 */
sealed class Resource<out T> {
    class Initial<out T> : Resource<T>()
    class Loading<out T> : Resource<T>()
    /**
     * Only Success carries data; the other states hold none, so they can be rebuilt for any type.
     */
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error<out T>(
        val message: String?,
        val throwable: Throwable? = null,
        val code: Int? = null
    ) :
        Resource<T>()
}
