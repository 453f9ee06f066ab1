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
 * so recreation by the system needs a no-arg path.
 */
@Deprecated("Should use compose variant instead")
class DownloadDialogFragment(
    private val stringResTitleId: Int,
    private val buttons: List<Pair<Int, () -> Unit>>
) : DialogFragment() {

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
