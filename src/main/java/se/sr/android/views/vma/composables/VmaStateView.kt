/*
 * Shows a full-screen panel in the important-static theme colour, chosen by the latest value of a
 * resource StateFlow of VMA messages. While the value is initial or loading it shows a centred
 * loader, on success it shows the message list, and on error it shows an empty list. Collection is
 * lifecycle-aware, so the view stops reading emissions while its lifecycle owner is below the
 * started state. Each preview feeds a fixed MutableStateFlow to render one of the four states.
 */
package se.sr.android.views.vma.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.util.Resource
import java.util.Date

@Composable
fun VmaStateView(
    state: StateFlow<Resource<List<VmaMessage>>>,
    onLinkClicked: (Uri) -> Unit,
    onClose: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(StilTheme.colors.importantStatic),
        contentAlignment = Alignment.TopStart
    ) {
        // Reading value here recomposes this when on each new emission, and the smart-cast lets
        // the Success branch read data.
        when (val resource = state.collectAsStateWithLifecycle().value) {
            is Resource.Error -> {
                // The error case still shows the message view, with no messages and a no-op link
                // handler, so the close action stays available.
                VmaMessagesView(listOf(), {}, onClose)
            }
            is Resource.Initial, is Resource.Loading -> {
                // The outer box aligns content TopStart, so this filling box overrides that
                // alignment only for the loader.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) { // Make sure loader is centered
                    // Giving the loader the panel's colour keeps its background the same as the
                    // panel.
                    LoaderView(
                        backgroundColor = StilTheme.colors.importantStatic
                    )
                }
            }

            is Resource.Success -> {
                val messages: List<VmaMessage> = resource.data

                VmaMessagesView(
                    messages = messages,
                    onLinkClicked = onLinkClicked,
                    onClose = onClose
                )
            }
        }
    }
}

@UiModePreview
@Composable
fun PreviewVmaStateViewInitial() {
    StilTheme {
        VmaStateView(
            state = MutableStateFlow(Resource.Initial()),
            onLinkClicked = {},
            onClose = {}
        )
    }
}

@UiModePreview
@Composable
fun PreviewVmaStateViewLoading() {
    StilTheme {
        VmaStateView(
            state = MutableStateFlow(Resource.Loading()),
            onLinkClicked = {},
            onClose = {}
        )
    }
}

@UiModePreview
@Composable
fun PreviewVmaStateViewError() {
    StilTheme {
        VmaStateView(
            state = MutableStateFlow(Resource.Error(null, Exception())),
            onLinkClicked = {},
            onClose = {}
        )
    }
}

@UiModePreview
@Composable
fun PreviewVmaStateViewSuccess() {
    StilTheme {
        // Both sample messages use an empty Uri and the epoch date, so the preview needs no real
        // links or clock.
        VmaStateView(
            state = MutableStateFlow(
                Resource.Success(
                    listOf(
                        VmaMessage(id = "1", description = "Message 1", areas = listOf("Title 1"), webSiteUrl = Uri.EMPTY, date = Date(0L)),
                        VmaMessage(id = "2", description = "Message 2", areas = listOf("Title 2"), webSiteUrl = Uri.EMPTY, date = Date(0L))
                    )
                )
            ),
            onLinkClicked = {},
            onClose = {}
        )
    }
}
