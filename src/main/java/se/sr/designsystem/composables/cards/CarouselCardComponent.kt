/*
 * Renders a tappable carousel card with an image on top and a title and optional description
 * below, plus two previews and a helper that sizes cards from the screen width. The caller's
 * modifier goes only to the image, so the caller's size and aspect ratio decide the image box
 * while the surrounding column wraps it. The click handler and ripple sit on the outer column, so
 * a tap anywhere on the card fires onClick. The previews pass the helper's width with a square or
 * a taller aspect ratio to show both card shapes.
 */
package se.sr.designsystem.composables.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.AllCustomPreviews

@AllCustomPreviews
@Composable
fun CardImageTextPreview() {
    // Square variant: aspectRatio(1f) makes the image height equal to its computed width.
    CarouselCardComponent(
        imageUrl = "",
        title = "P3 Dokumentär",
        description = "P3 Dokumentär",
        modifier =
            Modifier
                .width(width = getCardImageWidthForScreen())
                .aspectRatio(1f),
        onClick = {},
    )
}

@AllCustomPreviews
@Composable
fun CardImageTextTallPreview() {
    // Tall variant: a 5/7 ratio makes the image height 1.4 times its width.
    CarouselCardComponent(
        imageUrl = "",
        title = "P3 Dokumentär",
        description = "P3 Dokumentär",
        modifier =
            Modifier
                .width(getCardImageWidthForScreen())
                .aspectRatio(5 / 7f),
        onClick = {},
    )
}

@Composable
fun CarouselCardComponent(
    imageUrl: String,
    title: String,
    description: String,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Remembered so the same interaction source, and with it the ripple's press state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier =
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ImageComponent(
            imageUrl = imageUrl,
            modifier = modifier,
        )
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin1))
        Column(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The fixed size6 height gives every title the same vertical space whatever its
            // length, with text beyond two lines ellipsized.
            Text(
                text = title,
                modifier =
                    Modifier
                        .height(
                            StilTheme.dimensions.size6,
                        ),
                color = StilTheme.colors.foregroundPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = StilTheme.typography.h3,
            )
            // An empty or whitespace-only description drops both the spacer and the text, leaving
            // no trailing gap.
            if (!description.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(StilTheme.dimensions.margin0))
                Text(
                    text = description,
                    color = StilTheme.colors.foregroundSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = StilTheme.typography.body,
                )
            }
        }
    }
}

/** Card width as a fraction of the screen width; screens wider than 600dp fit more cards. */
@Composable
fun getCardImageWidthForScreen(): Dp {
    val cardWidthFactor =
        if (LocalConfiguration.current.screenWidthDp.dp > 600.dp) {
            4.2
        } else {
            2.1
        }
    // A 360dp screen gives 360 / 2.1 ≈ 171.4dp per card; an 800dp screen gives 800 / 4.2 ≈
    // 190.5dp.
    return (LocalConfiguration.current.screenWidthDp / cardWidthFactor).toFloat().dp
}
