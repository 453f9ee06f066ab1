/*
 * Renders a full-screen episode list that can switch into a selection mode for deleting episodes,
 * with two optional modal sheets on top. The caller supplies the episodes as a StateFlow of
 * Resource, and every outcome (back, delete, play, share, reorder) leaves through callbacks. This
 * composable keeps only UI state: edit mode, which sheet is open, and a set of selected ids held
 * in the view model. Entering edit mode swaps the top bar, and confirming in the editing bar hands
 * the selected ids to onDeletePressed, then leaves edit mode and clears the selection. Tapping an
 * episode's menu stores that episode and opens its sheet until it is dismissed.
 */
package se.sr.android.episodelists.composables

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.Date
import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import se.sr.android.episodelists.createEpisodeListViewModel
import se.sr.android.episodelists.episodebottomsheet.composables.EpisodeBottomSheet
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.designsystem.composables.appbar.StilTopAppBarEditing
import se.sr.designsystem.composables.menu.BottomMenuWithActions
import se.sr.designsystem.composables.menu.ButtonMenuAction
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.tracker.model.EventParameters

/**
 * The list itself is drawn by EpisodesEditableList, which receives the same StateFlow rather than
 * the collected value, plus the model's selection flow. Its selection and menu callbacks are wired
 * to local state here, isDraggable passes through unchanged as isReorderable, and reorder indices
 * are forwarded as they are to onReorder.
 */
@Composable
fun EpisodesEditableListView(
    title: String,
    episodes: StateFlow<Resource<List<Episode>>>,
    onBackPressed: () -> Unit,
    onDeletePressed: (List<Int>) -> Unit,
    buttonMenuActions: List<ButtonMenuAction>,
    currentSegmentID: Int,
    isPlaying: Boolean,
    onEpisodeClicked: (Int) -> Unit,
    onPlayClicked: (List<Episode>, Episode, Int) -> Unit,
    emptyViewInformation: String,
    screen: EventParameters.ScreenName.Type,
    onShareEpisode: (Intent) -> Unit,
    bottomInfoText: String? = null,
    onEditPressed: () -> Unit,
    onReorder: (from: Int, to: Int) -> Unit,
    isDraggable: Boolean,
) {
    // Selected ids live in this model. Delete reads model.selection.value, the list observes
    // model.selection, and every exit from edit mode calls clear, so each edit session starts with
    // nothing selected.
    val model = createEpisodeListViewModel()

    // Collected here only to decide whether the top bar offers its menu and edit buttons.
    // Collection follows the lifecycle, so the value stops updating while the screen is below
    // STARTED.
    val episodesState = episodes.collectAsStateWithLifecycle()

    // State for the action menu sheet, with partial expansion still allowed; it is the state that
    // the menu's onClose hides.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
    )
    val scope = rememberCoroutineScope()
    // Plain remember, so this flag survives recomposition but not activity recreation. After a
    // rotation the menu starts closed, and edit mode likewise starts off.
    val showBottomSheet = remember { mutableStateOf(false) }
    // Doubles as the open flag for the episode sheet: null means closed, and any episode opens the
    // sheet for that episode.
    var showBottomSheetEpisode = remember { mutableStateOf<Episode?>(null) }

    // skipPartiallyExpanded true makes the per-episode sheet open straight to full height.
    val sheetStateEpisode = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val isEditing = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            if (isEditing.value) {
                // Confirming copies the selection into a list before clear runs, so
                // onDeletePressed still receives the ids even though the model is emptied right
                // after. Back leaves edit mode without calling onDeletePressed.
                StilTopAppBarEditing(
                    onEditPressed = {
                        val selections = model.selection.value.toList()
                        onDeletePressed(selections)
                        isEditing.value = false
                        model.clear()
                    },
                    onBackPressed = {
                        isEditing.value = false
                        model.clear()
                    },
                )
            } else {
                // Both buttons appear only when isSuccessOrNull yields a non-empty list, and a
                // null result falls back to false. For example, a Success with an empty list gives
                // isNotEmpty false, so both buttons are hidden, as in the empty preview.
                val enabled = episodesState.value.isSuccessOrNull()?.isNotEmpty() ?: false
                // Edit sets isEditing before calling onEditPressed, so the switch to the editing
                // bar is already requested when the caller's callback runs.
                StilTopAppBar(
                    title = title,
                    showMenuButton = enabled,
                    onMenuPressed = { showBottomSheet.value = true },
                    showEditButton = enabled,
                    onEditPressed = {
                        isEditing.value = true
                        onEditPressed()
                    },
                    onBackPressed = onBackPressed,
                )
            }
        },
        containerColor = StilTheme.colors.backgroundPrimary,
    ) { innerPadding ->
        EpisodesEditableList(
            modifier = Modifier.padding(innerPadding),
            episodes = episodes,
            currentSegmentID = currentSegmentID,
            isPlaying = isPlaying,
            onEpisodeClicked = onEpisodeClicked,
            onPlayClicked = onPlayClicked,
            onEpisodeMenuClicked = { episode ->
                showBottomSheetEpisode.value = episode
            },
            isEditing = isEditing.value,
            onClearSelection = { model.clear() },
            onSelect = { itemId, selected ->
                if (selected) {
                    // The flag is read as the item's current state: an already selected id is
                    // removed and any other id is added, so each tap toggles that id.
                    model.remove(itemId)
                } else {
                    model.add(itemId)
                }
            },
            selection = model.selection,
            emptyViewInformation = emptyViewInformation,
            bottomInfoText = bottomInfoText,
            onReorderList = { from, to -> onReorder(from, to) },
            isReorderable = isDraggable,
        )

        // Shown only while the flag is true. Dismissing by swipe or by tapping outside clears the
        // flag through onDismissRequest.
        if (showBottomSheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet.value = false },
                containerColor = StilTheme.colors.backgroundPrimary,
                contentWindowInsets = {
                    WindowInsets(bottom = StilTheme.dimensions.size5)
                },
            ) {
                BottomMenuWithActions(
                    modifier = Modifier.padding(
                        start = StilTheme.dimensions.size2,
                        top = StilTheme.dimensions.size2,
                        end = StilTheme.dimensions.size2,
                        bottom = StilTheme.dimensions.size5,
                    ),
                    buttonMenuActions = buttonMenuActions,
                    onClose = {
                        // Hide the sheet first and drop it once it is no longer visible.
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                showBottomSheet.value = false
                            }
                        }
                    },
                )
            }
        }

        // The sheet exists only while an episode is stored, and onDismiss resets the value to
        // null, which removes the sheet on the next composition.
        showBottomSheetEpisode.value?.let { episode ->
            val onDismiss = {
                showBottomSheetEpisode.value = null
            }

            EpisodeBottomSheet(
                episode = episode,
                state = sheetStateEpisode,
                type = screen,
                onShareEpisode = onShareEpisode,
                onDismissRequest = onDismiss,
            )
        }
    }
}

