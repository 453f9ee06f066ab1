/*
 * Base for bottom-menu row models; `type` selects the adapter's row layout.
 */
package se.sr.android.player.dialogs

abstract class BottomDialogViewModel {
    abstract val type: Int
}
