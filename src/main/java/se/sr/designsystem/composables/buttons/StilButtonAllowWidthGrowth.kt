/*
 * Two-way choice, ALLOW or DENY, for letting button width grow.
 */
package se.sr.designsystem.composables.buttons

enum class StilButtonAllowWidthGrowth {
    ALLOW,
    DENY
}
