/*
 * Builds two pieces of composable sample content on the theme's primary background: one stacks
 * EpisodeActionRow variants that differ in RowViewOption, drawable and text length, the other
 * stacks EpisodeDownloadRow once per DownloadState. The two lambdas share no state beyond theme
 * lookups and do not call each other.
 */
package se.sr.designsystem.composables.row

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.domain.models.episode.DownloadState

/**
 * As vals of an object, each lambda is created once, on first access to the object, and the same
 * instance is reused on every call.
 */
internal object ComposableSingletons {

    // Sample content showing the EpisodeActionRow variants.
    val lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    StilTheme.colors.backgroundPrimary,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes only text, so view option, drawable and enabled state come from
            // EpisodeActionRow's defaults.
            EpisodeActionRow(
                text = "P4 Blekinge",
            )
            // In a Column only the Spacer's height, margin2, separates the rows.
            Spacer(
                modifier = Modifier.size(StilTheme.dimensions.margin2),
            )
            EpisodeActionRow(
                text = "P4 Blekinge",
                modifier = Modifier.wrapContentSize(),
                rowViewOption = RowViewOption.ICON_LEFT,
                leadingDrawable = R.drawable.icon_followinactive,
            )
            Spacer(
                modifier = Modifier.size(StilTheme.dimensions.margin2),
            )
            // Same drawable resource as the ICON_LEFT row, so only the view option differs between
            // the two.
            EpisodeActionRow(
                text = "P4 Blekinge",
                modifier = Modifier.wrapContentSize(),
                rowViewOption = RowViewOption.IMAGE,
                leadingDrawable = R.drawable.icon_followinactive,
            )
            Spacer(
                modifier = Modifier.size(StilTheme.dimensions.margin2),
            )
            EpisodeActionRow(
                text = "P4 Blekinge",
                modifier = Modifier.wrapContentSize(),
                rowViewOption = RowViewOption.NO_ICON,
            )

            // No Spacer precedes this row, so it sits directly under the NO_ICON row; IMAGE is
            // used here without a leadingDrawable.
            EpisodeActionRow(
                text = "Mer från Radiokorrespondenterna Ryssland och några andra",
                modifier = Modifier.wrapContentSize(),
                rowViewOption = RowViewOption.IMAGE,
                enabled = true,
            )
        }
    }

    // Sample content showing the EpisodeDownloadRow in each download state.
    val lambda2: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(
                StilTheme.colors.backgroundPrimary,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row gets fresh flows with fixed values that never change, and progress is 0.8
            // in all three rows, so only downloadState differs; clicks do nothing.
            EpisodeDownloadRow(
                progress = MutableStateFlow(0.8f),
                downloadState = MutableStateFlow(DownloadState.None),
                onDownloadClick = {},
            )
            EpisodeDownloadRow(
                progress = MutableStateFlow(0.8f),
                downloadState = MutableStateFlow(DownloadState.Downloading),
                onDownloadClick = {},
            )
            EpisodeDownloadRow(
                progress = MutableStateFlow(0.8f),
                downloadState = MutableStateFlow(DownloadState.Downloaded),
                onDownloadClick = {},
            )
        }
    }
}
