/*
 * Enabled or disabled button state, carrying a Boolean, true only for ENABLED.
 */
package se.sr.designsystem.composables.buttons

enum class StilButtonState(val value: Boolean) {
    ENABLED(true),
    DISABLED(false),
}
