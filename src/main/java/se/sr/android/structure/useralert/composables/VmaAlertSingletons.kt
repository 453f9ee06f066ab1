/*
 * Renders four VmaAlert variants, stacked top-down in a full-size Column, to cover the area-list
 * cases: two areas, none, ten, and two messages in one alert. Every callback is a no-op.
 */
package se.sr.android.structure.useralert.composables

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.sr.domain.models.vma.VmaMessage
import java.util.Date

public object VmaAlertSingletons {
    public val lambda1: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            VmaAlert(vmaMessages = listOf(VmaMessage("id", "description", listOf("area1", "area2"), Uri.parse("uri"), Date(0))), onHideAlertClicked = {}, openVmaMessageUrl = {})
            // An empty area list shows how the alert handles a message that names no areas.
            VmaAlert(vmaMessages = listOf(VmaMessage("id", "description", emptyList(), Uri.parse("uri"), Date(0))), onHideAlertClicked = {}, openVmaMessageUrl = {})
            // Builds ten labels, area 1 through area 10, to give a long area list.
            VmaAlert(vmaMessages = listOf(VmaMessage("id", "description", (1..10).map { index ->
                "area $index"
            }, Uri.parse("uri"), Date(0))), onHideAlertClicked = {}, openVmaMessageUrl = {})
            // The two messages are identical, id included, so this list holds duplicates.
            VmaAlert(vmaMessages = listOf(VmaMessage("id", "description", listOf("area1", "area2"), Uri.parse("uri"), Date(0)), VmaMessage("id", "description", listOf("area1", "area2"), Uri.parse("uri"), Date(0))), onHideAlertClicked = {}, openVmaMessageUrl = {})
        }
    }
}
