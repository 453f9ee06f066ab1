package se.sr.designsystem.util

/**
 * Text colour of an element of a dotted row.
 */
enum class RowColor {
    PRIMARY,
    SECONDARY,
}
