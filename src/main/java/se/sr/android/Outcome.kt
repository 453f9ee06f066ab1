/*
 * Holds either a non-null success value or an error message with an optional cause.
 */
package se.sr.android

sealed class Outcome<out T : Any> {
    data class Success<T : Any>(val result: T) : Outcome<T>()
    data class Error(val message: String, val error: Throwable? = null) : Outcome<Nothing>()
}
