/*
 * Builds a scrolling channels screen as a single LazyColumn. It stacks a top gap, a horizontal
 * shortcut carousel, a grid of channel cards and a list of extra broadcasts. A width breakpoint
 * picks the grid's column count, the gutter and the shortcut card width together, so the carousel
 * and the grid scale in step. The channel list is padded with nulls and split into rows so every
 * row has the same number of equal-weight cells. The extra-broadcast section follows a StateFlow
 * and shows rows only in the Loaded state. The preview functions pass fixed sample channels and
 * broadcasts through the same entry point to show P4, empty, loading and error variants.
 */
package se.sr.android.channels.composables

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.channels.composables.rowlarge.ChannelItemRowLargeSelector
import se.sr.android.channels.composables.shortcut.ChannelShortcutCarousel
import se.sr.android.channels.viewmodels.ExtraBroadcastViewModel.ExtraBroadcastState
import se.sr.designsystem.StilTheme
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.extrabroadcast.ExtraBroadcast
import se.sr.domain.models.extrabroadcast.ExtraBroadcastWithChannel

/**
 * Most callbacks are forwarded unchanged to the carousel or to each grid card. The only one
 * wrapped here is onPlayExtraBroadcast, which is bound per broadcast. currentLiveItemId goes both
 * to the carousel and to each card as selectedChannelId, and currentIsPlayingState goes to each
 * card as isSelected.
 */
