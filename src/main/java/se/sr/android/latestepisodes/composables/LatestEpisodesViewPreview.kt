/*
 * Renders LatestEpisodesView in light and dark previews with zero padding and no-op callbacks, so
 * nothing happens on tap.
 */
package se.sr.android.latestepisodes.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilPreview

@PreviewLightDark
@Composable
private fun LatestEpisodesViewPreview() {
    StilPreview(padding = 0.dp) {
        LatestEpisodesView(onBackPressed = { }, onEpisodeClicked = { }, onShareEpisode = {})
    }
}
