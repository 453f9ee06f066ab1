/*
 * Shows a screen of channels and their schedules inside a Scaffold with a top bar that has a back
 * action. The content switches between an error message, a centered loader and a lazy list, based
 * on the Resource collected from channelsState. Each list row is drawn through AsChannelItemRow. A
 * row is marked as playing only when the collected live item id equals that row's channel id and
 * the collected player state is PLAYING. Three previews pass fixed MutableStateFlows to show the
 * loaded, error and loading states.
 */
package se.sr.android.channels.localchannels.compose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.FullScreenMessage
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.channel.ChannelEpisode
import se.sr.domain.models.channel.ChannelWithSchedule
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.util.Resource
import java.util.Date
import se.sr.android.channels.R

/**
 * The three flows are collected with collectAsStateWithLifecycle, which stops collecting while the
 * lifecycle is below STARTED. The callbacks are not called here; they are handed unchanged to
 * every row.
 */
@Composable
fun LocalChannelsView(
    channelsState: StateFlow<Resource<List<ChannelWithSchedule>>>,
    currentLiveItem: StateFlow<Int>,
    playerState: StateFlow<PlayerState>,
    onBackPressed: () -> Unit,
    onPlayClicked: (Channel) -> Unit,
    onGoToChannelClicked: (Channel) -> Unit,
) {
    // The list state is remembered at this level rather than inside the Success branch. The
    // remembered state stays the same as long as this composable stays in composition, and it is
    // only used when the list is shown.
    val listState = rememberLazyListState()
    // Both values are read inside the item lambda, so a change in the live item or player state
    // recomposes the rows that read them.
    val currentLiveItemId = currentLiveItem.collectAsStateWithLifecycle()
    val currentPlayerState = playerState.collectAsStateWithLifecycle()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(id = R.string.mystic_channel_title),
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { innerPadding ->
        when (val channels = channelsState.collectAsStateWithLifecycle().value) {
            is Resource.Error -> {
                // The error layout fills the whole content area and stacks its content vertically
                // centered and start-aligned.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The message text is the player_live_not_playable string resource.
                    FullScreenMessage(stringResource(id = R.string.player_live_not_playable), false) {}
                }
            }
            is Resource.Initial, is Resource.Loading -> {
                // Initial and Loading share one branch, so the loader stays up until a Success or
                // Error value arrives.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    LoaderView()
                }
            }
            is Resource.Success -> {
                // This is the only branch that applies innerPadding, which keeps the first row
                // clear of the top bar.
                LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), state = listState) {
                    val data = channels.data

                    // Rows are keyed by channel id so Compose can keep per-item state and scroll
                    // position when the data changes. LazyColumn requires keys to be unique, so
                    // two entries with the same channel id would fail at runtime.
                    items(
                        data.size,
                        key = {
                            data[it].channel.id
                        },
                    ) { index ->
                        val it = data[index]
                        // For example, with currentLiveItem 214 and state PLAYING, only the P4
                        // Jämtland row gets isPlaying true. With the same id and PAUSED, every row
                        // gets false.
                        it.AsChannelItemRow(
                            onPlayClicked = onPlayClicked,
                            onGoToChannelClicked = onGoToChannelClicked,
                            isPlaying = currentLiveItemId.value == it.channel.id && currentPlayerState.value == PlayerState.PLAYING,
                        )
                    }
                }
            }
        }
    }
}

/**
 * This preview shows four channels of types NATIONAL, LOCAL, MINORITY and EXTRA. All four take
 * their color from the id 213 lookup. The live item id -1 matches no channel id, so no row is
 * shown as playing.
 */
