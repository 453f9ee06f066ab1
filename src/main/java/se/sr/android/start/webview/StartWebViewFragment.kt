/*
 * Shows the start page as a web page inside a WebView and falls back through the view model when
 * that page can't be shown. newInstance stores the page URL and a refresh interval as arguments,
 * and onCreate reads them back. onViewCreated enables JavaScript and installs a WebViewClient that
 * reports page commits, load errors and SSL errors to StartWebViewViewModel. It also exposes
 * StartJSBridge to the page and starts the first load, while observers drive the WebView's
 * visibility and the swipe-refresh spinner from the view model's loading state. Pause and resume
 * are passed to the page through its nativeEvent JavaScript function, the view model's timers are
 * stopped and restarted, and a resume reloads the page once more than ten minutes have passed
 * since lastReloadedMillis.
 */
package se.sr.android.start.webview

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.app.boot.RouteEpisodeUseCase
import se.sr.android.databinding.StartWebViewFragmentBinding
import se.sr.android.structure.ISRFragment
import se.sr.android.structure.NavigationEventListener
import se.sr.android.usecases.channel.GetChannelUseCase
import se.sr.android.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.usecases.player.control.PlayerLoadPlaylistByIdUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppSection
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.editorialcollections.EditorialCollectionUseCase
import se.sr.repo.stores.recommendations.IPersonalizationStore

@AndroidEntryPoint
class StartWebViewFragment : Hilt_StartWebViewFragment(), ISRFragment, NavigationEventListener {

    // Resolved lazily through the module registry rather than injected.
    private val personalizationStore: IPersonalizationStore by lazy {
        Modules.require(IPersonalizationStore::class.java)
    }

    private val viewModel: StartWebViewViewModel by viewModels()

    @Inject
    lateinit var routeEpisodeUseCase: RouteEpisodeUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var appearanceUseCase: AppearanceUseCase

    @Inject
    lateinit var editorialCollectionUseCase: EditorialCollectionUseCase

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var startPageListeningHistoryProgramsUseCase : StartPageListeningHistoryProgramsUseCase

    @Inject
    lateinit var playerLoadPlaylistByIdUseCase: PlayerLoadPlaylistByIdUseCase

    @Inject
    lateinit var getChannelUseCase: GetChannelUseCase

    override val fragmentId: Int = ID
    val appSection: AppSection = AppSection.HOME
    val screenName: String = "hem"

    /**
     * A null value here makes loadWebView log an error and fall back to native content instead of
     * loading a page.
     */
    private var startPageUrl: String? = null
    /**
     * Stays 0 when the argument is missing, because Bundle.getLong defaults to 0; it is handed to
     * the view model's timer on every resume.
     */
    private var updateIntervalInMinutes: Long = 0

