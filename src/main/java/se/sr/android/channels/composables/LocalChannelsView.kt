/*
 * Renders the local channel list screen from a view model state flow, with a back-arrow top bar
 * over a body chosen by the current state: an error message, a lazy list of channel rows, or a
 * centered loader. Three flows are collected with lifecycle awareness: the list state, the id of
 * the channel playing live and the player state. The last two together decide which single row, if
 * any, is marked as playing live. The preview functions at the end drive the same composable with
 * fixed MutableStateFlow values, one per state.
 */
package se.sr.android.channels.composables

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date
import se.sr.android.channels.viewmodels.LocalChannelListViewModel
import se.sr.android.models.channel.Channel
import se.sr.android.models.channel.ChannelEpisode
import se.sr.android.models.channel.ChannelWithSchedule
import se.sr.android.repository.player.PlayerState
import se.sr.android.utils.extensions.ChannelHelper
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.FullScreenMessage
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.channels.R

/**
 * Stateless apart from the list scroll state: all data arrives through the flows, and every user
 * action is handed back to the caller through the lambda parameters.
 */
@Composable
fun LocalChannelsView(
    channelsState: StateFlow<LocalChannelListViewModel.LocalChannelsState>,
    currentLiveItem: StateFlow<Int>,
    playerState: StateFlow<PlayerState>,
    onBackPressed: () -> Unit,
    onPlayClicked: (Channel) -> Unit,
    onGoToChannelClicked: (Channel) -> Unit,
) {
    // Created at the top, outside the when, so the scroll position is remembered across
    // recompositions caused by any of the three flows.
    val state = rememberLazyListState()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value triggers recomposition of the readers below.
    val currentLiveItemId by currentLiveItem.collectAsStateWithLifecycle()
    val currentPlayerState by playerState.collectAsStateWithLifecycle()

    // The top bar's back click goes straight to onBackPressed; the body content receives
    // innerPadding so it can sit below the bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(
                    id = R.string.channel_local_list_title
                ),
                onBackClick = onBackPressed
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
        content = { innerPadding ->
            when (val stateModel = channelsState.collectAsStateWithLifecycle().value) {
                // Error is matched by equality, which is possible because it is a single object.
                LocalChannelListViewModel.LocalChannelsState.Error -> {
                    // The error message is centered vertically and start-aligned horizontally;
                    // innerPadding is not applied in this branch.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The action callback is an empty lambda, so triggering the message's
                        // action has no effect here.
                        FullScreenMessage(
                            text = stringResource(id = R.string.local_radio_loading_error),
                            false,
                            onActionClicked = {}
                        )
                    }
                }

                is LocalChannelListViewModel.LocalChannelsState.Loaded -> {
                    // Only this branch pads by innerPadding and attaches the remembered list
                    // state.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        state = state
                    ) {
                        // Each item is keyed by its channel id, so Compose can follow a row when
                        // the list is reordered. LazyColumn throws if two items share a key, so
                        // content must not hold duplicate channel ids.
                        items(
                            key = { stateModel.content[it].channel.id },
                            count = stateModel.content.size
                        ) {
                            // Binding the when subject to stateModel smart-casts it to Loaded,
                            // which is what gives access to content here. For example, with
                            // currentLiveItemId 214 and PLAYING, only the row for channel 214 gets
                            // isLivePlaying true; with PAUSED, every row gets false.
                            AsChannelItemRow(
                                channelWithSchedule = stateModel.content[it],
                                onPlayClicked = onPlayClicked,
                                onGoToChannelClicked = onGoToChannelClicked,
                                expandedChannelId = stateModel.content[it].channel.id,
                                isLivePlaying = currentLiveItemId == stateModel.content[it].channel.id && currentPlayerState == PlayerState.PLAYING
                            )
                        }
                    }
                }

                // Loading and Initial share one branch, so the user sees the same loader before
                // the first request and while it runs.
                LocalChannelListViewModel.LocalChannelsState.Loading,
                LocalChannelListViewModel.LocalChannelsState.Initial -> {
                    // The Box fills the screen and centers its content, placing the loader in the
                    // middle without applying innerPadding.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoaderView()
                    }
                }
            }
        },
    )
}

/**
 * Preview of the loader state; -1 as the live item and PAUSED mean no row could be marked as live.
 */
