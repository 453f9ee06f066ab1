/*
 * Collects the current queue entry from a StateFlow with lifecycle awareness and picks which alert
 * to draw for it; each alert's callbacks hand that same entry back to the caller's onDismiss or
 * onShow.
 */
package se.sr.android.structure.useralert.composables

import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.sr.android.structure.useralert.util.UserAlertQueueEntity
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@Composable
fun UserAlertContainer(
    showState: StateFlow<UserAlertQueueEntity>,
    onDismiss: (UserAlertQueueEntity) -> Unit,
    onShow: (UserAlertQueueEntity) -> Unit
) {
    // Each new value in showState recomposes this and swaps the alert; collection pauses while the
    // lifecycle is below STARTED.
    when (val entry = showState.collectAsStateWithLifecycle().value) {
        is UserAlertQueueEntity.Vma -> VmaAlert(
            vmaList = entry.vmaList,
            onDismissed = { onDismiss(entry) },
            onMessageClicked = { onShow(entry) }
        )
        // Asm has no action, so only onDismiss is wired.
        UserAlertQueueEntity.Asm -> AsmAlert(onDismissed = { onDismiss(entry) })
        UserAlertQueueEntity.Connectivity -> ConnectivityAlert(
            onDismissed = { onDismiss(entry) },
            onAction = { onShow(entry) }
        )
        UserAlertQueueEntity.Empty -> {
            // Nothing queued: render an empty placeholder
            Box(modifier = Modifier.size(0.dp))
        }
    }
}

@AllCustomPreviews
@Composable
fun PreviewUserAlertContainer() {
    StilTheme {
        // The Empty state makes the preview draw only the zero-size box.
        UserAlertContainer(kotlinx.coroutines.flow.MutableStateFlow(UserAlertQueueEntity.Empty), {}, {})
    }
}