@Composable
fun ChannelsOnline(
    topCardChannels: List<Channel>,
    allChannels: List<Channel>,
    p4ChannelId: Int?,
    currentLiveItemId: Int,
    currentIsPlayingState: Boolean,
    onP4ChannelSelectionClicked: () -> Unit,
    onP4ChannelChangeClicked: (String) -> Unit,
    onPlayCardClicked: (Channel) -> Unit,
    onPlayShortcutClicked: (Channel) -> Unit,
    onGoToChannelClicked: (Channel) -> Unit,
    onShowAllP4ChannelsClicked: () -> Unit,
    broadcasts: StateFlow<ExtraBroadcastState>,
    onPlayExtraBroadcast: (ExtraBroadcastWithChannel) -> Unit,
    shouldPresentShortcutTooltip: Boolean,
    onSeenShortcutTooltip: () -> Unit,
) {
    // Collection only runs while the lifecycle is at least STARTED, and each new state recomposes
    // the screen so the broadcast section below is rebuilt.
    val broadcastsState by broadcasts.collectAsStateWithLifecycle()
    BoxWithConstraints {
        // The three values are chosen together so the carousel card width and the grid gutter
        // always match the current column count.
        val (columnCount, cellGutter, channelShortcutWidth) =
            when {
                // Three columns: the width after size8 is split into three, size6 is taken off
                // each share, and the rest is divided by four. If maxWidth were 900dp with size8
                // at 32dp and size6 at 24dp, that gives (868 / 3 − 24) / 4 ≈ 66.3dp per shortcut
                // card.
                maxWidth >= StilTheme.dimensions.largeScreen -> Triple(
                    3,
                    StilTheme.dimensions.size2,
                    ((maxWidth - StilTheme.dimensions.size8) / 3 - StilTheme.dimensions.size6) / 4,
                )

                // Two columns: the same formula uses size6 and size4, and each column's share is
                // divided by three instead of four.
                maxWidth >= StilTheme.dimensions.mediumScreen -> Triple(
                    2,
                    StilTheme.dimensions.size2,
                    ((maxWidth - StilTheme.dimensions.size6) / 2 - StilTheme.dimensions.size4) / 3,
                )

                else -> Triple(
                    1,
                    StilTheme.dimensions.size1,
                    (maxWidth - StilTheme.dimensions.size7) / 4,
                )
            }

        // Pad with nulls so the last row is filled up to columnCount cells
        val paddedChannels =
            allChannels + List((columnCount - allChannels.size % columnCount) % columnCount) { null }
        // The remembered list state keeps the scroll position across recompositions, for example
        // when the broadcast state changes and the items are rebuilt.
        val lazyListState = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
        ) {
            // A Spacer with only padding has no content size, so the padding alone makes the
            // vertical gap.
            item {
                Spacer(modifier = Modifier.Companion.padding(top = StilTheme.dimensions.size2))
            }

            // The carousel gets channelShortcutWidth and cellGutter from the breakpoint above, so
            // its cards are sized relative to the grid columns below it.
            item {
                ChannelShortcutCarousel(
                    channels = topCardChannels,
                    onPlayShortcutClicked = onPlayShortcutClicked,
                    shortcutCardWidth = channelShortcutWidth,
                    currentLiveItemId = currentLiveItemId,
                    currentIsPlayingState = currentIsPlayingState,
                    cellGutter = cellGutter,
                    shouldPresentShortcutTooltip = shouldPresentShortcutTooltip,
                    onSeenShortcutTooltip = onSeenShortcutTooltip,
                )
            }

            item {
                Spacer(
                    modifier = Modifier.Companion.padding(bottom = StilTheme.dimensions.size4),
                )
            }

            // After padding, chunked always yields full rows of columnCount cells. With 4 channels
            // and 3 columns, (3 − 4 % 3) % 3 = 2 nulls are added, giving 6 cells in two rows. With
            // 6 channels, the outer % turns 3 into 0, so no empty row is added. An empty
            // allChannels produces no rows at all.
            val channelsWithSpacers = paddedChannels.chunked(columnCount)
            // Each row is one lazy item, so all cells of a row are composed and measured together
            // and share the same top alignment.
            channelsWithSpacers.forEach { chunk ->
                item {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Companion.Top,
                    ) {
                        // A null cell becomes a Spacer with the same weight of 1f, so real cards
                        // in a partial last row keep the width of one column instead of
                        // stretching.
                        chunk.forEach { channel ->
                            channel?.let {
                                // A single column uses the smaller label style, while two or three
                                // columns use the heading style.
                                val titleStyle = if (columnCount == 1) {
                                    StilTheme.typography.labelSmallStrong
                                } else {
                                    StilTheme.typography.headingMedium
                                }
                                // p4ChannelId is passed as playingChannelId, currentLiveItemId as
                                // selectedChannelId and currentIsPlayingState as isSelected, so
                                // every card in the grid sees the same three values.
                                ChannelItemRowLargeSelector(
                                    modifier = Modifier.Companion.weight(1f),
                                    channel = it,
                                    playingChannelId = p4ChannelId,
                                    selectedChannelId = currentLiveItemId,
                                    isSelected = currentIsPlayingState,
                                    style = titleStyle,
                                    onP4ChannelSelectionClicked = onP4ChannelSelectionClicked,
                                    onP4ChannelChangeClicked = onP4ChannelChangeClicked,
                                    onPlayClicked = onPlayCardClicked,
                                    onGoToChannelClicked = onGoToChannelClicked,
                                    onShowAllP4ChannelsClicked = onShowAllP4ChannelsClicked,
                                )
                            } ?: Spacer(modifier = Modifier.Companion.weight(1f))
                        }
                        // This fixed trailing spacer sits outside the weights, so the weighted
                        // cells share the row width minus size2.
                        Spacer(
                            modifier = Modifier.Companion.size(StilTheme.dimensions.size2),
                        )
                    }
                }
            }

            // This larger gap separates the channel grid from the extra-broadcast section.
            item {
                Spacer(
                    modifier = Modifier.Companion.padding(top = StilTheme.dimensions.size7),
                )
            }

            // Only Loaded produces broadcast rows. Every other state, such as the Loading and
            // Error states used in the previews, shows one placeholder row instead.
            when (val state = broadcastsState) {
                is ExtraBroadcastState.Loaded -> {
                    // A Loaded state with an empty list adds no rows at all, so the section ends
                    // after the gap with no placeholder. The description falls back to the name
                    // when it is null.
                    state.items.forEach { extraItem ->
                        item {
                            // The onPlay lambda captures its own extraItem, so each row reports
                            // its own broadcast and channel pair to onPlayExtraBroadcast.
                            ExtraBroadCastItemRow(
                                name = extraItem.extraBroadcast.name,
                                description = extraItem.extraBroadcast.description
                                    ?: extraItem.extraBroadcast.name,
                                startDate = extraItem.extraBroadcast.startDate,
                                endDate = extraItem.extraBroadcast.endDate,
                                onPlay = { onPlayExtraBroadcast(extraItem) },
                            )
                        }
                    }
                }

                else -> {
                    item {
                        ExtraBroadCastItemRowPlaceholder()
                    }
                }
            }
        }
    }
}

