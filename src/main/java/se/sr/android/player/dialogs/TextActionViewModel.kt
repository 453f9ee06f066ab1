/*
 * A bottom-dialog item that pairs a title with an action and reports type 4.
 */
package se.sr.android.player.dialogs

class TextActionViewModel(
    val title: String,
    val action: () -> Unit
) :
    BottomDialogViewModel() {

    override val type: Int = 4
}
