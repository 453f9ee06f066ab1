/*
 * Renders a bottom menu as a vertical list of tappable rows, one for each ButtonMenuAction, in
 * list order. Each row shows an optional icon next to a label, with dividers between rows. A tap
 * runs that row's action and then calls onClose, so the caller decides how the menu is dismissed.
 * The preview function wraps a three-item sample in StilTheme.
 */
package se.sr.designsystem.composables.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.sr.designsystem.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.DividerComponent
import se.sr.android.ui.theme.util.UiModePreview

@Composable
fun BottomMenuWithActions(
    buttonMenuActions: List<ButtonMenuAction>,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // The caller's modifier is applied only to this outer column, which paints the theme
    // background; the rows build their own modifiers from scratch.
    Column(
        modifier.background(StilTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws nothing but the empty background column.
        buttonMenuActions.forEach {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        // Run the chosen action, then close the menu
                        it.action()
                        // onClose runs after the action on every tap, so the action still runs
                        // before the menu is closed.
                        onClose()
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With a null icon, both the icon and its spacer are skipped, so the label
                    // starts at the row's left edge.
                    if (it.icon != null) {
                        Icon(
                            painter = painterResource(id = it.icon),
                            contentDescription = "Ikon",
                            modifier = Modifier.requiredSize(StilTheme.dimensions.size3),
                            tint = StilTheme.colors.foregroundPrimary
                        )
                        // The spacer is inside the icon branch, so the gap is only added when an
                        // icon precedes the label.
                        Spacer(modifier = Modifier.size(StilTheme.dimensions.size1))
                    }
                    // weight(1f) lets the label fill the width left after the icon, and its
                    // vertical size2 padding sets the row's tap height.
                    Text(
                        text = it.text,
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                horizontal = 0.dp,
                                vertical = StilTheme.dimensions.size2,
                            ),
                        color = StilTheme.colors.foregroundPrimary,
                        style = StilTheme.typography.headingMedium
                    )
                }
                // Divider between items, none after the last one
                if (buttonMenuActions.last() != it) DividerComponent()
            }
        }
    }
}

@UiModePreview
@Composable
fun PreviewBottomMenuWithActions() {
    StilTheme {
        // Only the second sample has an icon, so the preview shows rows both with and without one.
        val buttonMenuActions = listOf(
            ButtonMenuAction(
                text = "Action 1",
            ) { },
            ButtonMenuAction(
                text = "Action 2",
                icon = R.drawable.icon_followinactive,
            ) { },
            ButtonMenuAction(
                text = "Action 3",
            ) { }
        )
        BottomMenuWithActions(
            buttonMenuActions = buttonMenuActions,
            onClose = { },
        )
    }
}
