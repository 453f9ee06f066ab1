/*
 * Shows the sport tab as a Compose screen inside a fragment: a top app bar with back navigation
 * above a web page drawn by SportPage. On first composition it asks the view model to fetch the
 * sport page configuration through the injected use case and load the web view, and the same call
 * serves as the error-retry action. The view model supplies the web view state and registers
 * native event listeners, while a separate bridge object handles native events under the shared
 * bridge name.
 */
package se.sr.android.news.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.news.R
import se.sr.android.news.start.composable.SportPage
import se.sr.android.news.start.webview.NewsJSBridge
import se.sr.android.news.viewmodels.SportWebViewViewModel
import se.sr.android.usecases.start.GetSportPageConfigurationUseCase
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar

@AndroidEntryPoint
class SportFragment : Fragment() {

    @Inject
    lateinit var getSportPageConfigurationUseCase: GetSportPageConfigurationUseCase
    /**
     * Both come from viewModels(), so they are scoped to this fragment and outlive configuration
     * changes while it exists.
     */
    private val newsJSBridge: NewsJSBridge by viewModels()
    private val sportWebViewViewModel: SportWebViewViewModel by viewModels()
    /**
     * The same name goes to the configuration load and to SportPage as jsBridgeName, so both sides
     * agree on it.
     */
    private val newsViewViewAlias = "JSBridge"

    @Suppress("detekt.LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val content =
            ComposeView(context).apply {
                // Ties disposal of the composition to the fragment's view lifecycle, not to the
                // view being detached.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // A constant key runs the load once each time this composition starts, not on
                    // every recomposition.
                    LaunchedEffect(false) {
                        sportWebViewViewModel.getConfigAndLoadWebView(getSportPageConfigurationUseCase, newsViewViewAlias)
                    }

                    StilTheme {
                        // The scaffold's content padding is passed to SportPage so the page is not
                        // drawn under the app bar.
                        Scaffold(topBar = {
                            StilTopAppBar(title = stringResource(id = R.string.tab_title_sport),
                                onBackClick = { activity?.onBackPressed() })
                        }, containerColor = StilTheme.colors.backgroundPrimary, content = { contentPadding ->
                            SportPage(
                                webViewUIState = sportWebViewViewModel.webViewUIState,
                                onReloadWebView = null,
                                onLoadWebViewErrorRetry = { sportWebViewViewModel.getConfigAndLoadWebView(getSportPageConfigurationUseCase, newsViewViewAlias) },
                                onRegisterNativeEventListener = { listener -> sportWebViewViewModel.registerNativeEventListener(listener) },
                                jsBridgeName = newsViewViewAlias,
                                nativeEventHandler = newsJSBridge,
                                newsWebView = sportWebViewViewModel,
                                modifier = Modifier.padding(contentPadding)
                            )
                        })
                    }
                }
            }
        return content
    }
}
