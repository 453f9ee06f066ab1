package se.sr.designsystem.composables.episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Usage: Use this menu at the end of the EpisodeCard
 * @param [modifier] The Modifier to be applied
 * @param [isEdit] Set to true if in EpisodeSelectionMode, make menu disappear.
 * @param [isExpired] Set to true if episode is expired, will disable menu
 * @param [onClicked] Click listener for menu
 */
@Composable
fun EpisodeMenu(
    modifier: Modifier = Modifier,
    isEdit: Boolean,
    isExpired: Boolean,
    onClicked: () -> Unit,
) {
    // The box stays clickable even in edit or expired state, so it keeps its size and its
    // accessibility label and role; the gating happens inside the click handler instead of through
    // the enabled flag.
    Box(
        modifier = modifier
            .size(StilTheme.dimensions.size6)
            .clickable(
                onClickLabel = stringResource(id = R.string.menu),
                role = Role.Button,
                onClick = {
                    if (!isEdit && !isExpired) {
                        // Reached only when neither editing nor expired, so taps in those states
                        // are swallowed silently.
                        onClicked()
                    }
                }
            ),
        contentAlignment = Alignment.TopEnd
    ) {
        // In edit or expired state the icon is tinted with the primary background colour, which
        // blends it into the background rather than removing it, so the layout does not shift.
        Icon(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.icon_more),
            tint = if (isEdit || isExpired) StilTheme.colors.backgroundPrimary else StilTheme.colors.foregroundSecondary,
            contentDescription = stringResource(id = R.string.menu)
        )
    }
}

/**
 * Previews cover the three visible states: normal, edit and expired.
 */
@UiModePreview
@Composable
fun PreviewEpisodeMenu() {
    StilTheme {
        EpisodeMenu(
            isEdit = false,
            isExpired = false,
            onClicked = {}
        )
    }
}

@UiModePreview
@Composable
fun PreviewEpisodeMenuEdit() {
    StilTheme {
        EpisodeMenu(
            isEdit = true,
            isExpired = false,
            onClicked = {}
        )
    }
}

@UiModePreview
@Composable
fun PreviewEpisodeMenuExpired() {
    StilTheme {
        EpisodeMenu(
            isEdit = false,
            isExpired = true,
            onClicked = {}
        )
    }
}
