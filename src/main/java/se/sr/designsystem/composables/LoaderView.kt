/*
 * Shows a loading state: a small circular progress indicator followed by a message, centred in a
 * full-width box with a background colour. Colours, sizes and typography are read from StilTheme,
 * and the preview wraps the view in StilTheme. The indicator draws a full ring behind its own arc,
 * so a track stays visible under the moving part.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme

/**
 * The defaults are read during composition: the message comes from a string resource and the
 * background from the theme, and callers can replace either.
 */
@Composable
fun LoaderView(
    modifier: Modifier = Modifier,
    message: String = stringResource(id = R.string.loading_message),
    backgroundColor: Color = StilTheme.colors.backgroundPrimary,
) {
    // The padding comes before fillMaxWidth and background, so the vertical size2 gap lies outside
    // the coloured area and shows the parent behind it.
    Box(
        modifier =
            modifier
                .padding(
                    horizontal =
                        0.dp,
                    vertical =
                        StilTheme.dimensions.size2,
                ).fillMaxWidth()
                .background(backgroundColor),
        contentAlignment =
            Alignment.TopStart,
    ) {
        // The colour is copied into a local so that the drawBehind lambda, which runs at draw
        // time, captures a plain value.
        val foregroundPrimary = StilTheme.colors.foregroundPrimary
        // This must equal the indicator's strokeWidth below so that the ring and the arc line up;
        // change both together.
        val strokeWidth = 2.dp
        Row(
            modifier =
                Modifier
                .align(
                    Alignment
                        .Center,
                    ),
            horizontalArrangement =
                Arrangement
                    .Start,
            verticalAlignment =
                Alignment
                    .Top,
        ) {
            // The drawBehind ring uses foregroundPrimary, and the indicator paints its
            // foregroundSecondaryInverted arc over it. The radius is half the width minus half the
            // stroke, so the stroke stays inside the bounds. For example, a 48px width with a 4px
            // stroke gives radius 22, and the stroke spans 20 to 24px from the centre.
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .size(
                            StilTheme.dimensions.size4,
                        ).align(Alignment.CenterVertically)
                        .drawBehind {
                            // Draw a circular stroke around the indicator
                            drawCircle(
                                color = foregroundPrimary,
                                radius =
                                    size.width /
                                    2 -
                                    strokeWidth.toPx() /
                                    2,
                                // Adjust the radius based on stroke width
                                style =
                                    Stroke(
                                        width =
                                            strokeWidth.toPx(),
                                    ),
                            )
                        },
                color =
                    StilTheme
                        .colors
                        .foregroundSecondaryInverted,
                strokeWidth = 2.dp,
            )

            // The start margin separates the text from the indicator, and the equal end margin
            // keeps the centred row balanced.
            Text(
                message,
                modifier =
                    Modifier
                        .align(
                            Alignment.CenterVertically,
                        ).padding(
                            start =
                                StilTheme
                                    .dimensions
                                    .margin2,
                            top = 0.dp,
                            end =
                                StilTheme
                                    .dimensions
                                    .margin2,
                            bottom = 0.dp,
                        ),
                color =
                    StilTheme
                        .colors
                        .foregroundPrimary,
                style =
                    StilTheme
                        .typography
                        .headingMedium,
            )
        }
    }
}

/**
 * Renders the view at several preview screen sizes inside StilTheme, using the default message and
 * background.
 */
@PreviewScreenSizes
@Composable
fun PreviewLoaderView() {
    StilTheme {
        LoaderView()
    }
}
