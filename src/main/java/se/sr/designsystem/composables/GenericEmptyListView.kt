/*
 * Shows a centred placeholder for a list with nothing in it: an optional heading, a required
 * information text and an optional filled button, stacked in one column. Each optional part
 * appears only when its text is non-null. All colours, spacing and type styles come from
 * StilTheme, so the view must be called inside that theme. The three previews cover the full,
 * no-button and text-only variants.
 */
package se.sr.designsystem.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun GenericEmptyListView(
    modifier: Modifier = Modifier,
    heading: String? = null,
    emptyViewInformation: String,
    buttonText: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Padding is applied before fillMaxSize, so the column fills whatever space remains inside the
    // padding and centres its children both ways.
    Column(
        modifier =
            modifier
                .padding(StilTheme.dimensions.size1)
                .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading and the spacer after it are skipped together, so no empty gap is left above
        // the information text when there is no heading.
        if (heading != null) {
            Text(
                text = heading,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            horizontal = StilTheme.dimensions.margin1,
                        ),
                color = StilTheme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
                style = StilTheme.typography.headingLargeStrong,
            )
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
        }
        // The information text is always shown, in a smaller body style than the heading.
        Text(
            text = emptyViewInformation,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        horizontal = StilTheme.dimensions.margin1,
                    ),
            color = StilTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = StilTheme.typography.bodySmall,
        )
        // The button depends only on buttonText, so passing buttonText without onClick still shows
        // a button that does nothing when tapped.
        if (buttonText != null) {
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size4))
            StilButton(
                content = StilButtonContent.TextOnly(buttonText),
                type = StilButtonType.FILLED,
                size = StilButtonSize.MEDIUM,
                onClick = { onClick?.invoke() },
            )
        }
    }
}

@UiModePreview
@Composable
fun PreviewGenericEmptyListViewFull() {
    StilTheme {
        // Every optional part is set here, so this preview shows the full layout.
        GenericEmptyListView(
            heading = "Heading",
            emptyViewInformation = "No information",
            buttonText = "Log in",
            onClick = { },
        )
    }
}

@UiModePreview
@Composable
fun PreviewGenericEmptyListViewNoAction() {
    StilTheme {
        GenericEmptyListView(
            heading = "Heading",
            emptyViewInformation = "No information",
        )
    }
}

@UiModePreview
@Composable
fun PreviewGenericEmptyListViewTextOnly() {
    StilTheme {
        // With only the required text, the column holds a single Text and no spacers.
        GenericEmptyListView(
            emptyViewInformation = "No information",
        )
    }
}
