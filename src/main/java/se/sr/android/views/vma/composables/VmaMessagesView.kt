/*
 * Shows a full-screen list of VmaMessage items under a top bar whose title reflects how many there
 * are, or a no-messages state when the list is empty. Each message becomes a keyed lazy list item
 * titled with its joined areas, and a final item holds a link that opens either the first
 * message's own URL or a general info URL from string resources. Link clicks and closing are
 * handed out through the onLinkClicked and onClose callbacks.
 */
package se.sr.android.views.vma.composables

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import se.sr.android.R
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.android.ui.theme.util.ScreenSizePreview
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.vma.VmaMessage
import java.util.Date

@SuppressLint("ResourceType")
@Composable
fun VmaMessagesView(
    messages: List<VmaMessage>,
    onLinkClicked: (Uri) -> Unit,
    onClose: () -> Unit,
) {
    // Read here, during composition, because stringResource is composable and cannot be called
    // inside the non-composable click lambdas below.
    val vmaInfoUrl = stringResource(id = R.string.vma_info_url)

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list gets its own string rather than the plural with count 0; otherwise size is
        // passed twice, once to pick the plural form and once as the format argument, so 3
        // messages give the plural form for 3 formatted with 3.
        StilTopAppBar(
            title =
                if (messages.isEmpty()) stringResource(id = R.string.vma_header_zero_alerts)
                else pluralStringResource(R.plurals.vma_header_alerts, messages.size, messages.size),
            onBackPressed = onClose,
            backgroundColor = StilTheme.colors.importantStatic,
            textColor = StilTheme.colors.foregroundPrimaryStatic,
            textStyle = StilTheme.typography.labelSmall,
        )
        // The empty state wraps its content height instead of filling the screen, so the link sits
        // right below the no-messages text.
        if (messages.isEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                NoVma()
                Spacer(Modifier.height(StilTheme.dimensions.size2))
                ExternalLink(onClicked = { onLinkClicked(Uri.parse(vmaInfoUrl)) })
            }
        } else {
            LazyColumn {
                messages.forEach { message ->
                    item(key = message.id) {
                        val timestamp = message.date
                        // With no areas a fallback string is used; otherwise joinToString's
                        // default ", " separator turns ["A", "B"] into "A, B", which is then
                        // placed into the vma_area format.
                        val areas =
                            if (message.areas.isEmpty()) stringResource(id = R.string.vma_area_mia)
                            else message.areas.joinToString { it }

                        val area = stringResource(id = R.string.vma_area, areas)

                        SingleVma(
                            sent = timestamp,
                            title = area,
                            description = message.description,
                        )
                    }
                }
                // This key must differ from every message key so the trailing link item is not
                // confused with a message item.
                item(key = messages.size) {
                    Spacer(Modifier.height(StilTheme.dimensions.size2))
                    ExternalLink(
                        onClicked = {
                            // Prefer the first message's own link, fall back to the general info page
                            val webSiteUrl = messages.firstOrNull()?.webSiteUrl ?: Uri.parse(vmaInfoUrl)
                            onLinkClicked(webSiteUrl)
                        },
                    )
                }
            }
        }
    }
}

@Composable
@ScreenSizePreview
@UiModePreview
fun PreviewVmaMessagesEmpty() {
    // Covers the zero-alert header and the NoVma branch with its info link.
    StilTheme {
        VmaMessagesView(messages = emptyList(), onLinkClicked = {}, onClose = {})
    }
}

@Composable
@UiModePreview
fun PreviewVmaMessagesOne() {
    // A single message exercises the plural header with count 1.
    StilTheme {
        VmaMessagesView(messages = listOf(VmaMessage("1", "Meddelande 1", listOf("Område 1"), Uri.EMPTY, Date(0L))), onLinkClicked = {}, onClose = {})
    }
}

@Composable
@UiModePreview
fun PreviewVmaMessagesTwo() {
    StilTheme {
        VmaMessagesView(messages = listOf(VmaMessage("1", "Meddelande 1", listOf("Område 1"), Uri.EMPTY, Date(0L)), VmaMessage("2", "Meddelande 2", listOf("Område 2"), Uri.EMPTY, Date(0L))), onLinkClicked = {}, onClose = {})
    }
}

@Composable
@UiModePreview
fun PreviewVmaMessagesMore() {
    StilTheme {
        VmaMessagesView(messages = listOf(VmaMessage("1", "Meddelande 1", listOf("Område 1"), Uri.EMPTY, Date(0L)), VmaMessage("2", "Meddelande 2", listOf("Område 2"), Uri.EMPTY, Date(0L))), onLinkClicked = {}, onClose = {})
    }
}

@Composable
@UiModePreview
fun PreviewVmaMessageMissingArea() {
    // Both messages have empty area lists, so each title uses the vma_area_mia fallback.
    StilTheme {
        VmaMessagesView(messages = listOf(VmaMessage("3", "Meddelande 3", listOf(), Uri.EMPTY, Date(0L)), VmaMessage("4", "Meddelande 4", listOf(), Uri.EMPTY, Date(0L))), onLinkClicked = {}, onClose = {})
    }
}
