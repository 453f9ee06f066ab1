package se.sr.designsystem.composables.row

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent

/**
 * A clickable row with a title and an optional icon or image.
 *
 * @param [title] The title of the row.
 * @param [modifier] Contain all modifiers you want to to apply
 * @param [option] See the [RowViewOption] enum.
 * @param [iconRes] The icon to be placed on the row.
 * @param [imageUrl] Optional image URL to be shown on the row. Per default the 'sr_placeholder' drawable is placed
 *          in the image frame.
 * @param [showDisclosure] If true the disclosure icon will be shown on the row, the arrow.
 * @param [onClick] Called when the user clicks on the row.
 *
 */
@Composable
fun EpisodeActionRow(
    title: String,
    modifier: Modifier = Modifier,
    option: RowViewOption = RowViewOption.ICON_RIGHT,
    @DrawableRes iconRes: Int = R.drawable.icon_disclosure,
    imageUrl: String? = null,
    showDisclosure: Boolean = false,
    onClick: () -> Unit = { }
) {
    // The interaction source is remembered so that a single instance lasts across recompositions
    // and a ripple in progress is not reset.
    val interactionSource = remember { MutableInteractionSource() }

    // The ripple is bounded to the row, and padding comes after clickable, so the vertical margin
    // counts as part of the touch target.
    Row(
        modifier = modifier.fillMaxWidth()
            .background(StilTheme.colors.backgroundPrimary)
            .defaultMinSize(minHeight = StilTheme.dimensions.size6)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onClick,
            ).padding(vertical = StilTheme.dimensions.margin2),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only one leading element is drawn: ICON_LEFT gives the icon, IMAGE gives the image, and
        // ICON_RIGHT places iconRes after the title, so iconRes is ignored for IMAGE.
        if (option == RowViewOption.ICON_LEFT) {
            // Tint is Unspecified so the drawable keeps its own colours, while the disclosure
            // arrow is tinted with the secondary foreground colour.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .size(StilTheme.dimensions.size3),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.margin1))
        }
        if (option == RowViewOption.IMAGE) {
            // A null imageUrl falls back to the placeholder drawable. aspectRatio keeps the frame
            // square, and Crop fills it without distortion.
            ImageComponent(
                imageUrl = imageUrl,
                modifier =
                    Modifier.size(StilTheme.dimensions.size3).aspectRatio(1f).align(Alignment.CenterVertically),
                contentScale = ContentScale.Crop,
                drawable = R.drawable.sr_placeholder,
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.margin1))
        }
        // The title is limited to a single line and is truncated with an ellipsis.
        Text(
            text = title,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            color = StilTheme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = StilTheme.typography.headingMedium,
        )
        if (option == RowViewOption.ICON_RIGHT) {
            // The weighted title takes all leftover width and pushes the icon to the end edge,
            // so the icon keeps its size even when the title is long.
            Spacer(modifier = Modifier.size(StilTheme.dimensions.margin1))
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .size(StilTheme.dimensions.size3),
                tint = Color.Unspecified,
            )
        }
        // The disclosure arrow is independent of option, so ICON_RIGHT with showDisclosure shows
        // both icons. The title then takes the free width, which places the right icon just
        // before the arrow at the end edge.
        if (showDisclosure) {
            Spacer(modifier = Modifier.size(StilTheme.dimensions.margin1))
            Icon(
                painter = painterResource(R.drawable.icon_disclosure),
                contentDescription = null,
                modifier = Modifier.wrapContentSize()
                    .align(Alignment.CenterVertically)
                    .size(StilTheme.dimensions.size3),
                tint = StilTheme.colors.foregroundSecondary,
            )
        }
    }
}

@PreviewLightDark
@Composable
fun RowViewPreview() {
    StilTheme {
        EpisodeActionRow(
            title = "Hello World, this is a very very very long text that has right aligned icon for navigation and a subtitle",
            option = RowViewOption.ICON_RIGHT,
            iconRes = R.drawable.icon_external_link,
            showDisclosure = false,
        )
    }
}