@AllCustomPreviews
@Composable
internal fun PreviewLocalChannelsViewLoaded() {
    // 60 seconds times 1000 milliseconds gives 60_000. Each episode therefore runs from the moment
    // the preview is built until one minute later.
    val oneMinuteInMs = 60_000L
    val channels = listOf(
        ChannelWithSchedule(
            channel = Channel(
                id = 213,
                name = "P4 Gävleborg",
                color = ChannelResourceUtils.getBackgroundColorForRegularChannels(213),
                info = "info P1",
                type = Channel.Type.NATIONAL,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                soundUrl = Uri.EMPTY,
                channelPageUrl = null,
            ),
            previous = null,
            current = ChannelEpisode(
                id = 1,
                title = "title P1 NATIONAL",
                imageUrl = null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + oneMinuteInMs),
            ),
            next = null,
        ),
        ChannelWithSchedule(
            channel = Channel(
                id = 214,
                name = "P4 Jämtland",
                color = ChannelResourceUtils.getBackgroundColorForRegularChannels(213),
                info = "info P4 Jämtland",
                type = Channel.Type.LOCAL,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                soundUrl = Uri.EMPTY,
                channelPageUrl = null,
            ),
            previous = null,
            current = ChannelEpisode(
                id = 2,
                title = "title P4 LOCAL",
                imageUrl = null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + oneMinuteInMs),
            ),
            next = ChannelEpisode(
                id = 2,
                title = "Morgonpasset with P4 LOCAL",
                imageUrl = null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + oneMinuteInMs),
            ),
        ),
        ChannelWithSchedule(
            channel = Channel(
                id = 215,
                name = "P4 Jönköping",
                color = ChannelResourceUtils.getBackgroundColorForRegularChannels(213),
                info = "info SISU MINORITY",
                type = Channel.Type.MINORITY,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                soundUrl = Uri.EMPTY,
                channelPageUrl = null,
            ),
            previous = null,
            current = ChannelEpisode(
                id = 3,
                title = "title SISU MINORITY",
                imageUrl = null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + oneMinuteInMs),
            ),
            next = null,
        ),
        ChannelWithSchedule(
            channel = Channel(
                id = 216,
                name = "P4 Valencia",
                color = ChannelResourceUtils.getBackgroundColorForRegularChannels(213),
                info = "info channel 104 EXTRA",
                type = Channel.Type.EXTRA,
                statKey = "Stat_key",
                imageUrl = Uri.EMPTY,
                soundUrl = Uri.EMPTY,
                channelPageUrl = null,
            ),
            previous = null,
            current = ChannelEpisode(
                id = 4,
                title = "Title 4 EXTRA",
                imageUrl = null,
                startTime = Date(System.currentTimeMillis()),
                endTime = Date(System.currentTimeMillis() + oneMinuteInMs),
            ),
            next = null,
        ),
    )

    // The theme wrapper supplies the values that the view reads through StilTheme.colors, such as
    // the Scaffold container color.
    StilTheme {
        LocalChannelsView(
            channelsState = MutableStateFlow(Resource.Success(channels)),
            currentLiveItem = MutableStateFlow(-1),
            playerState = MutableStateFlow(PlayerState.PAUSED),
            onBackPressed = {},
            onPlayClicked = {},
            onGoToChannelClicked = {},
        )
    }
}

/**
 * Resource.Error(null) selects the error branch. No rows are built, so the live item id and player
 * state have no visible effect.
 */
@UiModePreview
@Composable
internal fun PreviewLocalChannelsViewError() {
    StilTheme {
        LocalChannelsView(
            channelsState = MutableStateFlow(Resource.Error(null)),
            currentLiveItem = MutableStateFlow(0),
            playerState = MutableStateFlow(PlayerState.PAUSED),
            onBackPressed = {},
            onPlayClicked = {},
            onGoToChannelClicked = {},
        )
    }
}

/**
 * Resource.Loading() selects the loader branch. As in the error preview, the live item and player
 * state flows are collected but never affect what is drawn.
 */
@UiModePreview
@Composable
internal fun PreviewLocalChannelsViewLoading() {
    StilTheme {
        LocalChannelsView(
            channelsState = MutableStateFlow(Resource.Loading()),
            currentLiveItem = MutableStateFlow(0),
            playerState = MutableStateFlow(PlayerState.PAUSED),
            onBackPressed = {},
            onPlayClicked = {},
            onGoToChannelClicked = {},
        )
    }
}
