/*
 * Shows a web page below a themed top app bar, in a fragment whose whole view is a Compose tree.
 * The page address and bar title come from the arguments set by newInstance, or from the
 * saved-state bundle after recreation. Both are written back to that bundle so they survive
 * recreation. The bar's back action is passed on to the hosting activity.
 */
package se.sr.android.news.start.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.webview.composables.WebViewContainer
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar

@AndroidEntryPoint
class WebViewContainerFragment : Hilt_WebViewContainerFragment() {
    /**
     * Scoped to this fragment and handed to WebViewContainer together with the alias and address.
     */
    private val viewModel: GenericWebViewViewModel by viewModels()

    private lateinit var url: String
    private lateinit var title: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Saved state wins over the arguments; a missing key, or missing arguments, yields an
        // empty string, so both lateinit fields are set before the view is built.
        savedInstanceState?.run {
            url = getString(URL, "")
            title = getString(TITLE, "")
        } ?: run {
            url = arguments?.getString(URL, "") ?: ""
            title = arguments?.getString(TITLE, "") ?: ""
        }


        return ComposeView(requireContext()).apply {
            setContent {
                StilTheme {
                    Scaffold(
                        topBar = {
                            StilTopAppBar(title = title,
                                onBackPressed = { activity?.onBackPressed() })
                        }
                    ) { innerPadding ->
                        WebViewContainer(
                            viewModel,
                            WEB_VIEW_ALIAS,
                            url = url,
                            modifier = Modifier.padding(
                                top = innerPadding.calculateTopPadding(),
                                bottom = innerPadding.calculateBottomPadding()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can run before onCreateView has set the fields, so it falls back to the arguments
        // rather than reading an unset lateinit property, which would throw.
        outState.putString(URL, if (::url.isInitialized) url else arguments?.getString(URL, ""))
        outState.putString(TITLE, if (::title.isInitialized) title else arguments?.getString(TITLE, ""))
    }

    companion object {
        const val TAG = "WebViewContainerFragment"
        const val WEB_VIEW_ALIAS = "WebView"
        private const val URL = "url"
        private const val TITLE = "title"
        fun newInstance(data: OpenWebView) = WebViewContainerFragment().apply {
            arguments = Bundle().apply {
                // These literal keys must match the URL and TITLE constants that onCreateView
                // reads.
                putString("url", data.url)
                putString("title", data.title)
            }
        }
    }
}
