/*
 * Layout choices for a row: no icon, icon left, icon right, or image.
 */
package se.sr.designsystem.composables.row

enum class RowViewOption {
    NO_ICON,
    ICON_LEFT,
    ICON_RIGHT,
    IMAGE,
}
