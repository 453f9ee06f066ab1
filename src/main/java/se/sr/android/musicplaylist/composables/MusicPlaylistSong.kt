/*
 * Draws one playlist song row: a decorative waveform icon, a gap, then a selectable text column
 * with the description as a headline and at most one secondary line beneath it. The secondary line
 * is picked from the artist and composer values, and nothing is drawn when that pick yields null
 * or an empty string. The two previews show the row without a composer and with a long placeholder
 * composer.
 */
package se.sr.android.musicplaylist.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.android.R

@Composable
internal fun MusicPlaylistSong(
    description: String,
    artist: String,
    composer: String? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = StilTheme.dimensions.size2, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.img_companion_waveform),
            contentDescription = null,
            modifier = Modifier
                .size(StilTheme.dimensions.size3)
                .padding(StilTheme.dimensions.size0),
            tint = StilTheme.colors.foregroundSecondaryStatic,
        )
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))

        // Lets the user select and copy both text lines.
        SelectionContainer {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(description, color = StilTheme.colors.foregroundPrimary, style = StilTheme.typography.headingSmallStrong, textAlign = TextAlign.Left)
                // Show the artist when the composer is already part of the description, otherwise the composer line
                (
                    if (!composer.isNullOrEmpty() && description.contains(composer) && artist != composer) {
                        artist
                    } else if (!composer.isNullOrEmpty()) {
                        // The composer is inserted into the localized resource string with
                        // String.format.
                        stringResource(R.string.STIL_COMPANION_MUSIC_COMPOSER).format(composer)
                    } else {
                        null
                    }
                    )?.let {
                    // The artist branch can return an empty artist, so this check keeps an empty
                    // line from being drawn.
                    if (it.isNotEmpty()) {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = StilTheme.dimensions.size1),
                            color = StilTheme.colors.foregroundPrimary,
                            style = StilTheme.typography.labelSmall,
                            textAlign = TextAlign.Left,
                        )
                    }
                }
            }
        }
    }
}

@UiModePreview
@Composable
fun PreviewSong() {
    StilTheme {
        // With no composer, only the headline is shown.
        MusicPlaylistSong("Artist - Song title", "Artist")
    }
}

@UiModePreview
@Composable
fun PreviewSongLong(
    @PreviewParameter(LoremIpsum::class) composer: String,
) {
    StilTheme {
        // The placeholder text is cut to 200 characters to test wrapping of a long composer line.
        MusicPlaylistSong("Artist - Song title", "Artist", composer.take(200))
    }
}
