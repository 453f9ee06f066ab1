/*
 * Composes the start screen as a tab row above a horizontal pager, where each page is either a web
 * view container or the channels list. The first page shown is the explicitly requested tab, else
 * the persisted one, else page 0. An explicit request is also applied by scrolling, then reported
 * through initialStartPageSet. Every change of the current page is reported by index through
 * onStartPageTabChanged, and the tab row and the pager share one pager state and coroutine scope.
 */
package se.sr.android.start.composable

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import se.sr.android.channels.composables.ChannelsView
import se.sr.android.channels.viewmodels.ChannelsViewModel
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel
import se.sr.android.common.createFollowPlayerStatusViewModel
import se.sr.android.web.common.composables.WebViewContainerPage
import se.sr.android.web.common.eventproducers.WebLifecycleEventProducer
import se.sr.android.web.common.eventproducers.createWebPlaybackEventProducer
import se.sr.android.web.common.viewmodels.createWebJSBridge
import se.sr.android.web.common.viewmodels.createWebViewModel
import se.sr.designsystem.StilTheme
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.tracker.model.Events

/**
 * Each of the four web tabs has its own lifecycle producer, configuration use case and alias.
 * availableTabs is called on every use, so the page count and the page-to-tab mapping follow
 * whatever list it returns at that moment.
 */
