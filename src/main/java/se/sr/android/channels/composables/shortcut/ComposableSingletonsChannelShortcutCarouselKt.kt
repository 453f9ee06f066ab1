/*
 * Holds single shared instances of composable lambdas for the channel shortcut carousel: a spacer
 * for a lazy list item, a small tooltip, and three carousel renderings over the same two sample
 * channels. Each is a field of an object that is initialised once, so every reference reads the
 * same lambda instance. The three carousel lambdas differ only in card width and divider width
 * (40, 100 and 140 dp with size1, size2 and size3), so together they show the carousel at
 * different scales. None of them keeps state, and every callback passed in does nothing.
 */
package se.sr.android.channels.composables.shortcut

import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.tooltip.StilSmallTooltip
import se.sr.domain.models.channel.Channel

object `ComposableSingletons$ChannelShortcutCarouselKt` {

    /**
     * Takes a LazyItemScope receiver so it fits where lazy list item content is expected, but
     * ignores the scope. Modifier.size sets both width and height to the theme's size2, giving an
     * empty square gap.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-1`: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(2142629828, false) @Composable { _: LazyItemScope ->
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
    } as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Ignores its TooltipScope and shows the design system's small tooltip. The text is resolved
     * through stringResource during composition, so it follows the current configuration.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-2`: Function3<TooltipScope, Composer, Int, Unit> = composableLambdaInstance(-631949422, false) @Composable { tooltipScope: TooltipScope ->
        // Tooltip text string resource
        se.sr.designsystem.composables.tooltip.StilSmallTooltip(tooltipText = stringResource(2131951808))
    } as Function3<TooltipScope, Composer, Int, Unit>

    /**
     * This is the narrowest case, with 40 dp cards and the size1 divider. currentlyPlayingId 132
     * equals P1's id and not P4's 158.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(-464293937, false) @Composable {
        // Both sample channels carry the literal texts "info" and "stat_key" and the same Uri
        // parsed from "uri". onPlay and onClickShortcut are empty lambdas, so taps here have no
        // effect.
        ChannelShortcutCarousel(
            channels = listOf(
                Channel(
                    id = 132,
                    name = "P1",
                    urlLabel = null,
                    programInfo = "info",
                    type = Channel.Type.NATIONAL,
                    statisticsKey = "stat_key",
                    imageUrl = Uri.parse("uri"),
                    openUrl = null,
                    analyticsLabels = null,
                ),
                Channel(
                    id = 158,
                    name = "P4",
                    urlLabel = null,
                    programInfo = "info",
                    type = Channel.Type.NATIONAL,
                    statisticsKey = "stat_key",
                    imageUrl = Uri.parse("uri"),
                    openUrl = null,
                    analyticsLabels = null,
                ),
            ),
            onPlay = {},
            cardWidth = 40.dp,
            currentlyPlayingId = 132,
            hasNewEpisodes = true,
            dividerWidth = StilTheme.dimensions.size1,
            narrowCards = false,
            onClickShortcut = {},
        )
    } as Function2<Composer, Int, Unit>

    /**
     * Uses the same channels and flags as lambda-3, and only cardWidth (100 dp) and dividerWidth
     * (size2) change. Any difference from the other renderings comes from those two values alone.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(316400459, false) @Composable {
        // The channel list repeats lambda-3 exactly. Edits to the sample data must be made in all
        // three carousel blocks to keep them alike.
        ChannelShortcutCarousel(
            channels = listOf(
                Channel(
                    id = 132,
                    name = "P1",
                    urlLabel = null,
                    programInfo = "info",
                    type = Channel.Type.NATIONAL,
                    statisticsKey = "stat_key",
                    imageUrl = Uri.parse("uri"),
                    openUrl = null,
                    analyticsLabels = null,
                ),
                Channel(
                    id = 158,
                    name = "P4",
                    urlLabel = null,
                    programInfo = "info",
                    type = Channel.Type.NATIONAL,
                    statisticsKey = "stat_key",
                    imageUrl = Uri.parse("uri"),
                    openUrl = null,
                    analyticsLabels = null,
                ),
            ),
            onPlay = {},
            cardWidth = 100.dp,
            currentlyPlayingId = 132,
            hasNewEpisodes = true,
            dividerWidth = StilTheme.dimensions.size2,
            narrowCards = false,
            onClickShortcut = {},
        )
    } as Function2<Composer, Int, Unit>

    /**
     * This is the widest case, with 140 dp cards and the size3 divider.
     */
    @Suppress("ktlint:standard:backing-property-naming", "UNCHECKED_CAST")
    @JvmField
    val `lambda-5`: Function2<Composer, Int, Unit> = composableLambdaInstance(1642764035, false) @Composable {
        // None of the three blocks passes narrowCards = true or hasNewEpisodes = false, so those
        // combinations are not rendered here.
        ChannelShortcutCarousel(
            channels = listOf(
                Channel(
                    id = 132,
                    name = "P1",
                    urlLabel = null,
                    programInfo = "info",
                    type = Channel.Type.NATIONAL,
                    statisticsKey = "stat_key",
                    imageUrl = Uri.parse("uri"),
                    openUrl = null,
                    analyticsLabels = null,
                ),
                Channel(
                    id = 158,
                    name = "P4",
                    urlLabel = null,
                    programInfo = "info",
                    type = Channel.Type.NATIONAL,
                    statisticsKey = "stat_key",
                    imageUrl = Uri.parse("uri"),
                    openUrl = null,
                    analyticsLabels = null,
                ),
            ),
            onPlay = {},
            cardWidth = 140.dp,
            currentlyPlayingId = 132,
            hasNewEpisodes = true,
            dividerWidth = StilTheme.dimensions.size3,
            narrowCards = false,
            onClickShortcut = {},
        )
    } as Function2<Composer, Int, Unit>
}
