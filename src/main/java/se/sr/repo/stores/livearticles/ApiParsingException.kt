/*
 * Exception for a failed API fetch, with a default message and optional cause.
 */
package se.sr.repo.stores.livearticles

data class ApiParsingException(
    val msg: String = "Could not fetch from API",
    val error: Throwable?,
) : Exception(msg, error)
