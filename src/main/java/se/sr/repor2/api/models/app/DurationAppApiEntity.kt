/*
 * Wraps a length given in whole seconds as an Int.
 */
package se.sr.repor2.api.models.app

data class DurationAppApiEntity(
    val seconds: Int,
)
