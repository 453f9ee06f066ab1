/*
 * Wraps EpisodeCard in a ConstraintLayout so that a draggable card in edit mode narrows to leave
 * room for a drag-handle icon at its right edge, while every other card spans between both parent
 * edges. Most parameters pass straight through; some nullable texts become empty strings via
 * orEmpty, and a few are renamed onto EpisodeCard's slots. Two previews show the edit mode with a
 * handle and the normal mode built from mock data.
 */
package se.sr.designsystem.composables.episode

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * The handle appears only when isEditing and isDraggable are both true; isEditing alone keeps the
 * card at full width with no handle.
 */
@Composable
fun EpisodeCardDraggable(
    imageUrl: String? = "",
    progress: Float = 0f,
    programName: String? = "",
    showProgramName: Boolean,
    episodeTitle: String? = "",
    episodeDescription: String? = "",
    publishDate: String,
    publishTime: String,
    downloadState: String? = null,
    isInMyList: Boolean,
    isPlaying: Boolean = false,
    duration: String,
    timeLeft: String? = null,
    isEditing: Boolean = false,
    selected: StateFlow<List<Int>> = MutableStateFlow(emptyList()),
    episodeId: Int = 0,
    onPlayClicked: () -> Unit,
    onEpisodeMenuClicked: () -> Unit,
    isExpired: Boolean,
    hasSound: Boolean,
    isDraggable: Boolean = false,
    isNewEpisode: Boolean = false
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The icon reference is attached to a composable only in the handle branch below.
        val (episode, icon) = createRefs()

        // This condition must stay identical to the handle check further down, so the card's end
        // links to icon only when the handle is actually laid out.
        val modifier = if (isEditing && isDraggable) {
            Modifier.constrainAs(episode) {
                start.linkTo(parent.start)
                end.linkTo(icon.start)
                // fillToConstraints sizes the card to the gap between the parent's start and the
                // handle's start, i.e. the parent width minus size6.
                width = Dimension.fillToConstraints
            }
        } else {
            // No width Dimension is set here, so the card keeps ConstraintLayout's default sizing
            // between the two parent edges.
            Modifier.constrainAs(episode) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        }

        // EpisodeCard hands isDownloaded and isLive on to EpisodeInfo's isInMyList and isPlaying
        // slots, so the my-list and playing states go in through those two.
        EpisodeCard(
            modifier = modifier,
            imageUrl = imageUrl.orEmpty(),
            progress = progress,
            programName = programName.orEmpty(),
            showProgramName = showProgramName,
            episodeTitle = episodeTitle.orEmpty(),
            description = episodeDescription,
            publishDate = publishDate,
            publishTime = publishTime,
            subtitle = downloadState,
            isDownloaded = isInMyList,
            isLive = isPlaying,
            duration = duration,
            label = timeLeft.orEmpty(),
            isEditing = isEditing,
            selected = selected,
            episodeId = episodeId,
            onPlayClicked = onPlayClicked,
            onEpisodeMenuClicked = onEpisodeMenuClicked,
            isExpired = isExpired,
            isPlayable = hasSound,
            isNew = isNewEpisode
        )

        // Drag handle, only shown while editing a card that can be moved
        if (isEditing && isDraggable) {
            // The box is size6 wide but the icon only size4, and CenterEnd pushes the icon to the
            // right, leaving the rest as a gap next to the card; the 8dp top and bottom links
            // centre it vertically.
            Box(
                modifier = Modifier
                    .width(StilTheme.dimensions.size6)
                    .constrainAs(icon) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, margin = 8.dp)
                        bottom.linkTo(parent.bottom, margin = 8.dp)
                    },
                contentAlignment = Alignment.CenterEnd
            ) {
                Icon(
                    modifier = Modifier.size(StilTheme.dimensions.size4),
                    painter = painterResource(R.drawable.icon_handle),
                    contentDescription = stringResource(R.string.drag_to_move),
                    tint = StilTheme.colors.foregroundPrimary
                )
            }
        }
    }
}

/**
 * Positional arguments fill parameters in declaration order: "12 april" is publishDate, ""
 * publishTime, null downloadState, then isInMyList and isPlaying are false, "12 min" is duration
 * and "7 min left" timeLeft; the final false and true are isExpired and hasSound.
 */
@UiModePreview
@Composable
private fun PreviewEpisodeCardDraggable() {
    StilTheme {
        EpisodeCardDraggable(
            "",
            0f,
            "Program Name",
            showProgramName = true,
            "Episode Title",
            episodeDescription = "This is the Episode Description",
            "12 april",
            "",
            null,
            false,
            false,
            "12 min",
            "7 min left",
            isEditing = true,
            selected = MutableStateFlow(listOf()),
            episodeId = 0,
            onPlayClicked = { },
            onEpisodeMenuClicked = {},
            false,
            true,
            isDraggable = true
        )
    }
}

/**
 * isEditing is false, so the full-width branch is taken and no handle is drawn; omitted parameters
 * such as progress, programName and isPlaying keep their defaults.
 */
@UiModePreview
@SuppressLint("UnrememberedMutableState")
@Composable
private fun PreviewEpisodeCardTop() {
    StilTheme {
        val episode = episodeMocks()[0]

        EpisodeCardDraggable(
            imageUrl = episode.thumbnail,
            showProgramName = true,
            episodeTitle = episode.title,
            publishDate = episode.publishDate,
            publishTime = episode.publishTime,
            downloadState = episode.downloadState,
            isInMyList = false,
            duration = episode.durationInMinutes,
            timeLeft = episode.timeLeft,
            onPlayClicked = { },
            onEpisodeMenuClicked = { },
            hasSound = true,
            isEditing = false,
            isExpired = false,
            isNewEpisode = true
        )
    }
}
