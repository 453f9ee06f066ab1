/*
 * Stacks four UserAlertContainer instances in a full-size cyan Column, one for each queue state:
 * Empty, Connectivity, Asm, and a Vma entry with a single sample message. Every container gets
 * no-op dismiss and show callbacks.
 */
package se.sr.android.structure.useralert.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.android.structure.useralert.util.UserAlertQueueEntity
import se.sr.domain.models.vma.VmaMessage
import java.util.Date

/**
 * Exposes one composable lambda, and invoking lambda1 draws the whole set of containers.
 */
public object UserAlertContainerSingletons {
    /**
     * Each state is wrapped through MutableStateFlow before it is passed in as showState.
     */
    public val lambda1: @Composable () -> Unit = {
        val noAlerts =
            MutableStateFlow(UserAlertQueueEntity.Empty)
        val asmAlert =
            MutableStateFlow(UserAlertQueueEntity.Asm)
        val connectivityAlert =
            MutableStateFlow(UserAlertQueueEntity.Connectivity)
        val vmaAlert =
            MutableStateFlow(
                UserAlertQueueEntity.Vma(
                    listOf(VmaMessage("id", "description", listOf("area1", "area2"), Uri.parse("uri"), Date(0))),
                ),
            )

        Column(
            modifier = Modifier.fillMaxSize().background(Color.Cyan),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Empty state comes first, and whatever it shows, if anything, is decided inside
            // UserAlertContainer.
            UserAlertContainer(showState = noAlerts, onDismiss = {}, onShow = {})
            // Each container receives its own flow, created inside the lambda, so the four states
            // never share a flow.
            UserAlertContainer(showState = connectivityAlert, onDismiss = {}, onShow = {})
            UserAlertContainer(showState = asmAlert, onDismiss = {}, onShow = {})
            // The Vma sample has two area strings and Date(0), the epoch, as its timestamp.
            UserAlertContainer(showState = vmaAlert, onDismiss = {}, onShow = {})
        }
    }
}