    private var binding: StartWebViewFragmentBinding? = null
    /**
     * Holds the same WebView as binding.webView so lifecycle callbacks and observers can reach it;
     * once onDestroyView sets it to null, those calls do nothing.
     */
    private var mWebView: WebView? = null
    /**
     * Set when the fragment is constructed, so the first resume does not trigger a timed reload;
     * only the onResume reload path updates it.
     */
    private var lastReloadedMillis = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            startPageUrl = it.getString(START_PAGE_URL_KEY)
            updateIntervalInMinutes = it.getLong(UPDATE_INTERVAL_IN_MINUTES)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartWebViewFragmentBinding.inflate(inflater, container, false)
        // Not null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mWebView?.destroy()
        mWebView = null
    }

    override fun onNavigationEvent() {
        Messaging.send(Tracking.Screen(screenName))
        Messaging.send(Analytics.ScreenEvent(screenName))
    }

    override fun onPause() {
        super.onPause()
        // The page is told it was paused before the view model's timers are disposed; onResume
        // restarts the timers with the same interval.
        mWebView?.evaluateJavascript("javascript:nativeEvent('${StartWebViewViewModel.Companion.NativeToWebEvents.WEBVIEW_PAUSED}')", null)
        viewModel.disposeTimers()
    }

    override fun onResume() {
        super.onResume()
        viewModel.initializeTimer(updateIntervalInMinutes)
        mWebView?.evaluateJavascript("javascript:nativeEvent('${StartWebViewViewModel.Companion.NativeToWebEvents.WEBVIEW_RESUMED}')", null)
        mWebView?.apply {
            onResume()
            // The check is strictly greater than: an elapsed time of 600000 ms does not reload,
            // while 600001 ms does.
            if (System.currentTimeMillis() - lastReloadedMillis > TEN_MINUTES_MILLIS) {
                loadWebView(this, false)
                lastReloadedMillis = System.currentTimeMillis()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            mWebView = webView
            webView.settings.javaScriptEnabled = true

            viewModel.webViewLoadingState.observe(viewLifecycleOwner, { webViewState ->
                webView.visibility = if (webViewState != StartWebViewViewModel.WebViewLoadingState.LOADING && webViewState != StartWebViewViewModel.WebViewLoadingState.MANUAL_LOADING) View.VISIBLE else View.GONE
                swipeRefresh.isRefreshing = webViewState == StartWebViewViewModel.WebViewLoadingState.MANUAL_LOADING
            })

            swipeRefresh.setOnRefreshListener {
                // Passing true also removes disk-cached files, so a pull-to-refresh fetches the
                // page again and uses MANUAL_LOADING.
                webView.clearCache(true)
                loadWebView(webView, true)
            }

            webView.apply {
                // Remote WebView debugging is turned on only when the app is built as debuggable.
                WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                // The client and bridge are installed before the first load, so the first page
                // already reports its state and can reach JSBridge.
                setUpWebView(this)
                loadWebView(this, false)
            }

            viewModel.nativeToWebEvent.observe(viewLifecycleOwner, {
                // Each view-model event's value is passed as a string argument to the page's
                // nativeEvent function.
                mWebView?.evaluateJavascript("javascript:nativeEvent('${it.value}')", null)
            })
        }
    }

    private fun loadWebView(webView: WebView, isManualRefresh: Boolean) {
        // Sent on every load attempt, including timed reloads and manual refreshes.
        Messaging.send(webViewRequestedEvent)
        if (isManualRefresh)
            viewModel.setWebViewLoadingState(StartWebViewViewModel.WebViewLoadingState.MANUAL_LOADING)
        else
            viewModel.setWebViewLoadingState(StartWebViewViewModel.WebViewLoadingState.LOADING)
        // A remote config flag can swap in a local development URL taken from string resources;
        // when it does, the start page URL is ignored.
        if (firebaseRemoteConfig.useLocalDevWebviewUrl())
            webView.loadUrl(getString(R.string.start_web_view_url_local_dev))
        else {
            // The loading state has already been set above, so the view model's fallback is what
            // moves it out of loading in this case.
            if(startPageUrl != null)
                startPageUrl?.let { webView.loadUrl(it) }
            else {
                viewModel.apply {
                    logWebViewError("Url from start page config is null")
                    fallbackToNativeAndHideWebView("Url from start page config is null")
                }
            }
        }
    }

    private fun setUpWebView(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Setting IDLE makes the loading-state observer show the WebView and stop the
                // spinner.
                viewModel.setWebViewLoadingState(StartWebViewViewModel.WebViewLoadingState.IDLE)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Errors without a request URL are ignored; the view model receives both the
                // failing resource URL and the page's current URL.
                request?.url?.let { requestUrl ->
                    viewModel.handleWebViewError(requestUrl.toString(), view?.url, "Request: ${request.url ?: "unknown resource."} Err: ${error?.description}")
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // A null error or an unlisted code produces the generic "SSL_ERROR" message.
                val message = when (error?.primaryError) {
                    SslError.SSL_EXPIRED -> "SSL error for ${error.url}, the certificate has expired."
                    SslError.SSL_INVALID -> "SSL error for ${error.url}, the certificate is not valid."
                    SslError.SSL_UNTRUSTED -> "SSL error for ${error.url}, the certificate authority is not trusted."
                    SslError.SSL_IDMISMATCH -> "SSL error for ${error.url}, the certificate Hostname mismatch."
                    else -> "SSL_ERROR"
                }
                viewModel.fallbackToNativeAndHideWebView(message)
                viewModel.logWebViewError(message)
            }
        }

        webView.addJavascriptInterface(
            StartJSBridge(
                appearanceUseCase,
                personalizationStore,
                routeEpisodeUseCase,
                webView.context,
                playPlaylistUseCase,
                editorialCollectionUseCase,
                startPageListeningHistoryProgramsUseCase,
                playerLoadPlaylistByIdUseCase,
                getChannelUseCase
            ),
            "JSBridge"
        )
    }

    companion object {

        /**
         * Only the first 100 characters of the message are sent, so a 250-character error arrives
         * as 100 characters.
         */
        fun WebViewErrorEvent.toFirebaseEvent(): Analytics = Analytics.Event(
            1002,
            "webView_error",
            bundleOf("error_message" to errorMessage.take(100)))

        data class WebViewErrorEvent(
            val errorMessage: String
        )

        /**
         * One shared event with id 1001 is reused for every load attempt.
         */
        val webViewRequestedEvent = Analytics.Event(1001, "webView_requested")

        const val ID = 20220912
        const val START_PAGE_URL_KEY = "start_page_url_key"
        const val UPDATE_INTERVAL_IN_MINUTES = "update_interval_in_minutes"
        /**
         * Equals 600000 ms; it is an Int, which is widened when compared with the Long elapsed
         * time in onResume.
         */
        const val TEN_MINUTES_MILLIS = 10 * 60 * 1000

        /**
         * These arguments are read back in onCreate under the same keys.
         */
        fun newInstance(url: String, updateIntervalInMinutes: Long): StartWebViewFragment {
            val fragment = StartWebViewFragment()
            val args = Bundle()
            args.putString(START_PAGE_URL_KEY, url)
            args.putLong(UPDATE_INTERVAL_IN_MINUTES, updateIntervalInMinutes)
            fragment.arguments = args
            return fragment
        }
    }
}
