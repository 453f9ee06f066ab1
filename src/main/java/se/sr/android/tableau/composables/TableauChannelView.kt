/*
 * Renders a channel's schedule screen in Compose, with a top app bar whose title comes from the
 * channel and the requested date, and a body chosen by the state of a schedule resource.
 * TableauChannelView collects the channel and schedule StateFlows in a lifecycle-aware way. It
 * shows an error message, an empty area, a loader or the episode list depending on the Resource
 * case, and hands the play and open callbacks to ScheduleItemList. calculateTitle builds the
 * title, naming today, tomorrow or yesterday relative to the device clock and otherwise a
 * formatted day and month. A preview supplies fixed flows holding two one-hour episodes around the
 * current time.
 */
package se.sr.android.tableau.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.R
import se.sr.core.time.TimeUtil
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.models.channel.Channel
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.util.Resource

/**
 * The caller owns every flow. Only channel and tableauDateState are collected here, while
 * currentLiveItem and playerState are passed on uncollected to ScheduleItemList.
 */
@Composable
internal fun TableauChannelView(
    showOnlyEpisodesForDate: Boolean,
    currentDate: Date,
    channel: StateFlow<Channel?>,
    tableauDateState: StateFlow<Resource<List<ScheduledEpisode>>>,
    onBackPressed: () -> Unit,
    onPlay: () -> Unit,
    onOpen: (Int) -> Unit,
    onOpenTableauPage: ((Date) -> Unit),
    currentLiveItem: StateFlow<Int?>,
    playerState: StateFlow<PlayerState>,
) {

    // While the channel is still null, the title falls back to the default string resource instead
    // of calling calculateTitle.
    val currentChannel = channel.collectAsStateWithLifecycle()

    Scaffold(
        topBar = {
            StilTopAppBar(
                title = currentChannel.value?.let { calculateTitle(showOnlyEpisodesForDate, currentDate, it.name) }
                    ?: stringResource(id = R.string.scheduled_list_tableau_default_title),
                onBackPressed = onBackPressed
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary
    ) { paddingValues: PaddingValues ->
        Box(modifier = Modifier
            .fillMaxSize()
            .background(StilTheme.colors.backgroundPrimary)
            .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Each new emission of the schedule resource re-runs the when below and can switch the
            // body between error, blank, loading and list.
            val currentItemState by tableauDateState.collectAsStateWithLifecycle()

            // Binding the value to a local val lets the Success branch smart-cast and read data,
            // which a delegated property would not allow.
            when (val itemState = currentItemState) {
                is Resource.Error -> {
                    // The error message sits in a single keyed item of a LazyColumn with centered
                    // arrangement, so it appears vertically centered in the available space.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = rememberLazyListState(),
                        verticalArrangement = Arrangement.Center
                    ) {
                        item (key = "error") {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_error),
                                    contentDescription = stringResource(id = R.string.error_icon_description)
                                )
                                Text(
                                    text = stringResource(id = R.string.scheduled_list_error_title),
                                    style = StilTheme.typography.bodyMedium,
                                    modifier = Modifier.padding(16.dp)
                                )
                                Text(
                                    text = stringResource(id = R.string.scheduled_list_error_description),
                                    style = StilTheme.typography.bodySmall
                                )
                            }
                        }
                    }
                }

                is Resource.Initial -> {
                    // Before any load has started, the screen body stays an empty full-size box.
                    Box(modifier = Modifier.fillMaxSize())
                }

                is Resource.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoaderView()
                    }
                }

                is Resource.Success -> {
                    // currentTime is the requested date in epoch milliseconds, not the current
                    // clock, and the callbacks are wrapped in new lambdas that forward their
                    // arguments unchanged.
                    ScheduleItemList(
                        showOnlyEpisodesForDate = showOnlyEpisodesForDate,
                        scheduleItems = itemState.data,
                        currentTime = currentDate.time,
                        onPlay = { onPlay() },
                        onOpen = { onOpen(it) },
                        onOpenTableauPage = { onOpenTableauPage(it) },
                        currentLiveItem = currentLiveItem,
                        playerState = playerState
                    )
                }
            }
        }
    }
}

/**
 * This is composable because stringResource needs a composition. When showOnlyEpisodesForDate is
 * false, the date plays no part and only the channel name fills the title.
 */
@Composable
fun calculateTitle(
    showOnlyEpisodesForDate: Boolean,
    currentDate: Date,
    title: String
): String =
    if (!showOnlyEpisodesForDate) {
        stringResource(R.string.scheduled_list_tableau_channel_title, title)
    } else {
        val timeUtil = TimeUtil
        val requestedDate = with(timeUtil) { currentDate.asLocalDateTime() }
        // now is read during composition, so a relative label such as today changes only when the
        // title recomposes.
        val now = LocalDateTime.now()
        // The when below treats a difference of 1 as tomorrow and -1 as yesterday, relative to the
        // moment this runs.
        val daysDifference = with(timeUtil) { requestedDate.daysBetween(now) }
        // A difference of any other size uses the "d MMMM" pattern, so a date two days away shows
        // the day number followed by the full month name.
        val dateString = when {
            daysDifference == 0L -> stringResource(R.string.scheduled_list_tableau_dialog_today_title)
            daysDifference == 1L -> stringResource(R.string.scheduled_list_tableau_dialog_tomorrow_title)
            daysDifference == -1L -> stringResource(R.string.scheduled_list_tableau_dialog_yesterday_title)
            else -> with(timeUtil) { currentDate.asLocalDateTime().asString("d MMMM") } ?: ""
        }

        // The format resource receives the channel name first and the date label second.
        stringResource(R.string.scheduled_list_tableau_channel_days_title, title, dateString)
    }

/**
 * In the preview, the first episode runs from one hour before to one hour after the preview time
 * (3600 * 1000 ms each way). The second starts when the first ends and lasts another hour.
 * currentLiveItem is 1 and the player is PLAYING.
 */
@UiModePreview
@Composable
fun PreviewTableauChannelView() {
    StilTheme {
        val time = System.currentTimeMillis()
        TableauChannelView(
            showOnlyEpisodesForDate = false,
            currentDate = Date(time),
            channel = Channel(
                id = 0,
                name = "P1",
                color = null, info = "info", type = null,
                statKey = "stat_key",
                soundUrl = Uri.EMPTY, channelPageUrl = null, imageUrl = null
            ).let { MutableStateFlow(it) },
            tableauDateState = Resource.Success(
                data = listOf(
                    ScheduledEpisode(
                        title = LoremIpsum(10).values.first(),
                        startTime = time - 3600 * 1000,
                        endTime = time + 3600 * 1000,
                        description = LoremIpsum(20).values.first(), programId = 0, channelId = 0, episodeId = 1, imageUrl = null, programName = null, channelName = null
                    ),
                    ScheduledEpisode(
                        title = LoremIpsum(10).values.first(),
                        startTime = time + 3600 * 1000,
                        endTime = time + 2 * 3600 * 1000,
                        description = LoremIpsum(20).values.first(), programId = 0, channelId = 0, episodeId = 2, imageUrl = null, programName = null, channelName = null
                    )
                )
            ).let { MutableStateFlow(it) },
            onBackPressed = {},
            onPlay = {},
            onOpen = {},
            onOpenTableauPage = {},
            currentLiveItem = MutableStateFlow(1),
            playerState = MutableStateFlow(PlayerState.PLAYING)
        )
    }
}
