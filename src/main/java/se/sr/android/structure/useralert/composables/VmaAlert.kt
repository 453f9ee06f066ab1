/*
 * Builds the title for an alert about one or more VMA messages and passes it to UserAlert,
 * together with a close label and static foreground and important colors. Dismissal and taps go
 * straight to the caller's callbacks, and a preview shows the single-message case.
 */
package se.sr.android.structure.useralert.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews
import se.sr.domain.models.vma.VmaMessage

@AllCustomPreviews
@Composable
fun PreviewVmaAlert() {
    StilTheme {
        VmaAlert(
            vmaList = listOf(VmaMessage("id", "description", listOf("area1", "area2"), android.net.Uri.parse("uri"), java.util.Date(0))),
            onDismissed = {},
            onMessageClicked = {},
        )
    }
}

@Composable
fun VmaAlert(
    vmaList: List<VmaMessage>,
    onDismissed: () -> Unit,
    onMessageClicked: () -> Unit,
) {
    // With two or more messages the title only states the count, so three messages give the count
    // string formatted with 3. Otherwise the title names the areas of the single message.
    val title: String = vmaList
        .takeIf { it.size > 1 }
        ?.let {
            stringResource(
                R.string.vma_notification_number_of_vma_message,
                vmaList.size,
            )
        }
        ?: run {
            // An empty list, or a message without areas, falls back to the generic area string;
            // areas area1 and area2 become "area1, area2" through joinToString's default
            // separator.
            val singleVmaMessageLocation = vmaList.firstOrNull()
            val location: String = singleVmaMessageLocation
                ?.areas
                ?.takeIf { it.isNotEmpty() }
                ?.let { areas ->
                    areas.joinToString { area -> area }
                }
                ?: stringResource(R.string.vma_notification_fallback_area)

            stringResource(R.string.vma_notification_title, location)
        }

    val subTitle = stringResource(id = R.string.vma_notification_subtitle)

    UserAlert(
        message = title,
        dismissMessage = stringResource(id = R.string.close),
        textColor = StilTheme.colors.foregroundPrimaryStatic,
        backgroundColor = StilTheme.colors.importantStatic,
        onDismissed = onDismissed,
        onClick = onMessageClicked,
    )
}
