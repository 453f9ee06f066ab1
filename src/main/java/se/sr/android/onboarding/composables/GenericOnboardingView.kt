/*
 * Builds a Compose onboarding screen: a vertically centred group of image, title, optional body
 * text and one or two buttons, with a theme-tinted decorative image layered over the top of the
 * screen. The outer Box stacks its children in declaration order, so the decorative image is drawn
 * after and above the content column. The body can come as plain text, as an AnnotatedString, or
 * both, and either one calls the same click callback. The preview functions exercise the
 * plain-text, HTML, large-image and no-body variants.
 */
package se.sr.android.onboarding.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.AllCustomPreviews

/**
 * Only the image, title and first action are required. The text and annotatedText parameters are
 * independent, so passing both renders both, with the annotated one first. The second button
 * appears only when actionSecondText is non-null, so secondActionIcon and onActionSecond have no
 * effect without it.
 */
@Composable
fun GenericOnboardingView(
    @DrawableRes imageRes: Int,
    title: String,
    text: String? = null,
    annotatedText: AnnotatedString? = null,
    onTextClick: () -> Unit = {},
    actionFirstText: String,
    onActionFirst: () -> Unit,
    actionSecondText: String? = null,
    // When true the second action shows an icon left of its text
    secondActionIcon: Boolean = false,
    onActionSecond: () -> Unit = {},
) {
    // TopStart alignment pins the overlaid decorative image to the top of the screen, while the
    // Column below fills the whole Box.
    Box(
        contentAlignment = Alignment.TopStart,
    ) {
        // Fills the screen with the theme background and size3 side padding. Arrangement.Center
        // vertically centres its two children: the content group and the zero-size spacer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(StilTheme.colors.backgroundPrimary)
                .padding(
                    start = StilTheme.dimensions.size3,
                    end = StilTheme.dimensions.size3,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Grouping the content in its own Column keeps its items stacked tightly together, so
            // the whole block is centred by the outer column rather than spread out.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes accessibility services treat this image as
                // decorative. ContentScale.Fit scales it within its bounds while keeping its
                // aspect ratio.
                Image(
                    painter = painterResource(imageRes),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
                Spacer(Modifier.size(StilTheme.dimensions.size3))
                Text(
                    text = title,
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.headingLargeStrong,
                )
                // The clickable modifier comes after fillMaxWidth, so tapping anywhere across the
                // full width of the text row calls onTextClick, not only on the glyphs.
                annotatedText?.let {
                    Spacer(Modifier.size(StilTheme.dimensions.size1))
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .clickable { onTextClick() },
                        color = StilTheme.colors.foregroundPrimary,
                        textAlign = TextAlign.Center,
                        style = StilTheme.typography.bodySmall,
                    )
                }
                // This is the plain-string body. It uses the same style and callback as the
                // annotated body, so passing both makes either one trigger onTextClick.
                text?.let {
                    Spacer(Modifier.size(StilTheme.dimensions.size1))
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .clickable { onTextClick() },
                        color = StilTheme.colors.foregroundPrimary,
                        textAlign = TextAlign.Center,
                        style = StilTheme.typography.bodySmall,
                    )
                }
                // The larger size3 gap separates the text block from the buttons, while size1 is
                // used between items inside each block.
                Spacer(Modifier.size(StilTheme.dimensions.size3))
                StilButton(
                    content = StilButtonContent.TextOnly(actionFirstText),
                    onClick = onActionFirst,
                )
                // The second button uses the TEXT type, which visually ranks it below the first
                // button, drawn with the default type.
                actionSecondText?.let {
                    Spacer(Modifier.size(StilTheme.dimensions.size1))
                    StilButton(
                        content = if (secondActionIcon) {
                            StilButtonContent.IconLeft(
                                text = it,
                                icon = R.drawable.circular_progress,
                            )
                        } else {
                            StilButtonContent.TextOnly(it)
                        },
                        type = StilButtonType.TEXT,
                        onClick = onActionSecond,
                    )
                }
            }
            Spacer(Modifier.size(0.dp))
        }
        // Declared after the Column, so it is drawn on top of the content. It is offset from the
        // top by size6, stretched to full width, and tinted with foregroundPrimary so its colour
        // follows the active theme.
        Image(
            painter = painterResource(id = R.drawable.circle_with_shapes),
            modifier = Modifier
                .padding(top = StilTheme.dimensions.size6)
                .fillMaxWidth(),
            contentDescription = "example broadcaster",
            colorFilter = ColorFilter.tint(StilTheme.colors.foregroundPrimary)
        )
    }
}

/**
 * Renders the plain-text body with both buttons under every configuration covered by
 * AllCustomPreviews.
 */
@AllCustomPreviews
@Composable
fun PreviewGenericOnboardingView() {
    StilTheme {
        GenericOnboardingView(
            imageRes = R.drawable.local_onboarding_image,
            title = stringResource(id = R.string.onboarding_location_title),
            text = stringResource(id = R.string.onboarding_location_body),
            actionFirstText = stringResource(id = R.string.onboarding_location_button),
            onActionFirst = {},
            actionSecondText = stringResource(id = R.string.onboarding_location_secondary_button),
            onActionSecond = {},
        )
    }
}

/**
 * Converts an HTML string resource with AnnotatedString.fromHtml and passes it through
 * annotatedText, so only the annotated body branch and a single button are shown.
 */
@Preview
@Composable
fun PreviewGenericOnboardingViewHtml() {
    val title = stringResource(id = R.string.onboarding_privacy_and_tracking_title)
    val string = stringResource(id = R.string.onboarding_privacy_and_tracking_legal_part)
    GenericOnboardingView(
        imageRes = R.drawable.pod_image,
        title = title,
        annotatedText = AnnotatedString.fromHtml(string),
        onTextClick = { },
        actionFirstText = stringResource(id = R.string.onboarding_privacy_and_tracking_primary_button),
        onActionFirst = { },
    )
}

/**
 * Same content as the first preview but with large_image, to check how a bigger image shares the
 * centred column with the text and buttons.
 */
@AllCustomPreviews
@Composable
fun PreviewGenericOnboardingViewLargeImage() {
    StilTheme {
        GenericOnboardingView(
            imageRes = R.drawable.large_image,
            title = stringResource(id = R.string.onboarding_location_title),
            text = stringResource(id = R.string.onboarding_location_body),
            actionFirstText = stringResource(id = R.string.onboarding_location_button),
            onActionFirst = {},
            actionSecondText = stringResource(id = R.string.onboarding_location_secondary_button),
            onActionSecond = {},
        )
    }
}

/**
 * Omits the body text and uses a literal second label, exercising the layout with no text branch
 * between the title and the buttons.
 */
@AllCustomPreviews
@Preview
@Composable
fun PreviewGenericOnboardingViewLargeImageWithExpendable() {
    StilTheme {
        GenericOnboardingView(
            imageRes = R.drawable.large_image,
            title = stringResource(id = R.string.onboarding_location_title),
            actionFirstText = stringResource(id = R.string.onboarding_location_button),
            onActionFirst = {},
            actionSecondText = "Sistem",
            onActionSecond = {},
        )
    }
}
