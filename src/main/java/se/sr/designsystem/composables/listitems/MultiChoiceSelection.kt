/*
 * Three selection choices, each carrying a zero-based index from 0 to 2.
 */
package se.sr.designsystem.composables.listitems

enum class MultiChoiceSelection(val index: Int) {
    ONE(0),
    TWO(1),
    THREE(2)
}