@Composable
fun StartPage(
    lifecycleEventNews: WebLifecycleEventProducer,
    lifecycleEventPod: WebLifecycleEventProducer,
    lifecycleEventLocal: WebLifecycleEventProducer,
    lifecycleEventSport: WebLifecycleEventProducer,
    webViewConfigurationUseCaseNews: GetWebViewConfigurationUseCase,
    newsWebViewAlias: String,
    webViewConfigurationUseCasePod: GetWebViewConfigurationUseCase,
    podDebugUrl: String?,
    podWebViewAlias: String,
    webViewConfigurationUseCaseLocal: GetWebViewConfigurationUseCase,
    localWebViewAlias: String,
    webViewConfigurationUseCaseSport: GetWebViewConfigurationUseCase,
    sportWebViewAlias: String,
    channelsViewModel: ChannelsViewModel,
    extraBroadcastViewModel: ExtraBroadcastViewModel,
    trackTabSelected: (trackEvent: Events) -> Unit,
    persistedStartPage: StartPageTopTab?,
    initialStartPage: StartPageTopTab?,
    availableTabs: () -> List<StartPageTopTab>,
    initialStartPageSet: () -> Unit = {},
    onStartPageTabChanged: (tabIndex: Int) -> Unit,
    onShareEpisode: (sharingSubject: Intent) -> Unit,
) {
    Scaffold(
        topBar = {},
        containerColor = StilTheme.colors.backgroundPrimary
    ) { paddingValues ->
        val coroutineScope = rememberCoroutineScope()

        // An explicit initial tab wins over the persisted one; for example, initialStartPage Sport
        // with persisted News starts on Sport's order.
        val startPage = initialStartPage ?: persistedStartPage

        // The tab's order is used directly as a page index, so it has to match that tab's position
        // in availableTabs(); with no tab chosen the pager opens on page 0.
        val startIndex = startPage?.order ?: 0

        // initialPage only counts when the remembered state is first created, so later changes to
        // startPage do not move the pager; the page count lambda is read again by the pager, so it
        // follows the current tab list.
        val pagerState = rememberPagerState(
            initialPage = startIndex,
            initialPageOffsetFraction = 0f
        ) { availableTabs().count() }

        // Keyed on currentPage, this reruns whenever the current page changes and also on first
        // composition, so the callback gets the starting index once on entry.
        LaunchedEffect(pagerState.currentPage) {
            onStartPageTabChanged(pagerState.currentPage)
        }

        // This sits in the composable body, not in an effect, so every recomposition with a
        // non-null initialStartPage launches the scroll again; initialStartPageSet runs only after
        // scrollToPage returns.
        if (initialStartPage != null) {
            val pageIndex = initialStartPage.order
            coroutineScope.launch {
                pagerState.scrollToPage(pageIndex)
                initialStartPageSet()
            }
        }

        // Only top and bottom insets from the scaffold are applied; no start or end padding is
        // added.
        Column(
            Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The tab row receives the same pager state, tab list and scope as the pager below, so
            // both act on one current page.
            StilTabRow(pagerState, availableTabs, coroutineScope, trackTabSelected)

            // weight(1f) lets the pager fill all height left below the tab row.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                // Keeps every tab composed, not only the visible one
                beyondViewportPageCount = availableTabs().count(),
            ) { page ->
                val startPageTopTab = availableTabs()[page]
                // Pages are resolved by position in availableTabs(), so the pager shows tabs in
                // list order.
                when (startPageTopTab) {
                    StartPageTopTab.News -> {
                        // The tab id is passed to the view model, JS bridge and playback producer
                        // factories together with the alias, so all three are created for this
                        // tab.
                        WebViewContainerPage(
                            webViewModel = createWebViewModel(newsWebViewAlias, StartPageTopTab.News.id),
                            webViewConfigurationUseCase = webViewConfigurationUseCaseNews,
                            webJSBridge = createWebJSBridge(newsWebViewAlias, StartPageTopTab.News.id),
                            lifecycleEventProducer = lifecycleEventNews,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(StartPageTopTab.News.id),
                            onShareEpisode = onShareEpisode
                        )
                    }

                    StartPageTopTab.Podcasts -> {
                        // Only the Podcasts page passes urlDebugOverride, and podDebugUrl may be
                        // null.
                        WebViewContainerPage(
                            webViewModel = createWebViewModel(podWebViewAlias, StartPageTopTab.Podcasts.id),
                            webViewConfigurationUseCase = webViewConfigurationUseCasePod,
                            urlDebugOverride = podDebugUrl,
                            webJSBridge = createWebJSBridge(podWebViewAlias, StartPageTopTab.Podcasts.id),
                            lifecycleEventProducer = lifecycleEventPod,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(StartPageTopTab.Podcasts.id),
                            onShareEpisode = onShareEpisode
                        )
                    }

                    StartPageTopTab.Channels -> {
                        // Created inside the page, so it is obtained while the Channels page is
                        // composed.
                        val followPlayerStatusViewModel = createFollowPlayerStatusViewModel()
                        // The state is read here and handed to ChannelsView unchanged.
                        val broadcastState = extraBroadcastViewModel.broadcastState
                        // remember keyed on the view model keeps one lambda instance across
                        // recompositions, so ChannelsView is not handed a new callback each time;
                        // a different view model yields a new lambda.
                        val play: (ExtraBroadcastWithChannel) -> Unit =
                            remember(extraBroadcastViewModel) {
                                {
                                    extraBroadcastViewModel.play(
                                        it
                                    )
                                }
                            }
                        // Same caching as play, so the refresh callback stays stable for one view
                        // model instance.
                        val fetchBroadcasts: () -> Unit = remember(extraBroadcastViewModel) {
                            { extraBroadcastViewModel.fetchBroadcasts() }
                        }

                        // Channels is the only page not backed by a web view; it gets the shared
                        // channels view model plus the extra broadcast state and callbacks.
                        ChannelsView(
                            channelsViewModel = channelsViewModel,
                            followPlayerStatusViewModel = followPlayerStatusViewModel,
                            broadcasts = broadcastState,
                            onPlayExtraBroadcast = play,
                            refreshExtraBroadcasts = fetchBroadcasts
                        )
                    }

                    // Same wiring as News, using the Local alias, use case, lifecycle producer and
                    // id.
                    StartPageTopTab.Local -> {
                        WebViewContainerPage(
                            webViewModel = createWebViewModel(localWebViewAlias, StartPageTopTab.Local.id),
                            webViewConfigurationUseCase = webViewConfigurationUseCaseLocal,
                            webJSBridge = createWebJSBridge(localWebViewAlias, StartPageTopTab.Local.id),
                            lifecycleEventProducer = lifecycleEventLocal,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(StartPageTopTab.Local.id),
                            onShareEpisode = onShareEpisode
                        )
                    }

                    // Same wiring as News, using the Sport alias, use case, lifecycle producer and
                    // id.
                    StartPageTopTab.Sport -> {
                        WebViewContainerPage(
                            webViewModel = createWebViewModel(sportWebViewAlias, StartPageTopTab.Sport.id),
                            webViewConfigurationUseCase = webViewConfigurationUseCaseSport,
                            webJSBridge = createWebJSBridge(sportWebViewAlias, StartPageTopTab.Sport.id),
                            lifecycleEventProducer = lifecycleEventSport,
                            webPlaybackEventProducer = createWebPlaybackEventProducer(StartPageTopTab.Sport.id),
                            onShareEpisode = onShareEpisode
                        )
                    }
                }
            }
        }
    }
}
