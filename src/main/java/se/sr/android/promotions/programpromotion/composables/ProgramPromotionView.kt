/*
 * Shows a full-screen program promotion: a tinted logo, a cover image, a centered description and
 * two buttons that report the user's choice through onAction and onDismiss. The available height
 * picks one of two layouts. Compact keeps a small fixed gap under the logo and a square image,
 * while tall uses weighted spacers to center the content and a portrait image. A preview
 * composable supplies sample data inside StilTheme.
 */
package se.sr.android.promotions.programpromotion.composables

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponentSized
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.domain.models.Image as DomainImage
import se.sr.domain.models.Size

@AllCustomPreviews
@Composable
fun PreviewProgramPromotionView() {
    // Two sample variants, portrait 350x490 and square 512x512, one for each aspect ratio the view
    // can request (350 × 1.4 = 490).
    val imageVariants = listOf(
        DomainImage.Variant(
            Uri.parse("https://static-cdn.sr.se/images/premium/5343.jpg?preset=350x490"),
            Size(350, 490),
        ),
        DomainImage.Variant(
            Uri.parse("https://static-cdn.sr.se/images/5343/9ecdb219-02f7-42d9-8610-dc8ff704dc9d.jpg?preset=512x512"),
            Size(512, 512),
        ),
    )
    val image = DomainImage(null, imageVariants)

    StilTheme {
        ProgramPromotionView(
            image = image,
            description = "Podden om vår tids mest spännande personer. Alltid först i Sveriges Radio Play.",
            actionText = "Lyssna nu",
            altText = "Alt text",
            onAction = {},
            onDismiss = {},
        )
    }
}

@Composable
fun ProgramPromotionView(
    image: DomainImage,
    description: String,
    actionText: String,
    altText: String,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
) {
    // maxHeight inside this scope is measured after the padding, so the compact check only counts
    // the height left for the content.
    BoxWithConstraints(
        Modifier
            .fillMaxSize()
            .padding(
                top = StilTheme.dimensions.size6,
                bottom = StilTheme.dimensions.size2,
                start = StilTheme.dimensions.size5,
                end = StilTheme.dimensions.size5,
            ),
    ) {
        // For example, a maxHeight of 640.dp is below 700.dp and gives the compact layout, while
        // 760.dp gives the tall one.
        val collapsedHeight = 700.dp
        // Decided once, from the height available on first composition
        val isVerticallyCompact by remember { mutableStateOf(maxHeight < collapsedHeight) }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tinting with foregroundPrimary makes the logo follow the theme colors, and the
            // disabled semantics mark the logo node as disabled for accessibility services.
            Image(
                painter = painterResource(R.drawable.sr_play_logo),
                contentDescription = null,
                modifier = Modifier
                    .width(141.dp)
                    .semantics { disabled() },
                colorFilter = ColorFilter.tint(StilTheme.colors.foregroundPrimary),
            )

            // In the tall layout this spacer and the trailing weighted spacer each take weight 1f,
            // so they split the leftover height equally and the block under the logo sits
            // vertically centered. In the compact layout only the trailing spacer is weighted, so
            // it takes all the slack and the content starts right under the logo.
            val weightModifier = when (isVerticallyCompact) {
                true -> Modifier.size(StilTheme.dimensions.size2)
                false -> Modifier.weight(1f)
            }
            Spacer(weightModifier)

            // The width is capped at 334.dp and aspectRatio derives the height from it. At full
            // width that gives 334.dp tall when compact and 334 × 1.4 ≈ 467.6.dp when tall.
            ImageComponentSized(
                image = image,
                contentDescription = altText,
                modifier = Modifier
                    .widthIn(min = 0.dp, max = 334.dp)
                    .aspectRatio(if (isVerticallyCompact) 1f else 1f / 1.4f),
            )
            Spacer(Modifier.size(StilTheme.dimensions.size3))
            Text(
                text = description,
                style = StilTheme.typography.headingMediumStrong,
                textAlign = TextAlign.Center,
                color = StilTheme.colors.foregroundPrimary,
            )
            Spacer(Modifier.size(StilTheme.dimensions.size3))
            // The filled primary button hands control back through onAction.
            StilButton(
                content = StilButtonContent.TextOnly(actionText),
                type = StilButtonType.FILLED,
                size = StilButtonSize.LARGE,
                onClick = onAction,
            )
            Spacer(Modifier.size(StilTheme.dimensions.size2))
            // The text-style dismiss button takes its label from a string resource, shows a close
            // icon and calls onDismiss.
            StilButton(
                content = StilButtonContent.IconLeft(stringResource(R.string.not_now), R.drawable.ic_close),
                type = StilButtonType.TEXT,
                size = StilButtonSize.LARGE,
                onClick = onDismiss,
            )

            // This spacer takes the remaining height below the buttons so the column's content is
            // pushed upward. The weighted spacer above, when present, decides how that space is
            // shared.
            Spacer(Modifier.weight(1f))
        }
    }
}
