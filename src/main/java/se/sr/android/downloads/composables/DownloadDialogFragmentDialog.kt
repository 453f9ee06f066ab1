/*
 * Shows the shared compose download dialog as the content view of an AlertDialog that a
 * DialogFragment builds. The title resource and button list go from the constructor straight into
 * DownloadDialog, whose dismiss callback closes this fragment. These arguments are not saved in
 * the instance state, so onCreate closes any instance the system recreates.
 */
package se.sr.android.downloads.composables

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.download.DownloadDialog

@Deprecated("Should use compose variant instead")
class DownloadDialogFragmentDialog(
    private val titleResId: Int = 0,
    private val buttons: List<Pair<Int, () -> Unit>> = emptyList()
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the dialog has lost its title and button actions.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog.Builder provides the window around the ComposeView, while the compose
        // content draws the title and buttons.
        return AlertDialog.Builder(requireContext())
            .setView(
                ComposeView(requireContext()).apply {
                    setContent {
                        StilTheme {
                            DownloadDialog(
                                titleResId,
                                ::dismiss,
                                buttons
                            )
                        }
                    }
                }
            )
            .create()
    }
}
