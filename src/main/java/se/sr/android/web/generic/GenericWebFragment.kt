/*
 * Shows a web page with a titled top app bar inside a fragment. newInstance puts the URL and title
 * into the fragment arguments. onCreateView reads them back, from saved state when the fragment is
 * recreated, and builds the Compose content. onSaveInstanceState writes them out again so a
 * recreated fragment reloads the same page. The back arrow hands off to the activity's own back
 * handling.
 */
package se.sr.android.web.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.web.common.composables.WebViewContainer
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.android.web.common.viewmodels.createWebViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar

@AndroidEntryPoint
class GenericWebFragment : Hilt_GenericWebFragment() {

  private lateinit var url: String
  private lateinit var title: String

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Saved state wins over arguments, so after recreation the values saved by onSaveInstanceState
    // are used. A missing key or missing arguments still initialises both lateinit fields.
    if (savedInstanceState != null) {
      url = savedInstanceState.getString(URL, "")
      title = savedInstanceState.getString(TITLE, "")
    } else {
      url = arguments?.getString(URL, "") ?: ""
      title = arguments?.getString(TITLE, "") ?: ""
    }
    return ComposeView(requireContext()).apply {
      setContent {
        StilTheme {
          Scaffold(
            topBar = {
              StilTopAppBar(
                title = title,
                onBackPressed = { activity?.onBackPressed() }
              )
            }
          ) {
            // Only the scaffold's top and bottom insets are applied, which keeps the web content
            // below the app bar.
            WebViewContainer(
              webViewModel = createWebViewModel(
                alias = WEB_VIEW_ALIAS,
                key = FRAGMENT_KEY
              ),
              null,
              modifier = Modifier
                .padding(
                  top = it.calculateTopPadding(),
                  bottom = it.calculateBottomPadding()
                ),
              url = url,
              nativeEventProducers = emptyList()
            )
          }
        }
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Reading an unset lateinit throws, so a key is skipped if onCreateView has not yet run for
    // this instance.
    if (::url.isInitialized) outState.putString(URL, url)
    if (::title.isInitialized) outState.putString(TITLE, title)
  }

  companion object {

    private const val URL = "url"
    private const val TITLE = "title"
    private const val WEB_VIEW_ALIAS = "GENERIC_WEB"
    private const val FRAGMENT_KEY = "generic-fragment"

    /**
     * The bundle keys match those read in onCreateView.
     */
    fun newInstance(data:OpenWebView) = GenericWebFragment().apply {
      arguments = bundleOf(URL to data.url, TITLE to data.title)
    }
  }

}
