/*
 * Three composable values each place a single episode menu on the primary background. Together
 * they cover the download and started flag pairs false/false, false/true and true/false.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.designsystem.StilTheme

internal val `menuLambda-1`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ), contentAlignment = Alignment.TopStart) {
        // The trailing empty block fills the menu's last, function-typed parameter, so anything
        // the menu reports through it is ignored.
        EpisodeMenu(isDownloadable = false, isStarted = false) {}
    }
}


internal val `menuLambda-2`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ), contentAlignment = Alignment.TopStart) {
        EpisodeMenu(isDownloadable = false, isStarted = true) {}
    }
}


internal val `menuLambda-3`: @Composable () -> Unit = {
        Box(modifier = Modifier.background(
            color = StilTheme.colors.backgroundPrimary,
        ), contentAlignment = Alignment.TopStart) {
        EpisodeMenu(isDownloadable = true, isStarted = false) {}
    }
}
