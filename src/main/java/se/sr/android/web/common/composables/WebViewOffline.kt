/*
 * Renders a full-screen fallback for web content that cannot be shown: a heading, one or two lines
 * of body text and an outlined small refresh button that calls the caller's onRefresh directly.
 * The serverError flag chooses the body text, either a single server-error line or two offline
 * lines. The two preview functions render one case each.
 */
package se.sr.android.web.common.composables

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
import se.sr.android.web.common.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.UiModePreview

@UiModePreview
@Composable
fun PreviewWebViewOffline() {
    // The wrapper is needed because WebViewOffline reads StilTheme colors, typography and
    // dimensions, which resolve from this theme scope.
    StilTheme {
        WebViewOffline(onRefresh = {}, serverError = false)
    }
}

@UiModePreview
@Composable
fun PreviewWebViewOfflineServerError() {
    StilTheme {
        // Same layout as the offline preview but with serverError true, so only the heading and
        // the server-error line appear above the button.
        WebViewOffline(onRefresh = {}, serverError = true)
    }
}

@Composable
fun WebViewOffline(onRefresh: () -> Unit, serverError: Boolean) {
    // The outer column fills the screen and holds only the inner column, which also fills the
    // whole area, so the inner column's spacing decides the layout.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // SpaceEvenly splits the free height into three equal gaps, one above the text block, one
        // between it and the button, and one below the button.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // text
            Column(
                modifier = Modifier.padding(StilTheme.dimensions.margin1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The heading uses the same string in both modes, so only the lines under it show
                // which failure happened.
                Text(
                    text = stringResource(R.string.web_common_composables_webview_offline_title),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(horizontal = StilTheme.dimensions.margin1),
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.headingLargeStrong,
                )

                Text(
                    text = if (serverError) {
                        stringResource(R.string.web_common_composables_webserver_error_pagetext)
                    } else {
                        stringResource(R.string.web_common_composables_webview_offline_text1)
                    },
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(horizontal = StilTheme.dimensions.margin1),
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.bodySmall,
                )

                // The second offline line appears only in the offline case, so that screen shows
                // three texts and the server-error screen shows two.
                if (!serverError) {
                    Text(
                        text = stringResource(R.string.web_common_composables_webview_offline_text2),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                            .padding(horizontal = StilTheme.dimensions.margin1),
                        color = StilTheme.colors.foregroundPrimary,
                        textAlign = TextAlign.Center,
                        style = StilTheme.typography.bodySmall,
                    )
                }
            }

            // Button
            StilButton(
                content = StilButtonContent.TextOnly(
                    stringResource(
                        id = R.string.web_common_composables_webview_offline_refresh,
                    ),
                ),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.SMALL,
                onClick = onRefresh,
            )
        }
    }
}
