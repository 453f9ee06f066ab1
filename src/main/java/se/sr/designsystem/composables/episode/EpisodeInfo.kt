/*
 * Renders one row of episode metadata: an optional "new" badge, a dotted row of text items, and a
 * play/pause button. The row gets every value from the caller and keeps no state, so what appears
 * depends only on the flags passed in. The dotted row takes the remaining width through
 * weight(1f), leaving the badge and button at their natural sizes.
 */
package se.sr.designsystem.composables.episode

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DottedRowView
import se.sr.designsystem.composables.StilBadge
import se.sr.designsystem.composables.buttons.StilButton
import se.sr.designsystem.composables.buttons.StilButtonContent
import se.sr.designsystem.composables.buttons.StilButtonSize
import se.sr.designsystem.composables.buttons.StilButtonType
import se.sr.designsystem.util.DottedRowItemData
import se.sr.designsystem.util.RowColor
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun EpisodeInfo(
    episodeTitle: String,
    publishDate: String,
    publishTime: String,
    duration: String,
    label: String?,
    description: String?,
    isPlayable: Boolean,
    isPlaying: Boolean,
    onPlayClicked: () -> Unit,
    unPlayable: Boolean,
    isLive: Boolean,
    isInMyList: Boolean,
    isNew: Boolean,
) {
    // When unPlayable, this alpha and the one on DottedRowView multiply, so the dotted text draws
    // at 0.5 × 0.5 = 0.25 opacity while the badge stays at 0.5.
    Row(
        modifier = Modifier
            .alpha(if (unPlayable) 0.5f else 1f)
            .defaultMinSize(minHeight = StilTheme.dimensions.size4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null when the episode is not in the list, so the matching ?.let below adds no item.
        val inMyListString = if (isInMyList) {
            stringResource(id = R.string.in_my_list)
        } else {
            null
        }
        if (isNew) {
            StilBadge(stringResource(id = R.string.new_tag))
            Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
        }
        DottedRowView(
            modifier = Modifier
                .weight(1f)
                .alpha(if (unPlayable) 0.5f else 1f),
            items = mutableListOf<DottedRowItemData>().apply {
                // Date, time and duration always come first in that fixed order, styled as
                // secondary. An empty string still becomes an item.
                addAll(
                    listOf(publishDate, publishTime, duration).map {
                        DottedRowItemData(text = it, color = RowColor.SECONDARY)
                    }
                )
                // The optional primary items follow in the order label, my-list text, description,
                // and each null one is skipped.
                label?.let { add(DottedRowItemData(text = it, color = RowColor.PRIMARY)) }
                inMyListString?.let { add(DottedRowItemData(text = it, color = RowColor.PRIMARY)) }
                description?.let { add(DottedRowItemData(text = it, color = RowColor.PRIMARY)) }
            }
        )
        // All three conditions must hold. For example, isPlayable = true with isLive = true shows
        // no button.
        if (!isLive && !unPlayable && isPlayable) {
            StilButton(
                content = StilButtonContent.IconOnly(
                    when {
                        isPlaying -> R.drawable.icon_pause
                        else -> R.drawable.icon_play
                    }
                ),
                contentDescription = when {
                    // The title is formatted into the accessibility string, so the label names the
                    // episode that the button acts on.
                    isPlaying -> String.format(stringResource(R.string.acc_card_pause_title), episodeTitle)
                    else -> String.format(stringResource(R.string.acc_card_play_title), episodeTitle)
                },
                onClick = { onPlayClicked() },
                type = StilButtonType.FILLED,
                size = StilButtonSize.X_SMALL
            )
        }
    }
}

/**
 * With isNew and isInMyList set, this preview shows the badge, the my-list item and a play icon.
 */
@UiModePreview
@Composable
private fun PreviewEpisodeInfo() {
    StilTheme {
        EpisodeInfo(
            episodeTitle = "Episode info",
            publishDate = "Idag",
            publishTime = "12:00",
            duration = "30 min",
            label = null,
            description = null,
            isPlayable = true,
            isPlaying = false,
            onPlayClicked = {},
            unPlayable = false,
            isLive = false,
            isInMyList = true,
            isNew = true,
        )
    }
}
