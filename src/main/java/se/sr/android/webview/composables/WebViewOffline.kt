/*
 * Shows a full-screen error state for a web view, with a title, a message, optional help text and
 * a retry button. The serverError flag picks the message and whether the help text appears. The
 * composable holds no state: the button calls the caller's onRefresh directly, so what a retry
 * does is left to the caller. Two previews render both variants inside StilTheme, since the layout
 * reads its dimensions, colors and typography from StilTheme.
 */
package se.sr.android.webview.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Preview of the default variant, which shows the generic retry message followed by the help text.
 */
@UiModePreview
@Composable
fun PreviewWebViewOffline() {
    StilTheme {
        WebViewOffline(
            onRefresh = {},
            serverError = false
        )
    }
}

/**
 * Preview of the server-error variant, which swaps the message and drops the help text.
 */
@UiModePreview
@Composable
fun PreviewWebViewOfflineServerError() {
    StilTheme {
        WebViewOffline(
            onRefresh = {},
            serverError = true
        )
    }
}

/**
 * With serverError true the screen shows the title, the server error message and the button; with
 * false it adds the retry message and the help text instead, so the title and retry button appear
 * in both cases.
 */
@Composable
fun WebViewOffline(onRefresh: () -> Unit, serverError: Boolean) {
    // The outer column fills the screen, but its only child also fills the full size, so the inner
    // column's arrangement decides where content sits.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // SpaceEvenly splits the free height into equal gaps above the text block, between it and
        // the button, and below the button.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The texts share one padded column so they act as a single item in the SpaceEvenly
            // layout and stay together.
            Column(
                modifier = Modifier.padding(StilTheme.dimensions.margin1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                /** Title */

                Text(
                    stringResource(R.string.android_flow_generic_error),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            horizontal = StilTheme.dimensions.margin1,
                            vertical = 0.dp
                        ),
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.h1
                )

                /** Message */

                Text(
                    if (serverError) {
                        // A server failure gets its own message, since retry advice and help text
                        // are left out for it.
                        stringResource(R.string.android_flow_server_error)
                    } else {
                        stringResource(R.string.android_flow_generic_error_retry)
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            horizontal = StilTheme.dimensions.margin1,
                            vertical = 0.dp
                        ),
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.body,
                )

                /** Help text */

                if (!serverError) {
                    // Shown only for the non-server case, so the server variant shows two texts
                    // instead of three.
                    Text(
                        stringResource(R.string.android_flow_generic_error_help),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = StilTheme.dimensions.margin1,
                                vertical = 0.dp
                            ),
                        color = StilTheme.colors.foregroundPrimary,
                        textAlign = TextAlign.Center,
                        style = StilTheme.typography.body,
                    )
                }
            }

            /** Refresh button */

            StilButton(
                content = StilButtonContent.TextOnly(
                    stringResource(R.string.android_flow_retry),
                ),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.SMALL,
                onClick = onRefresh,
            )
        }
    }
}
