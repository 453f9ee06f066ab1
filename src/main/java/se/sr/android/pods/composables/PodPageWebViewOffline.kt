/*
 * Shows a full-screen error state for a pod web page that could not load: a title, one or two
 * explanatory lines and a try-again button. The serverError flag picks between a server-failure
 * message and a no-connection message, and the no-connection case adds a hint to check the
 * internet. The composable holds no state of its own, so the caller decides which case applies and
 * what retrying does through onRefresh. Two previews render both cases inside the theme.
 */
package se.sr.android.pods.composables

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
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The caller must recompose this with a new serverError value to switch messages, because nothing
 * here reads connectivity or server status.
 */
@Composable
fun PodPageWebViewOffline(onRefresh: () -> Unit, serverError: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceEvenly gives equal free space above the text block, between it and the button, and
        // below the button, so the button sits in the lower part of the screen rather than
        // directly under the text.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The text block is inset by margin1 on every side, and each text adds another margin1
            // horizontally, so the text ends up inset twice margin1 from each side.
            Column(
                modifier = Modifier.padding(StilTheme.dimensions.margin1),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = StilTheme.dimensions.margin1),
                    text = stringResource(R.string.pods_web_view_offline_title),
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.h1,
                    color = StilTheme.colors.foregroundPrimary
                )
                // When serverError is true this shows the offline message, and when it is false it
                // shows the no-internet message.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = StilTheme.dimensions.margin1),
                    text = if (serverError) {
                        stringResource(R.string.pods_web_view_offline_message)
                    } else {
                        stringResource(R.string.pods_web_view_no_internet)
                    },
                    textAlign = TextAlign.Center,
                    style = StilTheme.typography.body,
                    color = StilTheme.colors.foregroundPrimary
                )
                // Only the no-connection case shows this third line, so a server error shows two
                // lines of text and no connection shows three.
                if (!serverError) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = StilTheme.dimensions.margin1),
                        text = stringResource(R.string.pods_web_view_check_internet),
                        textAlign = TextAlign.Center,
                        style = StilTheme.typography.body,
                        color = StilTheme.colors.foregroundPrimary
                    )
                }
            }
            // onRefresh is passed to the button unchanged, so every tap calls it directly.
            StilButton(
                content = StilButtonContent.TextOnly(
                    text = stringResource(R.string.pods_web_view_try_again_button)
                ),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.SMALL,
                onClick = onRefresh
            )
        }
    }
}

/**
 * Previews the no-connection case, which shows all three lines of text.
 */
@UiModePreview
@Composable
fun PreviewPodPageWebViewOffline() {
    // StilTheme is needed here because the component reads its dimensions, typography and colors.
    StilTheme {
        PodPageWebViewOffline(
            serverError = false,
            onRefresh = {}
        )
    }
}

/**
 * Previews the server-error case, which shows only the title and the offline message.
 */
@UiModePreview
@Composable
fun PreviewPodPageWebViewOfflineServerError() {
    StilTheme {
        PodPageWebViewOffline(
            serverError = true,
            onRefresh = {}
        )
    }
}
