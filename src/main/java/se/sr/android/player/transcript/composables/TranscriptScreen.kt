/*
 * Renders the transcript view model's state as a full-screen page. It shows a loader until a
 * result arrives, an error view on failure, and otherwise a scrolling list. The play position
 * comes from the view model on every progress update. Segment taps go out through onMoveToPosition
 * and the back button through onClose.
 */
package se.sr.android.player.transcript.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import se.sr.android.R
import se.sr.android.player.transcript.TranscriptViewModelImp
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.domain.util.Resource

/**
 * The transcript of the episode that is playing: its summary card, then one row per segment, the
 * one being played marked. A tap on a segment asks to move playback to its start.
 */
@Composable
fun TranscriptScreen(
    onClose: () -> Unit,
    onMoveToPosition: (Long) -> Unit,
    viewModel: TranscriptViewModelImp = viewModel(),
) {
    // Collection stops while the screen is below started, so the view model's WhileSubscribed
    // sharing can stop its upstream in the background.
    val transcript = viewModel.transcript.collectAsStateWithLifecycle().value
    // Every progress tick changes this value and recomposes the list, because each segment row
    // receives it.
    val currentTime = viewModel.currentTime.collectAsStateWithLifecycle().value

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = StilTheme.colors.backgroundPrimary,
        topBar = { TranscriptTopAppBar(onBackPressed = onClose) },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Initial and Loading share the loader. Any Error shows the same generic message,
            // including the one the view model emits when no episode is playing.
            when (transcript) {
                is Resource.Success -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(StilTheme.dimensions.size3),
                    verticalArrangement = Arrangement.spacedBy(StilTheme.dimensions.size3),
                ) {
                    item {
                        // A missing title or program name becomes an empty string. The image is
                        // passed as text and stays null when absent.
                        TranscriptSummaryCard(
                            title = transcript.data.episodeTitle.orEmpty(),
                            program = transcript.data.programName.orEmpty(),
                            imageUrl = transcript.data.image?.toString(),
                        )
                    }
                    // The beta notice sits between the summary and the segments and scrolls with
                    // them.
                    item {
                        TranscriptBetaInfo()
                    }
                    // There is one row per segment, in list order. Each row gets the same
                    // currentTime and passes taps straight to onMoveToPosition.
                    items(transcript.data.segments) { segment ->
                        TranscriptSegmentRow(
                            segment = segment,
                            currentTime = currentTime,
                            onSegmentClicked = onMoveToPosition,
                        )
                    }
                }

                is Resource.Error -> GenericErrorView(stringResource(R.string.generic_error_message))

                is Resource.Initial,
                is Resource.Loading -> LoaderView()
            }
        }
    }
}
