/*
 * Draws a centered Material 3 top app bar with a back button at the start and optional edit and
 * more-menu icon buttons at the end, all tinted with one text color. The caller supplies the title
 * and the click callbacks. Each optional button is composed only when its flag is true, so passing
 * a callback without setting its flag shows nothing. Colors and title style default to StilTheme
 * values.
 */
package se.sr.designsystem.composables.appbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * The preview turns both optional buttons on so the whole layout is visible, and it gives every
 * callback a no-op.
 */
@UiModePreview
@Composable
fun PreviewStilTopAppBar() {
    StilTheme {
        StilTopAppBar(
            title = "Example text",
            showEditButton = true,
            onEditPressed = {},
            showMenuButton = true,
            onMenuPressed = {},
            onBackPressed = {},
        )
    }
}

/**
 * The color and style defaults call StilTheme getters, so they are resolved when the bar is
 * composed, from the surrounding theme.
 */
@Composable
@JvmName("StilTopAppBar")
fun StilTopAppBar(
    title: String,
    showMenuButton: Boolean = false,
    onMenuPressed: () -> Unit = {},
    showEditButton: Boolean = false,
    onEditPressed: () -> Unit = {},
    onBackPressed: () -> Unit,
    backgroundColor: Color = StilTheme.colors.backgroundPrimary,
    textColor: Color = StilTheme.colors.foregroundPrimary,
    textStyle: TextStyle = StilTheme.typography.headingMediumStrong,
) {
    // Only the container and title colors are set here; textColor is also passed directly to the
    // Text and to each Icon tint, so the icons follow it without relying on the bar's own icon
    // colors.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = backgroundColor,
        titleContentColor = textColor,
    )
    // The title is limited to one line, so a long title is cut off instead of wrapping and making
    // the bar taller.
    CenterAlignedTopAppBar(
        title = {
            Text(
                modifier = Modifier.wrapContentWidth(),
                text = title,
                color = textColor,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = textStyle,
            )
        },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The back button is always shown, and onBackPressed has no default, so every
                // caller must provide one.
                Icon(
                    painter = painterResource(R.drawable.icon_back),
                    contentDescription = stringResource(R.string.acc_action_back),
                    tint = textColor,
                )
            }
        },
        actions = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // With both flags true, edit comes before menu because the Row places its children
                // in code order from the start; with both false, the actions slot holds an empty
                // Row.
                if (showEditButton) {
                    IconButton(
                        onClick = onEditPressed,
                        enabled = true,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_edit),
                            contentDescription = stringResource(R.string.edit),
                            tint = textColor,
                        )
                    }
                }
                if (showMenuButton) {
                    IconButton(
                        onClick = onMenuPressed,
                        enabled = true,
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.icon_more),
                            contentDescription = stringResource(R.string.menu),
                            tint = textColor,
                        )
                    }
                }
            }
        },
        colors = colors,
    )
}
