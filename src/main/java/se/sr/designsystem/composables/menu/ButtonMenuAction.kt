/*
 * Holds one menu row's label, optional drawable resource id, and tap callback.
 */
package se.sr.designsystem.composables.menu

data class ButtonMenuAction(
    val text: String,
    val icon: Int? = null,
    val action: () -> Unit
)