@UiModePreview
@Composable
fun PreviewLocalChannelsViewLoading() {
    StilTheme {
        // The flows are plain MutableStateFlow instances that are never updated, so each preview
        // shows one frozen state.
        LocalChannelsView(
            channelsState = MutableStateFlow(
                LocalChannelListViewModel.LocalChannelsState.Loading
            ),
            currentLiveItem = MutableStateFlow(-1),
            playerState = MutableStateFlow(PlayerState.PAUSED),
            onBackPressed = {},
            onPlayClicked = {},
            onGoToChannelClicked = {}
        )
    }
}

/**
 * Preview of the error branch, built with the same fixed flows as the loading preview.
 */
@UiModePreview
@Composable
fun PreviewLocalChannelsViewError() {
    StilTheme {
        LocalChannelsView(
            channelsState = MutableStateFlow(
                LocalChannelListViewModel.LocalChannelsState.Error
            ),
            currentLiveItem = MutableStateFlow(-1),
            playerState = MutableStateFlow(PlayerState.PAUSED),
            onBackPressed = {},
            onPlayClicked = {},
            onGoToChannelClicked = {}
        )
    }
}

/**
 * Preview of the loaded list with four channels whose distinct ids 213 to 216 keep the LazyColumn
 * keys unique.
 */
@AllCustomPreviews
@Composable
fun PreviewLocalChannelsViewLoaded() {
    // Each channel uses a different Channel.Type value, and each current program runs from now to
    // now plus 1000 * 60 ms, which is one minute. The second channel also carries a next program.
    val channelsList: List<ChannelWithSchedule> = listOf(
        ChannelWithSchedule(
            channel = Channel(
                id = 213,
                displayName = "P4 Gävleborg",
                color = ChannelHelper.getBackgroundColorForRegularChannels(
                    213,
                    213
                ),
                info = "info P1",
                type = Channel.Type.NATIONAL,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                programId = null,
                podcastUrl = null
            ),
            previousProgram = null,
            currentProgram = ChannelEpisode(
                1,
                "title P1 NATIONAL",
                null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + 1000 * 60)
            ),
            nextProgram = null
        ),

        ChannelWithSchedule(
            Channel(
                id = 214,
                displayName = "P4 Jämtland",
                color = ChannelHelper.getBackgroundColorForRegularChannels(
                    213,
                    213
                ),
                info = "info P4 Jämtland",
                type = Channel.Type.LOCAL,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                programId = null,
                podcastUrl = null
            ),
            previousProgram = null,
            currentProgram = ChannelEpisode(
                2,
                "title P4 LOCAL",
                null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + 1000 * 60)
            ),
            nextProgram = ChannelEpisode(
                2,
                "Morgonpasset with P4 LOCAL",
                null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + 1000 * 60)
            )
        ),

        ChannelWithSchedule(
            Channel(
                id = 215,
                displayName = "P4 Jönköping",
                color = ChannelHelper.getBackgroundColorForRegularChannels(
                    213,
                    213
                ),
                info = "info SISU MINORITY",
                type = Channel.Type.MINORITY,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                programId = null,
                podcastUrl = null
            ),
            previousProgram = null,
            currentProgram = ChannelEpisode(
                3,
                "title SISU MINORITY",
                null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + 1000 * 60)
            ),
            nextProgram = null
        ),

        ChannelWithSchedule(
            Channel(
                id = 216,
                displayName = "P4 Valencia",
                color = ChannelHelper.getBackgroundColorForRegularChannels(
                    213,
                    213
                ),
                info = "info channel 104 EXTRA",
                type = Channel.Type.EXTRA,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                programId = null,
                podcastUrl = null
            ),
            previousProgram = null,
            currentProgram = ChannelEpisode(
                4,
                "Title 4 EXTRA",
                null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + 1000 * 60)
            ),
            nextProgram = null
        ),
    )

    StilTheme {
        // The live item is -1 and the player is PAUSED, so every row renders as not playing live.
        LocalChannelsView(
            channelsState = MutableStateFlow(
                LocalChannelListViewModel.LocalChannelsState.Loaded(
                    content = channelsList
                )
            ),
            currentLiveItem = MutableStateFlow(-1),
            playerState = MutableStateFlow(PlayerState.PAUSED),
            onBackPressed = {},
            onPlayClicked = {},
            onGoToChannelClicked = {}
        )
    }
}
