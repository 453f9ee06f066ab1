/*
 * Draws the master switch for the MAIN notification channel. Its checked state comes from the
 * shared channel-to-enabled map flow, and each toggle is passed to the caller tagged with MAIN,
 * using the same callback shape as the per-group rows. A fixed theme spacer below the switch
 * separates it from the content that follows in the parent.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.R
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.SwitchRow

@Composable
fun MainSwitchRowItem(
    onSwitched: (Boolean, NotificationChannelInstance) -> Unit,
    channelState: StateFlow<Map<NotificationChannelInstance, Boolean>>,
) {
    // If MAIN is missing from the map, the switch renders as off rather than failing.
    val isOn = channelState.collectAsStateWithLifecycle().value[NotificationChannelInstance.MAIN]
        ?: false
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The wrapper is remembered per handler only, because the channel it reports is always
        // MAIN.
        SwitchRow(
            text = stringResource(id = R.string.notifications_main_activation_title),
            style = StilTheme.typography.headingMediumStrong,
            checked = isOn,
            onSwitched = remember(onSwitched) {
                { active: Boolean ->
                    onSwitched(
                        active,
                        NotificationChannelInstance.MAIN
                    )
                }
            }
        )
        Spacer(modifier = Modifier.size(StilTheme.dimensions.size3))
    }
}

@Composable
@PreviewScreenSizes
fun PreviewMainSwitchRowItemScreens() {
    StilTheme {
        // The preview seeds MAIN as enabled, so the switch renders checked.
        MainSwitchRowItem(
            onSwitched = { _, _ -> },
            channelState = MutableStateFlow(mapOf(NotificationChannelInstance.MAIN to true))
        )
    }
}
