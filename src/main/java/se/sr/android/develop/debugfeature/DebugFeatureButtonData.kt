/*
 * Pairs a button label with the action it runs when pressed.
 */
package se.sr.android.develop.debugfeature

data class DebugFeatureButtonData(
    val title: String,
    val onClick: () -> Unit
)
