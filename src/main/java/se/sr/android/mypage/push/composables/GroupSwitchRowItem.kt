/*
 * Draws one headed switch row for a given notification channel. Its checked state is looked up in
 * a shared channel-to-enabled map flow. Each toggle goes to the caller paired with that channel,
 * so several rows can share one flow and one handler.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.listitems.SwitchRow

@Composable
fun GroupSwitchRowItem(
    title: String,
    groupChannel: NotificationChannelInstance,
    channelState: StateFlow<Map<NotificationChannelInstance, Boolean>>,
    onSwitched: (Boolean, NotificationChannelInstance) -> Unit,
) {
    // A channel absent from the map shows as off, and the flow is collected only while the
    // lifecycle is at least started.
    val isOn = channelState.collectAsStateWithLifecycle().value[groupChannel] ?: false
    val textStyle = StilTheme.typography.headingMediumStrong
    // Keyed on both inputs, so a changed handler or channel yields a fresh wrapper instead of
    // reporting toggles for a stale channel.
    val lOnSwitched = remember(onSwitched, groupChannel) {
        { active: Boolean -> onSwitched(active, groupChannel) }
    }
    SwitchRow(
        text = title,
        style = textStyle,
        checked = isOn,
        onSwitched = lOnSwitched
    )
}

@Composable
@PreviewScreenSizes
fun PreviewGroupSwitchRowItem() {
    StilTheme {
        GroupSwitchRowItem(
            title = "Group 1",
            groupChannel = NotificationChannelInstance.MAIN,
            channelState = MutableStateFlow(mapOf(NotificationChannelInstance.MAIN to true)),
            onSwitched = { _, _ -> }
        )
    }
}
