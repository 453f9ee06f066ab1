/*
 * Draws one channel entry in a list: a channel card, a text column with channel name, current
 * title, time span and progress bar, and a play or pause icon, then a row for the next program and
 * a divider. Every tap is handed to a caller callback, and the caller also supplies the playing
 * flag and progress on each recomposition. The only state kept here is a remembered interaction
 * source for the row ripple. The preview calls it with fixed sample values inside StilTheme.
 */
package se.sr.android.channels.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.AllCustomPreviews

/**
 * progress is read as a percentage: it is divided by 100 and capped at 1 before it reaches the
 * progress bar.
 */
@Composable
fun ChannelItemRow(
    title: String?,
    channelTitle: String,
    channelColor: Int,
    nextTitle: String?,
    progress: Int,
    onIconClick: () -> Unit,
    onTextClick: () -> Unit,
    onPlayButtonClick: () -> Unit,
    onTableauClick: () -> Unit,
    isPlaying: Boolean,
    imageUrl: String? = null,
    @DrawableRes channelDrawable: Int? = null,
    startTimeText: String? = null,
    endTimeText: String? = null,
) {
    // There is no bottom padding here; the space below comes from the inner row's bottom padding
    // and the bottom row's own padding.
    Column(
        modifier = Modifier
            .padding(
                start = StilTheme.dimensions.margin2,
                top = StilTheme.dimensions.margin2,
                end = StilTheme.dimensions.margin2
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Remembering keeps the same interaction source across recompositions, so ripple state is
        // not reset each time the row redraws.
        val interactionSource = remember { MutableInteractionSource() }
        // The row's onClick is empty. A tap on it shows a bounded ripple and does nothing else;
        // the card, text column and icon each carry their own handlers.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = StilTheme.dimensions.margin2)
                .wrapContentHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    onClick = {}
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The arguments are passed by position, so they must keep the order of
            // ChannelItemCard's parameters.
            ChannelItemCard(
                channelColor,
                onIconClick,
                imageUrl,
                channelDrawable
            )

            // The weight(1f) on the text column lets it take all width left between the card and
            // the icon, so long titles ellipsize instead of pushing the icon out.
            Spacer(Modifier.width(StilTheme.dimensions.margin2))
            // Text column
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTextClick.invoke() }
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The channel name is shown in upper case on a single line and cut with an
                // ellipsis when too long.
                Text(
                    text = channelTitle.uppercase(),
                    overflow = TextOverflow.Ellipsis,
                    color = StilTheme.colors.foregroundPrimary,
                    style = StilTheme.typography.overline2,
                    maxLines = 1,
                    modifier = Modifier.padding(end = StilTheme.dimensions.margin1)
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin0))

                // When title is null, the live string resource is shown instead.
                Text(
                    text = title ?: stringResource(R.string.live),
                    overflow = TextOverflow.Ellipsis,
                    color = StilTheme.colors.foregroundPrimary,
                    style = StilTheme.typography.h5,
                    maxLines = 1,
                    modifier = Modifier.padding(end = StilTheme.dimensions.margin1)
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin0))

                // Time text
                val time = "${startTimeText ?: "00.00" } - ${endTimeText ?: "00.00"}"
                // A missing start or end time shows as "00.00" on its own; for example, start
                // "16.10" with a null end gives "16.10 - 00.00".
                Text(
                    time,
                    color = StilTheme.colors.foregroundPrimary,
                    style = StilTheme.typography.caption,
                    maxLines = 1,
                )

                Spacer(Modifier.height(StilTheme.dimensions.margin1))
                // With progress 45 the bar fills 0.45; with 150 it stops at 1. No stop dot is
                // drawn and the gap is zero, so the track stays continuous.
                LinearProgressIndicator(
                    progress = { minOf(progress / 100f, 1f) },
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth(),
                    drawStopIndicator = {},
                    gapSize = 0.dp,
                    strokeCap = StrokeCap.Round,
                    color = StilTheme.colors.foregroundPrimary,
                    trackColor = StilTheme.colors.foregroundQuaternary
                )

            }

            Spacer(Modifier.width(StilTheme.dimensions.margin4))
            // The pause drawable is used while playing and the play arrow otherwise.
            // Color.Unspecified below keeps the drawable's own colors.
            val icon =
                if (isPlaying) R.drawable.ic_round_pause24 else R.drawable.ic_round_play_arrow_24
            // Padding comes before size and clickable, so the tap area is the size4 square inside
            // the padding.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(StilTheme.dimensions.margin0)
                    .size(StilTheme.dimensions.size4)
                    .align(Alignment.CenterVertically)
                    .clickable { onPlayButtonClick.invoke() },
                tint = Color.Unspecified
            )
        }
        // The trailing lambda forwards taps on the bottom row to onTableauClick.
        ChannelItemBottomRow(nextTitle, Modifier.padding(bottom = StilTheme.dimensions.margin2)) {
            onTableauClick.invoke()
        }

        // The divider closes each entry, so stacked rows are visually separated.
        DividerComponent()
    }

}

@AllCustomPreviews
@Composable
fun PreviewChannelItemRow2() {
    StilTheme {
        // The context is needed to read the channel color integer resource for the preview.
        val context = LocalContext.current
        ChannelItemRow(
            title = "Nyheter med ek",
            channelTitle = "Sveriges radio",
            nextTitle = "Nästa program",
            onIconClick = {},
            onTextClick = {},
            onPlayButtonClick = {},
            isPlaying = false,
            progress = 45,
            onTableauClick = {},
            channelColor = context.resources.getInteger(R.integer.color_p5),
            channelDrawable = R.drawable.ic_app_p5,
            startTimeText = "16.10",
            endTimeText = "17.00"
        )
    }
}
