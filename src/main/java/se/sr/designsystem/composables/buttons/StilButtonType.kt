/*
 * Four button styles; the preview uses FILLED, TEXT and TONAL.
 */
package se.sr.designsystem.composables.buttons

enum class StilButtonType {
    FILLED,
    OUTLINED,
    TEXT,
    TONAL
}
