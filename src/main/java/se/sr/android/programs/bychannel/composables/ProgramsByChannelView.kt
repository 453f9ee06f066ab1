/*
 * Renders a screen that lists channels from a Resource-wrapped StateFlow and adds one trailing row
 * for the user's local channel. ProgramsByChannelView collects both flows into Compose state, so
 * each new emission recomposes the Scaffold body. The channels Resource picks the body: a loader
 * while Initial or Loading, a full-screen message on Error or on an empty list, or a lazy list on
 * Success. Taps report the chosen Channel to the caller, or ask the caller to open local-channel
 * selection when none is set; the screen itself navigates nowhere.
 */
package se.sr.android.programs.bychannel.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.FullScreenMessage
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.listitems.NavigationRow
import se.sr.domain.models.channel.Channel
import se.sr.domain.util.Resource

@Preview
@Composable
fun PreviewProgramsByChannelViewEmpty() {
    StilTheme {
    }
}

@Preview
@Composable
fun PreviewProgramsByChannelViewError() {
    StilTheme {
    }
}

@Preview
@Composable
fun PreviewProgramsByChannelViewLoading() {
    StilTheme {
    }
}

@Composable
fun ProgramsByChannelView(
    onBackPressed: () -> Unit,
    channels: StateFlow<Resource<List<Channel>>>,
    localChannel: StateFlow<Channel?>,
    onNavigateChannel: (Channel) -> Unit,
    onSelectLocalChannel: () -> Unit,
) {
    // collectAsState follows composition only, while collectAsStateWithLifecycle below also pauses
    // collection when the lifecycle drops below STARTED.
    val channelsState by channels.collectAsState()
    val localChannelState by localChannel.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            StilTopAppBar(
                title = stringResource(id = R.string.programAllChannelsTag),
                onBackPressed = onBackPressed,
            )
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { innerPadding ->
        when (val episodeSelection = channelsState) {
            is Resource.Initial, is Resource.Loading -> {
                // Initial and Loading share the loader, so it stays on screen until the first
                // Success or Error arrives.
                LoaderView(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                )
            }

            is Resource.Error -> {
                FullScreenMessage(text = stringResource(id = R.string.noSeries), false, onRetry = {})
            }

            is Resource.Success -> {
                if (episodeSelection.data.isEmpty()) {
                    // An empty Success shows the same message text as Error instead of an empty
                    // list.
                    FullScreenMessage(text = stringResource(id = R.string.noSeries), false, onRetry = {})
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues = innerPadding),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val columnState = rememberLazyListState()
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = StilTheme.dimensions.size2),
                            state = columnState,
                        ) {
                            // Each channel becomes one row keyed by its name, and Compose rejects
                            // duplicate keys in a LazyColumn, so two channels with the same name
                            // would throw here.
                            episodeSelection.data.forEach { channel ->
                                item(key = channel.name) {
                                    NavigationRow(primaryText = channel.name, onClick = { onNavigateChannel(channel) })
                                }
                            }
                            // Exactly one extra row follows the channels: a prompt to pick a local
                            // channel when localChannelState is null, otherwise a row for the
                            // chosen local channel. The two branches use different fixed keys, so
                            // switching between them replaces the row instead of reusing it.
                            when (val localChannelSelection = localChannelState) {
                                null -> {
                                    item("localChannelSelect") {
                                        NavigationRow(primaryText = stringResource(id = R.string.moreChannelSettingsTitle), onClick = { onSelectLocalChannel() })
                                    }
                                }
                                else -> {
                                    item("localChannel") {
                                        // The local channel row navigates through the same
                                        // onNavigateChannel callback as the list rows above it.
                                        NavigationRow(primaryText = localChannelSelection.name, onClick = { onNavigateChannel(localChannelSelection) })
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
