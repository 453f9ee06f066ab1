/*
 * Four button sizes, declared from LARGE down to X_SMALL.
 */
package se.sr.designsystem.composables.buttons

enum class StilButtonSize {
    LARGE,
    MEDIUM,
    SMALL,
    X_SMALL
}
