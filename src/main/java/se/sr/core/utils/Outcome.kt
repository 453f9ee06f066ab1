/*
 * Result type: a non-null success value, or an error message with optional cause.
 */
package se.sr.core.utils

sealed class Outcome<out T> {

    data class Success<T : Any>(val result: T) : Outcome<T>()

    data class Error(val message: String, val error: Throwable? = null) : Outcome<Nothing>()
}
