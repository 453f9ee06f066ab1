/*
 * Draws one playlist entry as a full-width tappable row: an optional category line (with a live
 * badge in front), then a thumbnail next to the title and a "subtitle · duration" line, then a
 * divider. The row keeps no state of its own. The caller passes in whether it is highlighted and
 * what a tap does, through isActive and onClick. All colors, spacing and text styles are read from
 * StilTheme, so callers and the preview must render it inside StilTheme.
 */
package se.sr.android.player.playlist.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.designsystem.composables.ImageComponent
import se.sr.designsystem.composables.LiveBadge
import se.sr.android.R

/**
 * Every text field is shown as given, with no formatting, so duration must already be a display
 * string. imageUrl is passed straight to ImageComponent.
 */
@Composable
fun PlaylistListItem(
    title: String,
    subtitle: String,
    duration: String,
    category: String?,
    imageUrl: String,
    isActive: Boolean,
    isLive: Boolean,
    onClick: () -> Unit
) {
    // The active row swaps the usual secondary background for a foreground color token, which sets
    // the current item apart from its neighbours.
    val backgroundColor = if (isActive) {
        StilTheme.colors.foregroundQuaternaryStatic
    } else {
        StilTheme.colors.backgroundSecondaryStatic
    }
    // The clickable modifier sits on the full-width Box, so a tap anywhere in the row, including
    // the padding and the divider area, calls onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        // The bottom padding (size1) is smaller than the other three sides (size2), so the row
        // sits a little closer to the divider below than to its top edge.
        Column(
            modifier = Modifier.padding(
                start = StilTheme.dimensions.size2,
                top = StilTheme.dimensions.size2,
                end = StilTheme.dimensions.size2,
                bottom = StilTheme.dimensions.size1
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty category hides this whole block, spacer included, so isLive shows
            // nothing unless a category is also given.
            if (!category.isNullOrEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (isLive) {
                        LiveBadge(
                            text = stringResource(id = R.string.live_badge)
                        )
                        // The spacer goes inside the isLive branch, so the category text only gets
                        // a gap when a badge is shown in front of it.
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
                    }
                    Text(
                        color = StilTheme.colors.foregroundPrimaryStatic,
                        text = category,
                        style = StilTheme.typography.headingSmallStrong,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The aspect ratio sets the width from the fixed height: width is size4 ×
                // 1.777777778, which is about 16:9.
                ImageComponent(
                    imageUrl,
                    modifier = Modifier
                        .padding(end = StilTheme.dimensions.size2)
                        .height(StilTheme.dimensions.size4)
                        .aspectRatio(1.777777778f)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Long titles wrap to a second line and then end in an ellipsis. Because the
                    // title can take two lines, rows can differ in height.
                    Text(
                        color = StilTheme.colors.foregroundPrimaryStatic,
                        text = title,
                        style = StilTheme.typography.headingSmallStrong,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.size(StilTheme.dimensions.size0))
                    // Subtitle and duration are joined with a middle dot, so "Subtitle" and "1 tim
                    // 27 min" show as "Subtitle · 1 tim 27 min". This line is cut to one line.
                    Text(
                        color = StilTheme.colors.foregroundPrimaryStatic,
                        text = "$subtitle \u00b7 $duration",
                        style = StilTheme.typography.labelSmallStrong,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // The divider keeps the same side insets as the content column, so it lines up with the
        // text rather than running edge to edge.
        DividerComponent(
            modifier = Modifier.padding(
                start = StilTheme.dimensions.size2,
                end = StilTheme.dimensions.size2
            ),
            color = StilTheme.colors.foregroundSecondaryStatic
        )
    }
}

@Preview
@Composable
fun PreviewPlaylistListItem() {
    StilTheme {
        // The preview uses the inactive, non-live case with a category. It shows the category line
        // without a badge, and the click handler does nothing.
        PlaylistListItem(
            title = "Title",
            subtitle = "Subtitle",
            duration = "1 tim 27 min",
            category = "Category",
            imageUrl = "https://images.example/preview.jpg",
            isActive = false,
            isLive = false
        ) { }
    }
}
