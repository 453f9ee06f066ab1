/*
 * Draws an episode thumbnail as a 16:9 cropped image with a thin progress bar under it. When
 * selectable, a selector icon is centred over the image, and whether it looks active depends on
 * episodeId being in the list collected from the selection flow. Being dimmed or selectable fades
 * the image to half opacity. The bar is hidden at zero progress unless the thumbnail is dimmed.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.ImageComponent
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The selection flow is read only in selectable mode, so callers that never select can keep the
 * empty default.
 */
@Composable
fun EpisodeImage(
    modifier: Modifier = Modifier,
    episodeId: Int = 0,
    imageUrl: String = "",
    progress: Float = 0f,
    selection: StateFlow<List<Int>> = MutableStateFlow(listOf()),
    dimmed: Boolean,
    selectable: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box stacks the selector icon on top of the image, and TopStart anchors the image while
        // the icon aligns itself to the centre.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            ImageComponent(
                imageUrl = imageUrl,
                modifier = Modifier
                    .clip(RoundedCornerShape(StilTheme.dimensions.size0))
                    .background(StilTheme.colors.foregroundTertiary)
                    .width(StilTheme.dimensions.size10)
                    .aspectRatio(16f / 9f)
                    .alpha(if (dimmed || selectable) 0.5f else 1f),
                null,
                contentScale = ContentScale.Crop,
            )
            if (selectable) {
                // This is collected only inside the selectable branch, so a non-selectable
                // thumbnail never subscribes to the flow. Collection follows the lifecycle, and
                // the icon recomposes whenever the list changes.
                val selectedIds by selection.collectAsStateWithLifecycle()
                Icon(
                    painter = if (selectedIds.contains(episodeId)) {
                        painterResource(R.drawable.icon_selectoractive)
                    } else {
                        painterResource(R.drawable.icon_selectorinactive)
                    },
                    contentDescription = stringResource(R.string.acc_action_select),
                    modifier = Modifier.align(Alignment.Center),
                    tint = StilTheme.colors.foregroundPrimary,
                )
            }
        }
        Spacer(Modifier.size(StilTheme.dimensions.size1))
        // The lambda caps progress at 1, so a value of 1.3 draws a full bar rather than
        // overflowing the track.
        LinearProgressIndicator(
            progress = { min(progress, 1f) },
            modifier = Modifier
                .width(StilTheme.dimensions.size10)
                .height(2.dp)
                .clip(CircleShape)
                .alpha(
                    if (dimmed) 0.5f else {
                        // At zero progress the bar gets alpha 0 but still takes its 2dp height, so
                        // thumbnails keep the same layout whether or not playback has started. A
                        // dimmed thumbnail shows the bar at 0.5 even when progress is 0.
                        if (progress > 0f) 1f else 0f
                    },
                ),
            color = StilTheme.colors.foregroundPrimary,
            trackColor = StilTheme.colors.foregroundQuaternary,
            gapSize = 0.dp,
            drawStopIndicator = {},
        )
    }
}

/**
 * With the default empty URL and zero progress, the preview shows only the tertiary background
 * box, and the progress bar is invisible.
 */
@UiModePreview
@Composable
private fun PreviewEpisodeImage() {
    StilTheme {
        EpisodeImage(modifier = Modifier, dimmed = false, selectable = false, selection = MutableStateFlow(listOf()))
    }
}
