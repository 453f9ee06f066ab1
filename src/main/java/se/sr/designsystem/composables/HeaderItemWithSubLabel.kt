/*
 * Renders a section header as a vertical stack: a small uppercased label above a medium heading,
 * separated by themed spacers, with an optional divider at the bottom. Two previews render it
 * inside StilTheme, one with the divider and one without.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The caller's modifier comes first in the chain, so full width, wrapped height and the horizontal
 * margin2 padding are added after whatever the caller sets.
 */
@Composable
fun HeaderItemWithSubLabel(
    text: String,
    subLabelText: String,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight().padding(
            start = StilTheme.dimensions.margin2,
            end = StilTheme.dimensions.margin2,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The only vertical padding is this margin3 spacer at the top and the margin1 spacer under
        // the heading, so the gap to the divider or the next item is margin1.
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin3))
        // The label is uppercased here, so callers pass it in normal case: "Liverapport" is shown
        // as "LIVERAPPORT". Kotlin's uppercase() does not depend on the device locale.
        Text(
            text = subLabelText.uppercase(),
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.labelXSmallStrong,
        )
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin0))
        Text(
            text = text,
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.headingMedium,
        )
        Spacer(modifier = Modifier.height(StilTheme.dimensions.margin1))
        // When showDivider is false, nothing follows the margin1 spacer.
        if (showDivider) {
            DividerComponent()
        }
    }
}

@AllCustomPreviews
@Composable
fun PreviewHeaderItemWithSubtitle() {
    StilTheme {
        HeaderItemWithSubLabel(
            text = "Läs mer",
            subLabelText = "Liverapport",
            showDivider = true,
        )
    }
}

@UiModePreview
@Composable
fun PreviewHeaderItemWithSubtitleWithoutDivider() {
    StilTheme {
        HeaderItemWithSubLabel(
            text = "Läs mer",
            subLabelText = "Liverapport",
            showDivider = false,
        )
    }
}
