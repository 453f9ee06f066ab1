package se.sr.android.downloads.composables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.download.DownloadDialog

/**
 * Hosts the shared compose download dialog inside a fragment; constructor arguments are not saved,
 * so recreation by the system takes the no-arg path and the recreated dialog closes itself.
 */
@Deprecated("Should use compose variant instead")
class DownloadDialogFragment(
    private val stringResTitleId: Int = 0,
    private val buttons: List<Pair<Int, () -> Unit>> = emptyList()
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the dialog has lost its title and button actions.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before the dialog window shows content, or the platform title bar appears above
        // the compose view.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return ComposeView(requireContext()).apply {
            setContent {
                StilTheme {
                    // Passing dismiss lets the compose dialog close this fragment itself.
                    DownloadDialog(
                        stringResTitleId,
                        ::dismiss,
                        buttons
                    )
                }
            }
        }
    }
}
