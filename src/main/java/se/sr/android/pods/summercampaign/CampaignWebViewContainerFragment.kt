/*
 * Shows a campaign web page inside a Compose scaffold with a top app bar whose back button calls
 * the activity's back handling. onCreateView reads the URL and title, asks the view model to load
 * the configuration, and then renders by UI state: a centred loader, an offline screen with retry,
 * or the web view with a push dialog driven by the JS bridge. A lifecycle observer and the
 * onResume override both read firstStart to decide whether to notify the view model about a
 * resume.
 */
package se.sr.android.pods.summercampaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.push.composables.PushDialogContainer
import se.sr.android.usecases.podpage.GetSummerCampaign2024ConfigurationUseCase
import se.sr.android.webview.WebViewUIState
import se.sr.android.webview.composables.WebViewContainer
import se.sr.android.webview.composables.WebViewOffline
import se.sr.android.web.common.jsinterface.OpenWebView
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.tracker.modelr2.ScreenName

@AndroidEntryPoint
class CampaignWebViewContainerFragment : Hilt_CampaignWebViewContainerFragment() {
  /**
   * Passed to the view model on every configuration load, retry and qualifying resume.
   */
  @Inject
  lateinit var getSummerCampaign2024ConfigurationUseCase: GetSummerCampaign2024ConfigurationUseCase

  /**
   * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
   */
  internal lateinit var url: String
  internal lateinit var title: String

  /**
   * The web view and both view model calls use this same alias string.
   */
  internal val campaignViewViewAlias = "JSBridge"
  internal val viewModel: CampaignWebViewViewModel by viewModels()
  /**
   * The bridge is obtained through viewModels(), so it is scoped to this fragment like the view
   * model.
   */
  internal val jsBridge: CampaignJSBridge by viewModels()

  // The first resume is not treated as a return to the fragment.
  private var firstStart = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(
      LifecycleEventObserver { _, event ->
        when (event) {
          Lifecycle.Event.ON_RESUME -> {
            // Only calls fragmentResumed when firstStart is already false at the time the observer
            // receives ON_RESUME.
            if (!firstStart) {
              viewModel.fragmentResumed(getSummerCampaign2024ConfigurationUseCase, campaignViewViewAlias)
            }
          }
          else -> {}
        }
      },
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // After recreation the saved value wins, then the argument, then an empty string, so url and
    // title are never left unassigned.
    if (savedInstanceState != null) {
      url = savedInstanceState.getString(URL, arguments?.getString(URL, "") ?: "")
      title = savedInstanceState.getString(TITLE, arguments?.getString(TITLE, "") ?: "")
    } else {
      url = arguments?.getString(URL, "") ?: ""
      title = arguments?.getString(TITLE, "") ?: ""
    }
    // Runs on every view creation, including recreation, before the Compose content is collected.
    viewModel.getConfigAndLoadWebView(getSummerCampaign2024ConfigurationUseCase, campaignViewViewAlias)
    return ComposeView(requireContext()).apply {
      setContent {
        Scaffold(topBar = {
          StilTopAppBar(
            title = title,
            onNavigationClicked = { activity?.onBackPressed() },
          )
        },
          containerColor = StilTheme.colors.backgroundPrimary) { scaffoldPadding ->
          when (val thisUiState = viewModel.webViewUIState.collectAsState().value) {
            is WebViewUIState.WebViewConfigLoaded -> {
              StilTheme {
                // Remembered across recompositions, but overwritten on each one with the bridge's
                // latest event value, which may be null.
                val pushDialogEvent = remember { mutableStateOf<Int?>(null) }
                pushDialogEvent.value =
                  jsBridge.openPushDialogEvent.collectAsStateWithLifecycle().value
                WebViewContainer(
                  viewModel = viewModel,
                  webViewAlias = campaignViewViewAlias,
                  jsBridgeClass = jsBridge,
                  modifier =
                    Modifier.padding(
                      top = scaffoldPadding.calculateTopPadding(),
                      bottom = scaffoldPadding.calculateBottomPadding(),
                    ),
                  url = url,
                  nativeEventListeners =
                    listOf { listener ->
                      viewModel.registerNativeEventListener(listener)
                    },
                )
                // Declining the dialog is reported back through the bridge rather than handled
                // here.
                PushDialogContainer(
                  onContinueWithoutChoice = {
                    jsBridge.closePushDialog()
                  },
                  defaultSubjectIndex = pushDialogEvent.value,
                  placeKey = ScreenName.PROGRAM_PAGE.value,
                )
              }
            }

            is WebViewUIState.WebViewOffline -> WebViewOffline(
              onRetry = {
                viewModel.getConfigAndLoadWebView(getSummerCampaign2024ConfigurationUseCase, campaignViewViewAlias)
              },
              serverError = thisUiState.serverError,
            )

            // Shows a full-size centred loader until the configuration resolves; states not
            // matched above render nothing.
            WebViewUIState.WebViewInitial ->
              Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
              ) {
                LoaderView()
              }

            else -> {}
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // On the first resume this is skipped and firstStart becomes false; every later resume sends
    // the visible event.
    if (!firstStart) {
      viewModel.sendWebViewVisibleEvent()
    }
    firstStart = false
  }

  companion object {
    const val TAG = "CampaignWebViewContainerFragment"
    private const val URL = "url"
    private const val TITLE = "title"

    /**
     * Stores url and title under the same keys that onCreateView reads back.
     */
    fun newInstance(data: OpenWebView) =
      CampaignWebViewContainerFragment().apply {
        arguments =
          Bundle().apply {
            putString(URL, data.url)
            putString(TITLE, data.title)
          }
      }
  }
}
