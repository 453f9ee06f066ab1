/*
 * Holds one composable lambda that stacks four download buttons in a top-aligned, start-aligned
 * column, separated by margin1 spacers, so the None, Downloading and Downloaded states can be
 * compared. The float goes with the state: 1f with Downloaded, 0f with None.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme
import se.sr.domain.models.episode.DownloadState

/** Sample content showing the download button in each download state. */
object ComposableSingletonsDownloadButtonKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The two Downloading buttons differ only in the float, 0.5 then 0.8, so any visible
            // difference between them comes from that value alone.
            DownloadButton(0.5f, DownloadState.Downloading)
            Spacer(Modifier.size(StilTheme.dimensions.margin1))
            DownloadButton(0.8f, DownloadState.Downloading)
            Spacer(Modifier.size(StilTheme.dimensions.margin1))
            DownloadButton(1f, DownloadState.Downloaded)
            Spacer(Modifier.size(StilTheme.dimensions.margin1))
            DownloadButton(0f, DownloadState.None)
        }
    }
}
