/*
 * Draws one episode row: a header that places the artwork, the title block and the menu side by
 * side, then a label of up to two lines, the episode info section and a divider. Everything
 * arrives as parameters and is passed down. isExpired dims the image, disables the title, fades
 * the label and goes to the menu and the info section. isEditing makes the image selectable and
 * also reaches the menu and the info section. A preview shows three variants, and a helper turns a
 * download state into a localized string or null.
 */
package se.sr.designsystem.composables.episode

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.Episode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Composable
fun EpisodeCard(
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    progress: Float = 0f,
    programName: String = "",
    showProgramName: Boolean,
    episodeTitle: String = "",
    label: String = "",
    publishDate: String,
    publishTime: String,
    description: String? = null,
    isDownloaded: Boolean,
    isLive: Boolean = false,
    duration: String,
    subtitle: String? = null,
    isEditing: Boolean = false,
    selected: StateFlow<List<Int>> = MutableStateFlow(listOf()),
    episodeId: Int = 0,
    onPlayClicked: () -> Unit,
    onEpisodeMenuClicked: () -> Unit,
    isExpired: Boolean,
    isPlayable: Boolean,
    isNew: Boolean = false
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The layout fills the full width, so the menu's link to the parent end puts it at the
        // right edge of the row.
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The three references must be created before any child uses them in its constrainAs
            // block, because each child links to the others by these handles.
            val (image, title, menu) = createRefs()

            // The selection flow and episodeId are passed to the image together, and isEditing
            // controls whether it can be selected.
            EpisodeImage(
                modifier = Modifier
                    .padding(end = StilTheme.dimensions.size2)
                    .constrainAs(image) {
                        start.linkTo(parent.start)
                    },
                episodeId = episodeId,
                imageUrl = imageUrl,
                progress = progress,
                selection = selected,
                dimmed = isExpired,
                selectable = isEditing
            )

            // The title is linked to the image on the left, the menu on the right and the parent
            // on top and bottom. fillToConstraints then sizes it to the gap between image and menu
            // and to the row's height, not to the size of its own text.
            EpisodeTitle(
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(image.end)
                    end.linkTo(menu.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                programName = programName,
                showProgramName = showProgramName,
                episodeTitle = episodeTitle,
                isDisabled = isExpired
            )

            // Only the end edge is constrained, so the menu keeps its own size and the title
            // shrinks to fit around it.
            EpisodeMenu(
                modifier = Modifier.constrainAs(menu) {
                    end.linkTo(parent.end)
                },
                isExpired = isExpired,
                isEdit = isEditing,
                onClicked = onEpisodeMenuClicked
            )
        }

        // The label is drawn even when it is empty, which is the default. Expired episodes get
        // alpha 0.5 and others 1.0, and text past two lines ends in an ellipsis.
        Text(
            modifier = Modifier
                .padding(vertical = StilTheme.dimensions.size1)
                .alpha(if (isExpired) 0.5F else 1.0F),
            text = label,
            color = StilTheme.colors.foregroundPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = StilTheme.typography.bodySmall
        )

        // The arguments are passed by position, so their order must match EpisodeInfo's parameter
        // list. Several adjacent Booleans would still compile if they were swapped.
        EpisodeInfo(
            episodeTitle,
            publishDate,
            publishTime,
            duration,
            subtitle,
            description,
            isPlayable,
            isLive,
            { onPlayClicked() },
            isExpired,
            isEditing,
            isDownloaded,
            isNew
        )

        DividerComponent(
            modifier = Modifier.padding(top = StilTheme.dimensions.size2)
        )
    }
}

/**
 * The three cards cover these cases: downloading and not playable, live and playable with an empty
 * subtitle, and downloaded with a date label. The lint suppression applies because the default
 * selected flow is created without remember.
 */
@UiModePreview
@SuppressLint("UnrememberedMutableState")
@Composable
private fun PreviewEpisodeCard() {
    StilTheme {
        Column {
            EpisodeCard(
                imageUrl = "imageUrl",
                onPlayClicked = {},
                subtitle = "DOWNLOADING",
                programName = "lorem ipsum",
                showProgramName = true,
                episodeTitle = "lorem ipsum dolor sit amet consectetur adipiscing elit quisque faucibus ex sapien vitae pellentesque sem placerat in id cursus mi",
                publishDate = "Idag",
                publishTime = "13:22",
                isDownloaded = false,
                duration = "42m",
                isExpired = false,
                isPlayable = false,
                onEpisodeMenuClicked = {}
            )
            EpisodeCard(
                imageUrl = "imageUrl",
                onPlayClicked = {},
                subtitle = "",
                programName = "lorem ipsum",
                showProgramName = true,
                episodeTitle = "lorem ipsum dolor sit amet consectetur adipiscing elit quisque faucibus ex sapien vitae pellentesque sem placerat in id cursus mi",
                publishDate = "Idag",
                publishTime = "13:22",
                isDownloaded = false,
                duration = "42m",
                isExpired = false,
                isPlayable = true,
                isLive = true,
                onEpisodeMenuClicked = {}
            )
            EpisodeCard(
                imageUrl = "imageUrl",
                onPlayClicked = {},
                subtitle = "DOWNLOADED",
                programName = "lorem ipsum",
                showProgramName = true,
                label = "13 jun 2024",
                episodeTitle = "lorem ipsum dolor sit amet consectetur adipiscing elit quisque faucibus ex sapien vitae pellentesque sem placerat in id cursus mi",
                publishDate = "Idag",
                publishTime = "13:22",
                isDownloaded = true,
                duration = "42m",
                isExpired = false,
                isPlayable = true,
                onEpisodeMenuClicked = {}
            )
        }
    }
}

/**
 * DOWNLOADING and DOWNLOADED map to string resources, and every other state gives null. The
 * function is Composable because stringResource needs a composition. Its nullable result fits
 * EpisodeCard's nullable subtitle parameter.
 */
@Composable
fun getDownloadStringFromDownloadState(state: Episode.DownloadState) = when (state) {
    Episode.DownloadState.DOWNLOADING -> stringResource(id = R.string.downloading)
    Episode.DownloadState.DOWNLOADED -> stringResource(id = R.string.downloaded)
    else -> null
}
