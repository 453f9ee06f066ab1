/*
 * Shows the messages state from the Hilt-provided view model in a Compose screen themed by
 * StilTheme, hands tapped link URIs to whatever app can view them, and finishes itself when the
 * view asks to close.
 */
package se.sr.android.views.vma

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.views.vma.composables.VmaStateView
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class VmaActivity : Hilt_VmaActivity() {

    val viewModel: VmaViewModel by viewModels()

    private fun closeActivity() {
        finish()
    }

    private fun openBrowser(url: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = url
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            StilTheme {
                VmaStateView(
                    state = viewModel.state,
                    onLinkClicked = ::openBrowser,
                    onClose = ::closeActivity
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened link logs another screen view.
        viewModel.trackScreen()
    }
}
