/*
 * Renders a medium episode card: a 16:9 image, then a row with a play/pause icon beside two
 * uppercase label lines, then a title of at most two lines. The card holds no state of its own.
 * isPlaying only picks the icon and its accessibility text. Taps are reported through two separate
 * callbacks: onClick for the card body and onPlayClick for the icon. Spacing, colors and type
 * styles all come from StilTheme, and a preview shows the card in light and dark modes with a long
 * filler title.
 */
package se.sr.designsystem.composables.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import java.util.Locale
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent

/**
 * The caller's modifier comes first in the chain, so any size or padding it sets applies before
 * the width, background and click handling added here.
 */
@Composable
fun CardMedium(
    title: String,
    subtitle: String,
    duration: String,
    imageUrl: String,
    isPlaying: Boolean,
    onClick: () -> Unit,
    onPlayClick: () -> Unit,
    modifier: Modifier = Modifier,
    placeholder: Int? = null,
) {
    // The whole card is clickable, but the icon below has its own clickable, so a tap on the icon
    // reaches onPlayClick rather than onClick.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(StilTheme.colors.backgroundPrimary)
                .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Height follows width at 9/16; for example, a card 320 dp wide gets an image 180 dp tall.
        ImageComponent(
            imageUrl = imageUrl,
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            drawable = placeholder,
        )
        Spacer(Modifier.size(StilTheme.dimensions.size1))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val playIcon =
                if (isPlaying) {
                    painterResource(R.drawable.icon_pauseround)
                } else {
                    painterResource(R.drawable.icon_playround)
                }
            // The title is passed as the format argument to the chosen accessibility string, and
            // String.format here uses the device's default locale.
            val playContentDescription =
                if (isPlaying) {
                    String.format(stringResource(R.string.acc_card_pause_title), title)
                } else {
                    String.format(stringResource(R.string.acc_card_play_title), title)
                }
            // CenterVertically overrides the row's Top alignment for this child only.
            // Color.Unspecified keeps the drawable's own colors instead of tinting them with the
            // current content color.
            Icon(
                modifier =
                    Modifier
                        .align(Alignment.CenterVertically)
                        .size(StilTheme.dimensions.size3)
                        .clickable {
                            onPlayClick()
                        },
                painter = playIcon,
                contentDescription = playContentDescription,
                tint = Color.Unspecified,
            )
            Spacer(Modifier.size(StilTheme.dimensions.size1))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Locale.ROOT makes uppercasing the same on every device language; a Turkish
                // locale, for instance, would otherwise turn i into dotted İ.
                Text(
                    text = subtitle.uppercase(Locale.ROOT),
                    color = StilTheme.colors.foregroundSecondary,
                    style = StilTheme.typography.labelXSmallStrong,
                )
                Text(
                    text = duration.uppercase(Locale.ROOT),
                    color = StilTheme.colors.foregroundSecondary,
                    style = StilTheme.typography.labelXSmallStrong,
                )
            }
        }

        Spacer(Modifier.size(StilTheme.dimensions.size1))
        // The title is cut to two lines with an ellipsis, and defaultMinSize keeps it at least
        // size6 tall even when the text is short.
        Text(
            text = title,
            modifier = Modifier.defaultMinSize(minHeight = StilTheme.dimensions.size6),
            color = StilTheme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = StilTheme.typography.headingSmallStrong,
        )
    }
}

@PreviewLightDark
@Composable
fun PreviewCardMedium() {
    StilTheme {
        // This builds a 50-word filler text, so the preview's title is long enough to reach the
        // two-line limit and show the ellipsis.
        val longText = LoremIpsum(50)
        CardMedium(
            title = longText.values.joinToString(),
            subtitle = "subtitle",
            duration = "45 MIN",
            imageUrl = "http://some.url",
            isPlaying = false,
            onClick = { },
            onPlayClick = { },
            placeholder = R.drawable.episode_placeholder,
        )
    }
}
