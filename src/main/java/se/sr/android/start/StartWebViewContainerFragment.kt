/*
 * Hosts a Compose start page whose top tabs are news, podcasts, channels, local and sport, and
 * turns tab switches and fragment pause/resume into pause/resume signals. Each web tab gets its
 * own WebLifecycleEventProducer. The channels tab instead refreshes its view models when it
 * resumes. onCreateView seeds the current and previous tab from the view model and hands
 * producers, configuration use cases and callbacks to StartPage, which reports tab changes back
 * through onTabChanged. setSelectedStartPage writes initialTab, which the composable collects as
 * state.
 */
package se.sr.android.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.channels.viewmodels.ChannelsViewModelImpl
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.android.start.composable.StartPage
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.NavigationEventListener
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.pod.GetPodDebugUrlUseCase
import se.sr.core.FirebaseRemoteConfig
import se.sr.designsystem.StilTheme
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.usecases.podpage.GetPodPageConfigurationUseCase
import se.sr.domain.usecases.start.GetLocalPageConfigurationUseCase
import se.sr.domain.usecases.start.GetNewsPageConfigurationUseCase
import se.sr.domain.usecases.start.GetSportPageConfigurationUseCase
import se.sr.tracker.model.EventTracker
import timber.log.Timber

@AndroidEntryPoint
class StartWebViewContainerFragment : Hilt_StartWebViewContainerFragment(), NavigationEventListener {

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var getNewsPageConfigurationUseCase: GetNewsPageConfigurationUseCase

    @Inject
    lateinit var getPodPageConfigurationUseCase: GetPodPageConfigurationUseCase

    @Inject
    lateinit var getSportPageConfigurationUseCase: GetSportPageConfigurationUseCase

    @Inject
    lateinit var getLocalPageConfigurationUseCase: GetLocalPageConfigurationUseCase

    @Inject
    lateinit var getPodDebugUrlUseCase: GetPodDebugUrlUseCase

    /**
     * Each producer is built with the same alias string that onCreateView passes to StartPage as
     * that tab's web view alias.
     */
    internal val lifecycleNews: WebLifecycleEventProducer =
        WebLifecycleEventProducer(
            "NEWS_WEB"
        )
    internal val lifecyclePod: WebLifecycleEventProducer =
        WebLifecycleEventProducer(
            "POD_WEB"
        )
    internal val lifecycleSport: WebLifecycleEventProducer =
        WebLifecycleEventProducer(
            "SPORT_WEB"
        )
    internal val lifecycleLocal: WebLifecycleEventProducer =
        WebLifecycleEventProducer(
            "LOCAL_WEB"
        )

    private val startWebViewContainerViewModel: StartWebViewContainerViewModel by viewModels()
    val channelsViewModel: ChannelsViewModelImpl by viewModels()
    val extraBroadcastViewModel: ExtraBroadcastViewModel by viewModels()

    /**
     * Both fields hold StartPageTopTab.order values, start at 0 and are reseeded from the view
     * model whenever the view is created.
     */
    private var previousStartPageTab = 0
    private var currentStartPageTab = 0

    /**
     * Nothing in this class assigns it; onResume sends a resume event only while it is true.
     */
    var fragmentTabSelected = false

    /**
     * The new tab is resumed before the old one is paused, and then previous catches up to
     * current. For example, moving from News to Sport resumes lifecycleSport, pauses lifecycleNews
     * and leaves both fields at Sport.order. Reporting the tab that is already current sends
     * nothing.
     */
    internal fun onTabChanged(tab: Int) {
        currentStartPageTab = tab
        if (tab != previousStartPageTab) {
            sendOnResumeEvent(tab)
            sendOnPauseEvent(previousStartPageTab)
            previousStartPageTab = currentStartPageTab
        }
    }

    /**
     * An order matching no branch sends nothing, because this when has no else branch.
     */
    private fun sendOnPauseEvent(tab: Int) {
        when (tab) {
            StartPageTopTab.News.order -> lifecycleNews.sendPauseEvent()
            StartPageTopTab.Podcasts.order -> lifecyclePod.sendPauseEvent()
            StartPageTopTab.Channels.order -> {
                // Nothing to pause for the channels tab
            }

            StartPageTopTab.Local.order -> lifecycleLocal.sendPauseEvent()
            StartPageTopTab.Sport.order -> lifecycleSport.sendPauseEvent()
        }
    }

