/*
 * Renders the push-notification programs screen from a PushProgramsState: a full-size scaffold
 * whose top app bar forwards back presses, then an error view, a podcast list, or nothing,
 * depending on the state. PodcastLoadedState picks its header texts and alignment from
 * isProgramSuggestion, then draws one SwitchRow per PodcastItem. Each row's checked value is
 * collected from that item's flow, and each toggle goes back through the item's action. No toggle
 * state is held here, so a switch changes only when its flow emits. Three previews cover a filled
 * list, an empty list and the error state.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.flowOf

import se.sr.android.R
import se.sr.android.mypage.push.PushProgramViewModel
import se.sr.android.mypage.push.PushProgramViewModel.PushProgramsState
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.designsystem.composables.listitems.SwitchRow
import se.sr.android.ui.theme.util.UiModePreview

/**
 * Both items' checked flows emit false, so both switches render off.
 */
@UiModePreview
@Composable
internal fun PreviewPushProgramsView() {
    StilTheme {
        PushProgramsView(
            state = PushProgramsState.Loaded(
                programPushSettings = ProgramPushSettings(emptyList(), "", "", false),
                isProgramSuggestion = false,
                podcastList = listOf(
                    PushProgramViewModel.PodcastItem(
                        title = "Program 1",
                        imageUrl = "",
                        checked = flowOf(false),
                        action = {}
                    ),
                    PushProgramViewModel.PodcastItem(
                        title = "Program 2",
                        imageUrl = "",
                        checked = flowOf(false),
                        action = {}
                    ),
                )
            ),
            onBackPressed = { }
        )
    }
}

/**
 * With an empty podcastList, the header and the list heading still render, with no rows under
 * them.
 */
@UiModePreview
@Composable
internal fun PreviewEmptyPushProgramsView() {
    StilTheme {
        PushProgramsView(
            state = PushProgramsState.Loaded(
                programPushSettings = ProgramPushSettings(emptyList(), "", "", false),
                isProgramSuggestion = false,
                podcastList = emptyList()
            ),
            onBackPressed = { }
        )
    }
}

/**
 * The error state replaces the whole content area with GenericErrorView.
 */
@UiModePreview
@Composable
internal fun PreviewPushProgramsViewError() {
    StilTheme {
        PushProgramsView(
            state = PushProgramsState.Error,
            onBackPressed = { }
        )
    }
}

/**
 * Stateless apart from what PodcastLoadedState remembers: it only reads state and passes
 * onBackPressed to the top bar, so the caller must recompose it with each new state.
 */
@Composable
fun PushProgramsView(
    state: PushProgramsState,
    onBackPressed: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = StilTheme.colors.backgroundPrimary,
        topBar = { StilTopAppBar(stringResource(R.string.pushprogram_title), onBackPressed = onBackPressed) }) { innerPadding ->
        Box(
            Modifier.padding(innerPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // The horizontal margin applies to every branch, the error view included.
            Column(
                modifier = Modifier.padding(horizontal = StilTheme.dimensions.margin2,),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                when(state) {
                    is PushProgramsState.Error -> GenericErrorView(stringResource(R.string.pushprogram_error_description))
                    is PushProgramsState.Loaded -> PodcastLoadedState(state.podcastList, state.isProgramSuggestion)
                    // Initial and Loading leave the area under the top bar empty, with no progress
                    // indicator.
                    PushProgramsState.Initial, PushProgramsState.Loading -> { /* Do nothing */ }
                }
            }
        }
    }
}

@Composable
fun PodcastLoadedState(
    podcastList: List<PushProgramViewModel.PodcastItem>,
    isProgramSuggestion: Boolean
) {
    // Remembers the scroll position across recompositions.
    val state = rememberLazyListState()
    // Destructuring picks the header copy in one step: suggestion mode centers the secondary text
    // and uses the suggestion heading, while the default mode aligns it to the start and uses the
    // heading for the user's own programs.
    val (secondaryText, tertiaryText, secondaryTextAlignment) =
        if (isProgramSuggestion) Triple(
            stringResource(R.string.pushprogram_fav_tag_lbl_has_no_podcast),
            stringResource(R.string.pushprogram_suggestion_program),
            TextAlign.Center,
        ) else Triple(
            stringResource(R.string.pushprogram_fav_program_lbl_description),
            stringResource(R.string.pushprogram_your_program),
            TextAlign.Start,
        )

    LazyColumn(state = state) {
        // All content sits in a single lazy item, so every SwitchRow is composed together rather
        // than lazily, and the LazyColumn mainly provides scrolling.
        item{
            Spacer(Modifier.size(StilTheme.dimensions.size2))

            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The large title and its spacer appear only in suggestion mode.
                if (isProgramSuggestion) {
                    Text(
                        text = stringResource(R.string.pushprogram_fav_tag_title),
                        color = StilTheme.colors.foregroundPrimary,
                        textAlign = TextAlign.Center,
                        style = StilTheme.typography.headingLargeStrong,
                    )
                    Spacer(Modifier.size(StilTheme.dimensions.size2))
                }

                Text(
                    text = secondaryText,
                    color = StilTheme.colors.foregroundPrimary,
                    textAlign = secondaryTextAlignment,
                    style = StilTheme.typography.bodySmall,
                )

                Spacer(Modifier.size(StilTheme.dimensions.size2))

                // The divider separates the explanatory header from the list section below.
                HorizontalDivider(color = StilTheme.colors.foregroundTertiary)
            }

            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){

                Spacer(Modifier.size(StilTheme.dimensions.size2))

                Text(
                    text = tertiaryText,
                    color = StilTheme.colors.foregroundPrimary,
                    style = StilTheme.typography.headingSmallStrong,
                )

                Spacer(Modifier.size(StilTheme.dimensions.size1))

                // Rows follow podcastList order, and each row reads only its own item's fields.
                podcastList.forEach { item ->
                    val name = item.title
                    val logoUrl = item.imageUrl
                    // The row shows false until the flow emits, and collection stops while the
                    // lifecycle is below STARTED.
                    val checked = item.checked.collectAsStateWithLifecycle(false)

                    // onSwitched passes the value reported by SwitchRow straight to the item's
                    // action. The switch only moves once the item's checked flow emits the new
                    // value.
                    SwitchRow(
                        image = logoUrl,
                        text = name,
                        checked = checked.value ?: false,
                        onSwitched = { item.action(it) },
                    )
                }
            }
        }
    }
}
