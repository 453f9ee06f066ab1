package se.sr.android.util

/**
 * A generic class that describes a data with a status.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error<out T>(
        val message: String?,
        val throwable: Throwable? = null,
        val code: Int? = null,
    ) : Resource<T>()

    /**
     * Loading and Initial carry no data, so each instance is distinct; check them with "is", not
     * equality.
     */
    class Loading<out T> : Resource<T>()
    class Initial<out T> : Resource<T>()
}
