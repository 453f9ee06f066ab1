/*
 * Shows the emergency channels as one scrolling list in two sections, and asks the caller to turn
 * emergency channels on once the screen opens. Inside the list, an info note comes first. Then a
 * header with a divider and one row per global channel, then the same for local channels. Every
 * row passes the same play callback to ChannelItemRowEmergency.
 */
package se.sr.android.channels.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.channels.R
import se.sr.android.channels.composables.emergency.ChannelItemRowEmergency
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel.EmergencyChannel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.HeaderItem
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ChannelsEmergency(
    emergencyChannelsGlobal: List<EmergencyChannel>,
    emergencyChannelsLocal: List<EmergencyChannel>,
    onPlayEmergencyChannel: (EmergencyChannel) -> Unit,
    onEnableEmergencyChannels: () -> Unit,
) {
    // A constant key means this runs once when the screen enters composition, not on each
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = "start") {
        onEnableEmergencyChannels()
    }

    // Remembering the state keeps the scroll position across recompositions.
    val state: LazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
    ) {
        item(key = "info_header") { InfoHeader() }

        // The header and its divider are one list item, so they always scroll together.
        item(key = "global_channels_header") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(StilTheme.colors.backgroundPrimary)
            ) {
                GlobalChannelsHeader()
                HorizontalDivider(color = StilTheme.colors.foregroundTertiary)
            }
        }

        // Each key is "global_" plus the id, so a channel with id 7 in both lists becomes
        // "global_7" and "local_7". LazyColumn needs unique keys, so ids within one list must not
        // repeat.
        emergencyChannelsGlobal.map {
            item(key = "global_${it.id}") {
                ChannelItemRowEmergency(it, onPlayEmergencyChannel)
            }
        }
        item(key = "local_channels_header") {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(StilTheme.colors.backgroundPrimary)
            ) {
                LocalChannelsHeader()
                HorizontalDivider(color = StilTheme.colors.foregroundTertiary)
            }
        }

        // The "local_" prefix keeps these keys apart from the global ones and from the header
        // keys.
        emergencyChannelsLocal.map {
            item(key = "local_${it.id}") {
                ChannelItemRowEmergency(it, onPlayEmergencyChannel)
            }
        }
    }
}

@UiModePreview
@Composable
fun PreviewChannelsEmergency() {
    // With both lists empty, the preview shows only the info note and the two section headers.
    StilTheme {
        ChannelsEmergency(
            emergencyChannelsGlobal = listOf(),
            emergencyChannelsLocal = listOf(),
            onPlayEmergencyChannel = {},
            onEnableEmergencyChannels = {},
        )
    }
}

/**
 * The note above the channel lists that the information is updated continuously.
 */
@Composable
private fun InfoHeader() {
    Text(
        text = stringResource(R.string.information_footer),
        modifier = Modifier.padding(StilTheme.dimensions.margin2),
        color = StilTheme.colors.foregroundPrimary,
        style = StilTheme.typography.bodySmall,
    )
}

@Composable
private fun GlobalChannelsHeader() {
    // The built-in divider is off because the caller draws a HorizontalDivider right below this
    // header.
    HeaderItem(
        modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2),
        text = stringResource(R.string.current_emergency_channels),
        divider = false,
    )
}

@Composable
private fun LocalChannelsHeader() {
    HeaderItem(
        modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2),
        text = stringResource(R.string.more_emergency_channels),
        divider = false,
    )
}
