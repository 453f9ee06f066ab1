/*
 * Holds the greeting text parsed from the greeting response.
 */
package se.sr.repo.api.models.start

data class GreetingResponseEntity(
    val greeting: String,
)
