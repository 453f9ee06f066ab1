/*
 * Draws a small square download control whose picture follows a DownloadState. While downloading,
 * it shows a thin progress ring with a stop icon centred on it. Once downloaded, it shows the
 * active download icon, and in every other shown state the inactive one. Progress arrives as a
 * percentage and is scaled to the 0..1 range the ring expects. A light/dark preview function sits
 * beside the composable.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.domain.models.episode.DownloadState

@Composable
fun DownloadButton(
    progress: Float,
    downloadState: DownloadState
) {
    // The box fixes the control's footprint at size3 with the primary background, so switching
    // states never changes layout size; each child re-centres itself with align(Center) despite
    // the TopStart default.
    Box(
        modifier = Modifier
            .size(StilTheme.dimensions.size3)
            .background(StilTheme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {
        when (downloadState) {
            DownloadState.Downloading -> {
                // The ring is 20dp inside the size3 box, so the stop icon and ring share one
                // centre.
                CircularProgressIndicator(
                    // progress is given in percent
                    progress = { progress / 100 },
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    color = StilTheme.colors.foregroundPrimary,
                    strokeWidth = 1.5.dp,
                    trackColor = StilTheme.colors.foregroundTertiary,
                    strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp
                    )
                    // At 12dp the stop icon fits inside the 20dp ring; Color.Unspecified applies
                    // no tint, so the drawable keeps its own colours.
                    Icon(
                        painter = painterResource(R.drawable.icon_stop),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.Center),
                        tint = Color.Unspecified
                    )
                }
                DownloadState.Downloaded -> {
                    // The null contentDescription means accessibility services get no label for
                    // this icon, as with the other two icons here.
                    Icon(
                        painter = painterResource(R.drawable.icon_downloadactive),
                        contentDescription = null,
                        modifier = Modifier
                            .size(StilTheme.dimensions.size3)
                            .align(Alignment.Center),
                        tint = StilTheme.colors.foregroundPrimary
                    )

                }
                is DownloadState.Failed, DownloadState.None -> {
                    Icon(
                        painter = painterResource(R.drawable.icon_downloadinactive),
                        contentDescription = null,
                        modifier = Modifier
                            .size(StilTheme.dimensions.size3)
                            .align(Alignment.Center),
                        tint = StilTheme.colors.foregroundPrimary
                    )
                }
            }
        }
    }

    /**
     * Renders three StilButton variants (tonal, text, and filled inverted) with the same label
     * inside StilTheme, once for the light and once for the dark theme.
     */
    @Composable
    @PreviewLightDark
    fun DownloadButtonPreview() {
        StilTheme {
            // The buttons are spaced by size3, the same dimension that sizes the download control.
            Column(verticalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size3)) {
                StilButton(
                    content = StilButtonContent.TextOnly(stringResource(R.string.button_secondary)),
                    type = StilButtonType.TONAL,
                    onClick = {},
                )
                StilButton(
                    content = StilButtonContent.TextOnly(stringResource(R.string.button_secondary)),
                    type = StilButtonType.TEXT,
                    onClick = {},
                )
                StilButton(
                    content = StilButtonContent.TextOnly(stringResource(R.string.button_secondary)),
                    type = StilButtonType.FILLED,
                    color = StilButtonColor.INVERTED,
                    onClick = {},
                )
            }
        }
    }
