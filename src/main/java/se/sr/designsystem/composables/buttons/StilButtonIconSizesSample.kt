/*
 * Renders the same outlined, icon-only StilButton four times at the sizes LARGE, MEDIUM, SMALL and
 * X_SMALL, top to bottom in a horizontally centred Column. The icon, the type and the empty click
 * handler are the same in each call, so size is the only input that varies. No state or color
 * argument is passed.
 */
package se.sr.designsystem.composables.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import se.sr.designsystem.R

internal object StilButtonIconSizesSample {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Column places its children in the order they are called, so these buttons appear
            // from LARGE down to X_SMALL, and reordering the calls changes the on-screen order.
            StilButton(
                content = StilButtonContent.IconOnly(icon = R.drawable.icon_notificationson),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.LARGE,
                onClick = {},
            )
            StilButton(
                content = StilButtonContent.IconOnly(icon = R.drawable.icon_notificationson),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.MEDIUM,
                onClick = {},
            )
            StilButton(
                content = StilButtonContent.IconOnly(icon = R.drawable.icon_notificationson),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.SMALL,
                onClick = {},
            )
            StilButton(
                content = StilButtonContent.IconOnly(icon = R.drawable.icon_notificationson),
                type = StilButtonType.OUTLINED,
                size = StilButtonSize.X_SMALL,
                onClick = {},
            )
        }
    }
}
