/*
 * Holds two stored composable lambdas that render ChannelItemRowLargeSelector with the same
 * channel arguments, selector state, labelSmall typography and no-op callbacks, differing only in
 * layout. lambda_1 places a single selector in a Column, while lambda_2 places two selectors side
 * by side in a Row and gives each an equal weight, so each gets half the width. The channel's
 * background color is looked up through ChannelResourceUtils with the same number, 132, that is
 * passed as the channel's first argument. This keeps the color lookup and the channel arguments in
 * step.
 */
package se.sr.android.channels.composables.rowlarge

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.designsystem.util.ChannelResourceUtils
import se.sr.domain.models.channel.Channel

object ComposableSingletonsChannelItemRowLargeSelectorKt {
    /**
     * A Column with Top arrangement and Start alignment puts the lone selector at its top start
     * corner, which is the left side in left-to-right layouts.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes -1 for both selectedChannelId and expandedIndex, and false for isExpanded.
            // lambda_2 repeats these exact values, so both layouts give the selector identical
            // state.
            ChannelItemRowLargeSelector(
                channel = Channel(
                    132,
                    "P1",
                    ChannelResourceUtils.getBackgroundColorForRegularChannels(132),
                    "info P1",
                    Channel.Type.NATIONAL,
                    "Stat_key",
                    Uri.EMPTY,
                    null,
                    null
                ),
                selectedChannelId = -1,
                expandedIndex = -1,
                isExpanded = false,
                typography = StilTheme.typography.labelSmall,
                onChannelFavoriteClicked = {  },
                onSelectorFavoriteClicked = {  },
                onSelectorBack = {  },
                onSelectorExpand = {  },
                onChannelClicked = {  }
            )
        }
    }

    /**
     * Modifier.weight is a RowScope extension, so it can only be applied inside the Row's content
     * lambda. With 0.5f on both children, each gets 0.5f / (0.5f + 0.5f) = 0.5 of the space left
     * after unweighted children, and here there are none, so each gets half the row.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = { ->
                ChannelItemRowLargeSelector(
                    modifier = Modifier.weight(
                        weight = 0.5f
                    ),
                    channel = Channel(
                        132,
                        "P1",
                        ChannelResourceUtils.getBackgroundColorForRegularChannels(132),
                        "info P1",
                        Channel.Type.NATIONAL,
                        "Stat_key",
                        Uri.EMPTY,
                        null,
                        null
                    ),
                    selectedChannelId = -1,
                    expandedIndex = -1,
                    isExpanded = false,
                    typography = StilTheme.typography.labelSmall,
                    onChannelFavoriteClicked = {  },
                    onSelectorFavoriteClicked = {  },
                    onSelectorBack = {  },
                    onSelectorExpand = {  },
                    onChannelClicked = {  }
                )
                ChannelItemRowLargeSelector(
                    modifier = Modifier.weight(
                        weight = 0.5f
                    ),
                    channel = Channel(
                        132,
                        "P1",
                        ChannelResourceUtils.getBackgroundColorForRegularChannels(132),
                        "info P1",
                        Channel.Type.NATIONAL,
                        "Stat_key",
                        Uri.EMPTY,
                        null,
                        null
                    ),
                    selectedChannelId = -1,
                    expandedIndex = -1,
                    isExpanded = false,
                    typography = StilTheme.typography.labelSmall,
                    onChannelFavoriteClicked = {  },
                    onSelectorFavoriteClicked = {  },
                    onSelectorBack = {  },
                    onSelectorExpand = {  },
                    onChannelClicked = {  }
                )
            }
        )
    }
}