/**
 * This sample channel is the lone shortcut in three previews. It is also prepended to channels to
 * form channelsWithHero.
 */
private val channel =
    Channel(
        id = 132,
        name = "P1",
        color = ChannelResourceUtils.getBackgroundColorForRegularChannels(132),
        info = "info P1",
        type = Channel.Type.NATIONAL,
        statKey = "Stat_key",
        soundUrl = Uri.EMPTY,
        null,
        null,
    )

/**
 * This preview shows three columns' worth of channels, no P4 id and eight loaded broadcasts. The
 * last five broadcast rows reuse otherExtra2, so identical rows repeat.
 */
@UiModePreview
@Composable
internal fun PreviewChannelsOnlineNoP4() {
    StilTheme {
        // topCardChannels gets the five-entry channelsWithHero list while the grid gets the
        // four-entry channels list.
        ChannelsOnline(
            p4ChannelId = null,
            topCardChannels = channelsWithHero,
            allChannels = channels,
            currentLiveItemId = -1,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = MutableStateFlow(
                ExtraBroadcastState.Loaded(
                    listOf(
                        ExtraBroadcastWithChannel(
                            extraBroadcast = sportExtra1,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = sportExtra2,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = otherExtra1,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = otherExtra2,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = otherExtra2,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = otherExtra2,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = otherExtra2,
                            channel = channelForExtraBroadcast,
                        ),
                        ExtraBroadcastWithChannel(
                            extraBroadcast = otherExtra2,
                            channel = channelForExtraBroadcast,
                        ),
                    ),
                ),
            ),
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * A P4 id with an empty grid and an empty Loaded list shows only the carousel, with no channel
 * rows and no broadcast rows.
 */
@UiModePreview
@Composable
internal fun PreviewChannelsOnlineEmptyP4() {
    StilTheme {
        // Because allChannels is empty, the padding count is 0 and chunked returns no rows.
        ChannelsOnline(
            p4ChannelId = 200,
            topCardChannels = listOf(channel),
            allChannels = emptyList(),
            currentLiveItemId = -1,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = MutableStateFlow(
                ExtraBroadcastState.Loaded(emptyList()),
            ),
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * Same empty grid as above, but the Error state makes the broadcast section show the placeholder
 * row.
 */
@UiModePreview
@Composable
internal fun PreviewChannelsOnlineEmptyNoP4() {
    StilTheme {
        ChannelsOnline(
            p4ChannelId = null,
            topCardChannels = listOf(channel),
            allChannels = emptyList(),
            currentLiveItemId = -1,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = MutableStateFlow(
                ExtraBroadcastState.Error,
            ),
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * This preview pairs the four sample channels with the Loading state, so the placeholder row
 * follows the grid.
 */
@UiModePreview
@Composable
internal fun PreviewChannelsOnlineWithP4() {
    StilTheme {
        // This single shortcut repeats P1's id and name but has type LOCAL instead of NATIONAL.
        ChannelsOnline(
            p4ChannelId = 200,
            topCardChannels = listOf(
                Channel(
                    id = 132,
                    name = "P1",
                    color =
                        ChannelResourceUtils.getBackgroundColorForRegularChannels(132),
                    info = "info P1",
                    type = Channel.Type.LOCAL,
                    statKey = "Stat_key",
                    soundUrl = Uri.EMPTY, null, null,
                ),
            ),
            allChannels = channels,
            currentLiveItemId = -1,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts =
                MutableStateFlow(ExtraBroadcastState.Loading),
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * This preview shows a P4 id with the five-entry carousel and an empty Loaded broadcast list.
 */
@UiModePreview
@Composable
internal fun PreviewChannelsOnlineWithHeroAndP4() {
    StilTheme {
        ChannelsOnline(
            p4ChannelId = 200,
            topCardChannels = channelsWithHero,
            allChannels = channels,
            currentLiveItemId = -1,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = MutableStateFlow(
                ExtraBroadcastState.Loaded(emptyList()),
            ),
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * Same as the preview above, but with no P4 id, so each card receives null as playingChannelId.
 */
@UiModePreview
@Composable
internal fun PreviewChannelsOnlineWithHero() {
    StilTheme {
        ChannelsOnline(
            p4ChannelId = null,
            topCardChannels = channelsWithHero,
            allChannels = channels,
            currentLiveItemId = -1,
            currentIsPlayingState = false,
            onP4ChannelSelectionClicked = {},
            onP4ChannelChangeClicked = {},
            onPlayCardClicked = {},
            onPlayShortcutClicked = {},
            onGoToChannelClicked = {},
            onShowAllP4ChannelsClicked = {},
            broadcasts = MutableStateFlow(
                ExtraBroadcastState.Loaded(emptyList()),
            ),
            onPlayExtraBroadcast = {},
            shouldPresentShortcutTooltip = false,
            onSeenShortcutTooltip = {},
        )
    }
}

/**
 * Each sample broadcast starts at Date(0L), the epoch, and ends 10,000,000 ms later, about 2 hours
 * 47 minutes. The unnamed trailing Boolean is false for the two "other" entries and true for the
 * two sport entries.
 */
private val otherExtra1 = ExtraBroadcast(
    id = 1,
    channelId = 0,
    name = "Extra other 1",
    description = "description description description description description description description description description description description description description description description description description description description description description description ",
    startDate = Date(0L),
    endDate = Date(10000000L),
    false,
)

private val otherExtra2 = ExtraBroadcast(
    id = 2,
    channelId = 0,
    name = "Extra other 2",
    description = "description description description description description description description description description description description description description description description description description description description description description description ",
    startDate = Date(0L),
    endDate = Date(10000000L),
    false,
)

private val sportExtra1 = ExtraBroadcast(
    id = 11,
    channelId = 0,
    name = "Extra Sport 1",
    description = "description description description description description description description description description description description description description description description description description description description description description description ",
    startDate = Date(0L),
    endDate = Date(10000000L),
    true,
)

private val sportExtra2 = ExtraBroadcast(
    id = 21,
    channelId = 0,
    name = "Extra Sport 2",
    description = "description description description description description description description description description description description description description description description description description description description description description description ",
    startDate = Date(0L),
    endDate = Date(10000000L),
    true,
)

/**
 * All sample broadcasts are paired with this EXTRA-type channel, which has a null color and a
 * parsed sound Uri.
 */
private val channelForExtraBroadcast = Channel(
    id = 0,
    name = "name",
    color = null,
    info = "info",
    type = Channel.Type.EXTRA,
    statKey = "stat_key",
    soundUrl = Uri.parse("sound_uri"),
    channelPageUrl = null,
    null,
)

/**
 * The four grid channels cover the NATIONAL, LOCAL, MINORITY and EXTRA types. With three columns
 * they need 2 padding nulls, and with one or two columns they need none. Id 200 matches the
 * p4ChannelId used in the P4 previews.
 */
private val channels = listOf(
    Channel(
        id = 132,
        name = "P1",
        color = ChannelResourceUtils.getBackgroundColorForRegularChannels(132),
        info = "info P1",
        type = Channel.Type.NATIONAL,
        statKey = "Stat_key",
        soundUrl = Uri.EMPTY,
        null,
        null,
    ),
    Channel(
        id = 200,
        name = "P4 Jämtland",
        color = ChannelResourceUtils.getBackgroundColorForRegularChannels(200),
        info = "info P4 Jämtland",
        type = Channel.Type.LOCAL,
        statKey = "Stat_key",
        soundUrl = Uri.EMPTY,
        null,
        null,
    ),
    Channel(
        id = 226,
        name = "SISU MINORITY",
        color = ChannelResourceUtils.getBackgroundColorForRegularChannels(226),
        info = "info SISU MINORITY",
        type = Channel.Type.MINORITY,
        statKey = "Stat_key",
        soundUrl = Uri.EMPTY,
        null,
        null,
    ),
    Channel(
        id = 104,
        name = "Channel 104 EXTRA",
        color = ChannelResourceUtils.getBackgroundColorForRegularChannels(104),
        info = "info channel 104 EXTRA",
        type = Channel.Type.EXTRA,
        statKey = "Stat_key",
        soundUrl = Uri.EMPTY,
        null,
        null,
    ),
)

/**
 * The result has five entries, with P1 (id 132) appearing twice, and it is only used as carousel
 * input, never as the grid list.
 */
private val channelsWithHero = listOf(channel) + channels