    /**
     * Resuming channels reloads channel data and extra broadcasts rather than sending a web
     * lifecycle event.
     */
    private fun sendOnResumeEvent(tab: Int) {
        when (tab) {
            StartPageTopTab.News.order -> lifecycleNews.sendResumeEvent()
            StartPageTopTab.Podcasts.order -> lifecyclePod.sendResumeEvent()
            StartPageTopTab.Channels.order -> {
                channelsViewModel.refreshData()
                extraBroadcastViewModel.fetchBroadcasts()
            }

            StartPageTopTab.Local.order -> lifecycleLocal.sendResumeEvent()
            StartPageTopTab.Sport.order -> lifecycleSport.sendResumeEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // This disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // does not outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val debugPodUrl = getPodDebugUrlUseCase.invoke()
        // A pending initialTab takes precedence over the persisted selectedStartPage; if both are
        // null, the tab order falls back to 0.
        val selectedStartPageTabIndex = startWebViewContainerViewModel
            .initialTab.value ?: startWebViewContainerViewModel.selectedStartPage
        currentStartPageTab = selectedStartPageTabIndex?.order ?: 0
        // Keeping both fields equal means the first onTabChanged for the same tab sends nothing,
        // and it satisfies the equality checks in onPause and onResume.
        previousStartPageTab = currentStartPageTab
        setContent {
            StilTheme {
                // Collecting initialTab as state recomposes StartPage when setSelectedStartPage
                // stores a new tab, but only while the lifecycle is at least started.
                val initialTab = startWebViewContainerViewModel.initialTab.collectAsStateWithLifecycle().value
                // initialStartPageSet lets the view model react once the composable has applied
                // initialStartPage, and onStartPageTabChanged routes tab switches into the
                // pause/resume bookkeeping above.
                StartPage(
                    lifecycleEventNews = lifecycleNews,
                    lifecycleEventPod = lifecyclePod,
                    lifecycleEventLocal = lifecycleLocal,
                    lifecycleEventSport = lifecycleSport,
                    webViewConfigurationUseCaseNews = getNewsPageConfigurationUseCase,
                    newsWebViewAlias = "NEWS_WEB",
                    webViewConfigurationUseCasePod = getPodPageConfigurationUseCase,
                    podDebugUrl = debugPodUrl,
                    podWebViewAlias = "POD_WEB",
                    webViewConfigurationUseCaseLocal = getLocalPageConfigurationUseCase,
                    localWebViewAlias = "LOCAL_WEB",
                    webViewConfigurationUseCaseSport = getSportPageConfigurationUseCase,
                    sportWebViewAlias = "SPORT_WEB",
                    channelsViewModel = channelsViewModel,
                    extraBroadcastViewModel = extraBroadcastViewModel,
                    trackTabSelected = { eventTracker.send(it) },
                    persistedStartPage = startWebViewContainerViewModel.selectedStartPage,
                    initialStartPage = initialTab,
                    availableTabs = { startWebViewContainerViewModel.getAvailableTabs() },
                    initialStartPageSet = { startWebViewContainerViewModel.initialTabSet() },
                    onStartPageTabChanged = ::onTabChanged,
                    onShareEpisode = { startActivity(it) }
                )
            }
        }
    }

    /**
     * A navigation event only asks the view model to track the page.
     */
    override fun onNavigationEvent() {
        startWebViewContainerViewModel.trackPage()
    }

    /**
     * Pauses the visible tab's producer when the fragment pauses, provided current and previous
     * agree.
     */
    override fun onPause() {
        super.onPause()
        if (currentStartPageTab == previousStartPageTab) {
            sendOnPauseEvent(currentStartPageTab)
        }
    }

    /**
     * Resumes the visible tab only if this fragment's tab is selected, so a hidden start page does
     * not resume its web view.
     */
    override fun onResume() {
        super.onResume()
        if (fragmentTabSelected && currentStartPageTab == previousStartPageTab) {
            sendOnResumeEvent(currentStartPageTab)
        }
    }

    /**
     * Only the news, podcasts and channels ids map to a top tab. Any other id, including one for
     * local or sport, is logged and leaves initialTab unchanged.
     */
    fun setSelectedStartPage(startPageIndex: Int) {
        Timber.d("Selected tab: $startPageIndex")
        // Maps the start page ids to their top tabs
        val tab = when (startPageIndex) {
            MainTabActivity.TAB_ID_HOME_NEWS -> StartPageTopTab.News
            MainTabActivity.TAB_ID_HOME_PODCASTS -> StartPageTopTab.Podcasts
            MainTabActivity.TAB_ID_HOME_CHANNELS -> StartPageTopTab.Channels
            else -> null
        }
        tab?.also {
            Timber.d("Setting initial tab: $it")
            startWebViewContainerViewModel.initialTab.value = it
        }
    }
}
