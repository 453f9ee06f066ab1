/*
 * Renders a full-width channel row with a square cropped image, a column holding the title and
 * description that takes the leftover width, and a play/pause icon. Tapping the row passes the
 * card's index to onClick, and the icon has its own clickable that calls onPlay. isPlaying only
 * decides which icon is drawn. Description is a private helper for the text column, and the
 * preview wraps the card in StilTheme so theme dimensions, colors and typography resolve.
 */
package se.sr.designsystem.composables.channel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun ChannelCard(
    title: String,
    description: String,
    imageUrl: String,
    isPlaying: Boolean,
    index: Int,
    onClick: (index: Int) -> Unit,
    onPlay: () -> Unit,
) {
    // Remembered so the same source survives recomposition; the row's clickable shares it with the
    // bounded ripple drawn on press.
    val interactionSource = remember { MutableInteractionSource() }
    val rippleEffect =
        ripple(
            bounded = true
        )
    // Keyed on onClick and index, so the wrapper lambda is rebuilt only when either changes; with
    // index 3, a tap on the row calls onClick(3).
    val onItemClick = remember(onClick, index) { { onClick(index) } }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(StilTheme.dimensions.margin2)
                .clickable(
                    interactionSource = interactionSource,
                    indication = rippleEffect,
                    onClick = onItemClick
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed size10 height with aspectRatio 1f makes the width equal the height, and Crop
        // fills that square without distorting the image.
        ImageComponent(
            imageUrl = imageUrl,
            modifier =
                Modifier
                    .height(StilTheme.dimensions.size10)
                    .aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
        // weight(1f) gives the text the width left after the image, spacers and icon, so long text
        // cannot push the icon out of the row.
        Description(
            title = title,
            description = description,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
        val icon =
            if (isPlaying) {
                painterResource(R.drawable.icon_pauseround)
            } else {
                painterResource(R.drawable.icon_playround)
            }
        // The same accessibility label is used for both the play and pause icons.
        val contentDescription = stringResource(R.string.acc_card_play)
        val onPlayClick = remember(onPlay) { { onPlay() } }
        // The icon matches the image height, which makes its tap target taller than it is wide.
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = icon,
            contentDescription = contentDescription,
            modifier =
                Modifier
                    .width(StilTheme.dimensions.size4)
                    .height(StilTheme.dimensions.size10)
                    .clickable(onClick = onPlayClick),
            tint = Color.Unspecified,
        )
    }
}

@Composable
private fun Description(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is capped at two lines with an ellipsis, while the description below has no
        // line limit and wraps freely.
        Text(
            text = title,
            color = StilTheme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = StilTheme.typography.headingMediumStrong,
        )
        Text(
            text = description,
            color = StilTheme.colors.foregroundSecondary,
            style = StilTheme.typography.bodySmall,
        )
    }
}

@UiModePreview
@Composable
private fun PreviewChannelCard() {
    StilTheme {
        // onClick just returns the index it receives, so tapping the preview has no visible
        // effect.
        ChannelCard(
            title = "P4 Stockholm",
            description = "Korkhastighet, versionsh√§mtning eller DNS.",
            imageUrl = "iimemvmev,mv,em,jm,",
            isPlaying = false,
            onClick = { it },
            onPlay = {},
            index = 1
        )
    }
}
