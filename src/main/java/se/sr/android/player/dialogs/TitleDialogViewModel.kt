/*
 * Holds a dialog title, view type 0, and a locale-independent lowercase copy.
 */
package se.sr.android.player.dialogs

import java.util.Locale

class TitleDialogViewModel(val title: String) : BottomDialogViewModel() {
    override val type: Int = 0
    val contentDescription = title.lowercase(Locale.ROOT)
}
