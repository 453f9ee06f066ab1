package se.sr.repor2.api.endpoints.util

/**
 * API result, if the call was a [Success] it can be mapped to the domain model from the network model.
 * If the call was [Error]:ed, the error message is mapped to a domain model.
 */
sealed class ResponseSignal<T> {
    data class Success<T>(val data: T) : ResponseSignal<T>()
    /**
     * code is null when no HTTP response was received, for example on I/O or other thrown
     * failures.
     */
    data class Error<T>(
        val code: Int? = null,
        val error: String?,
        val throwable: Throwable? = null
    ) : ResponseSignal<T>()
}