/**
 * Preview with six episodes, ids 0 to 5, each published one minute before rendering. Each has a
 * broadcast and a pod sound file of ten minutes with id it * 1000, so episode 2 gets 2000, and it
 * renders with isPlaying true and currentSegmentID 0.
 */
@UiModePreview
@Composable
fun PreviewEpisodesEditableListView() {
    val episodes = (0..5).map {
        Episode(
            it,
            "title $it",
            "shortDescription $it",
            "bodyText $it",
            Episode.Image(
                "photographer",
                Uri.parse("https://via.placeholder.com/150"),
                null,
            ),
            null,
            null,
            null,
            null,
            emptyList(),
            null,
            Date(System.currentTimeMillis() - 60_000),
            null,
            null,
            Episode.Audios(
                Episode.SoundFileType.BROADCAST,
                listOf(
                    Episode.SoundFile(
                        it * 1000,
                        10.toDuration(DurationUnit.MINUTES),
                        "state_key",
                        Uri.parse("audio_image"),
                        null,
                        null,
                        0,
                        Episode.SoundFileType.BROADCAST,
                    ),
                    Episode.SoundFile(
                        it * 1000,
                        10.toDuration(DurationUnit.MINUTES),
                        "state_key",
                        Uri.parse("audio_image"),
                        null,
                        null,
                        0,
                        Episode.SoundFileType.POD,
                    ),
                ),
            ),
            false,
        )
    }
    val listenedPositions = HashMap<Int, Long>()
    listenedPositions[0] = 60_000L
    listenedPositions[1] = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
    val states = HashMap<Int, List<Episode.DownloadState>>()
    states[2] = listOf(Episode.DownloadState.DOWNLOADED)
    states[3] = listOf(Episode.DownloadState.DOWNLOADING)
    StilTheme {
        EpisodesEditableListView(
            title = "title",
            episodes = MutableStateFlow(Resource.Success(episodes)),
            onBackPressed = {},
            onDeletePressed = {},
            buttonMenuActions = emptyList(),
            currentSegmentID = 0,
            isPlaying = true,
            onEpisodeClicked = {},
            onPlayClicked = { _, _, _ -> },
            emptyViewInformation = "No Data",
            onShareEpisode = {},
            screen = EventParameters.ScreenName.Type.ProgramEpisodesList,
            onEditPressed = {},
            onReorder = { _, _ -> },
            isDraggable = false,
        )
    }
}

/**
 * An empty Success list makes enabled evaluate to false, so this preview shows the top bar without
 * its menu and edit buttons.
 */
@UiModePreview
@Composable
fun PreviewEpisodesEditableListViewEmpty() {
    StilTheme {
        EpisodesEditableListView(
            title = "Title",
            episodes = MutableStateFlow(Resource.Success(emptyList<Episode>())),
            onBackPressed = {},
            onDeletePressed = {},
            buttonMenuActions = emptyList(),
            currentSegmentID = 0,
            isPlaying = true,
            onEpisodeClicked = {},
            onPlayClicked = { _, _, _ -> },
            emptyViewInformation = "No Data",
            screen = EventParameters.ScreenName.Type.ProgramEpisodesList,
            onShareEpisode = {},
            onEditPressed = {},
            onReorder = { _, _ -> },
            isDraggable = false,
        )
    }
}
