/*
 * Shows one message from the playlist_empty_message string resource, using StilTheme colors,
 * typography and spacing, and includes a preview that renders the message inside StilTheme.
 */
package se.sr.android.musicplaylist.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun EmptyMusicPlaylist() {
    // The box takes the full width but only as much height as the text needs, and it pins the
    // message to the top center.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The padding uses the theme sizes size2 horizontally and size3 vertically, so the spacing
        // follows StilTheme dimensions.
        Text(
            modifier = Modifier.padding(
                horizontal = StilTheme.dimensions.size2,
                vertical = StilTheme.dimensions.size3,
            ),
            text =
                stringResource(
                    R.string.playlist_empty_message,
                ),
            color = StilTheme.colors.foregroundPrimary,
            style = StilTheme.typography.headingLarge,
        )
    }
}

/**
 * StilTheme wraps the call because the colors, typography and dimensions read in
 * EmptyMusicPlaylist come from that theme.
 */
@UiModePreview
@Composable
fun PreviewEmptyMusicPlaylist() {
    StilTheme {
        EmptyMusicPlaylist()
    }
}
