/*
 * Holds ready-made composable lambdas for the emergency channels UI: a footer note, two section
 * headers, the full ChannelsEmergency screen, and two sample channel rows. The first three take
 * LazyItemScope as receiver, so they can only be called as item content inside a lazy list. The
 * others need no receiver and can be called from any composable. All of them take their padding,
 * colours and typography from StilTheme.
 */
package se.sr.android.channels.composables.emergency

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import se.sr.android.channels.viewmodels.EmergencyChannelsViewModel
import se.sr.android.channels.viewmodels.createEmergencyChannelsViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.HeaderItem
import se.sr.android.channels.R

object ComposableSingletons {
    /**
     * The footer pads on every side with margin2, while the two headers below pad only
     * horizontally.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(StilTheme.dimensions.margin2)
        Text(
            text = stringResource(R.string.information_footer),
            modifier = modifier,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.bodySmall,
        )
    }
    /**
     * This header and the next differ only in their string resource, and both are marked as
     * section headers.
     */
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2)
        HeaderItem(
            modifier = modifier,
            text = stringResource(R.string.current_emergency_channels),
            isSectionHeader = true,
        )
    }
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2)
        HeaderItem(
            modifier = modifier,
            text = stringResource(R.string.more_emergency_channels),
            isSectionHeader = true,
        )
    }

    /**
     * Passes whatever createEmergencyChannelsViewModel returns during this composition straight to
     * ChannelsEmergency.
     */
    internal val lambda4: @Composable () -> Unit = {
        ChannelsEmergency(
            viewModel = createEmergencyChannelsViewModel(),
        )
    }

    /**
     * Groups the two ChannelItemRowEmergency samples, which differ mainly in whether a description
     * is present.
     */
    object ChannelItemRowEmergencyKt {
        /**
         * LoremIpsum(20) supplies 20 placeholder words, and joinToString merges them into one long
         * description to test a crowded row. The tap handler does nothing.
         */
        internal val lambda1: @Composable () -> Unit = {
            val channel = EmergencyChannelsViewModel.EmergencyChannel(
                channelId = 132,
                channelTitle = "P1",
                channelDescription = LoremIpsum(20).values.joinToString(),
                channelIcon = 2131230844,
                channelIdFlag = ""
            );
            ChannelItemRowEmergency(
                channel = channel,
                onChannelTapped = {},
            )
        }
        /**
         * Passes a null description, so this sample exercises ChannelItemRowEmergency's
         * null-description path.
         */
        internal val lambda2: @Composable () -> Unit = {
            val channel = EmergencyChannelsViewModel.EmergencyChannel(
                channelId = 212,
                channelTitle = "P4 Göteborg",
                channelDescription = null,
                channelIcon = 2131230849,
                channelIdFlag = ""
            );
            ChannelItemRowEmergency(
                channel = channel,
                onChannelTapped = {},
            )
        }
    }
}
