/*
 * Renders one alert entry as a top-aligned column: the sent time, then the title and the
 * description, each spaced below by size4, and a divider at the end. The preview shows it with the
 * current time and sample text across screen sizes and UI modes.
 */
package se.sr.android.views.vma.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.ScreenSizePreview
import se.sr.android.ui.theme.util.UiModePreview
import java.util.Date

/**
 * SingleVma reads its dimensions, colors and typography from StilTheme, so the preview wraps it in
 * that theme.
 */
@Composable
@ScreenSizePreview
@UiModePreview
fun PreviewSingleVma() {
    StilTheme {
        SingleVma(
            sent = Date(),
            title = "Vädervarning",
            description = "Klass 2, Västmanlands län,Västerås kommun,Hällefors kommun,Sala kommun"
        )
    }
}

@Composable
fun SingleVma(
    sent: Date,
    title: String,
    description: String,
) {
    // Bottom padding is zero while the other sides get size2, so the closing divider lies at the
    // column's lower edge.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    start = StilTheme.dimensions.size2,
                    top = StilTheme.dimensions.size2,
                    end = StilTheme.dimensions.size2,
                    bottom = 0.dp,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // sent.time gives epoch milliseconds, which TimeUtilities formats before the result fills
        // the argument of the vma_sent string resource.
        Text(
            text = stringResource(R.string.vma_sent, TimeUtilities.getFormattedDateForArticle(sent.time)),
            modifier = Modifier.padding(bottom = StilTheme.dimensions.size4),
            color = StilTheme.colors.foregroundPrimaryStatic,
            style = StilTheme.typography.headingMediumStrong,
        )

        Text(
            text = title,
            modifier = Modifier.padding(bottom = StilTheme.dimensions.size4),
            color = StilTheme.colors.foregroundPrimaryStatic,
            style = StilTheme.typography.headingLarge,
        )
        Text(
            text = description,
            modifier = Modifier.padding(bottom = StilTheme.dimensions.size4),
            color = StilTheme.colors.foregroundPrimaryStatic,
            style = StilTheme.typography.headingMedium,
        )

        // The divider uses the secondary foreground color, while all three texts use the primary
        // one.
        DividerComponent(color = StilTheme.colors.foregroundSecondaryStatic)
    }
}
