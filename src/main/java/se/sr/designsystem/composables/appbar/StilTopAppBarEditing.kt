/*
 * Draws a centered top app bar with a back button on the left and one action button on the right.
 * The caller supplies both click handlers, and the bar holds no state. Colors and text style
 * default to StilTheme values, so it must be called inside StilTheme. The foreground color tints
 * the title and both icons.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Wraps the bar in StilTheme so the theme-based defaults resolve, and passes no-op handlers.
 */
@UiModePreview
@Composable
fun PreviewStilTopAppBarEditing() = StilTheme {
    Column {
        StilTopAppBarEditing(
            onEditPressed = {},
            onBackPressed = {},
        )
    }
}

@Composable
fun StilTopAppBarEditing(
    onEditPressed: () -> Unit,
    onBackPressed: () -> Unit,
    backgroundColor: Color = StilTheme.colors.backgroundPrimary,
    foregroundColor: Color = StilTheme.colors.foregroundPrimary,
    textStyle: TextStyle = StilTheme.typography.headingMediumStrong,
) {
    // containerColor sets the bar background, and titleContentColor repeats the color already
    // given to the Text.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = "",
                modifier = Modifier.wrapContentWidth(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle,
                color = foregroundColor,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onBackPressed,
            ) {
                // Tinted with foregroundColor so it matches the title.
                Icon(
                    painter = painterResource(R.drawable.icon_back),
                    contentDescription = stringResource(R.string.acc_action_back),
                    tint = foregroundColor,
                )
            }
        },
        actions = {
            IconButton(
                onClick = onEditPressed,
                enabled = true,
            ) {
                // Shows the delete drawable and label, while taps go to onEditPressed. The button
                // is always enabled.
                Icon(
                    painter = painterResource(R.drawable.icon_delete),
                    contentDescription = stringResource(R.string.delete),
                    tint = foregroundColor,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = backgroundColor,
            titleContentColor = foregroundColor,
        ),
    )
}
