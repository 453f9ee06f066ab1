/*
 * Two button colour schemes; the preview pairs INVERTED with FILLED.
 */
package se.sr.designsystem.composables.buttons

enum class StilButtonColor {
    PRIMARY,
    INVERTED
}
