package se.sr.designsystem.util

/**
 * One text element of a dotted row and the colour it is drawn in.
 */
class DottedRowItemData(
    val text: String,
    color: RowColor = RowColor.PRIMARY,
) {
    val textColor: RowColor = color
}
