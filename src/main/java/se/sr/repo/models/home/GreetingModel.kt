/*
 * Wraps one non-null greeting string as an immutable value with generated equality.
 */
package se.sr.repo.models.home

data class GreetingModel(val greeting: String)
