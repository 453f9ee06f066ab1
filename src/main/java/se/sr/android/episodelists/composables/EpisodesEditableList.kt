/*
 * Renders a list of episodes from a StateFlow of Resource, showing a loader, an error view, an
 * empty view or a LazyColumn depending on the current value. Inside the column, rows take one of
 * three forms: plain cards with click, play and menu callbacks; editing cards with selection; or
 * editing cards wrapped for drag reordering. A long-press drag gesture on the whole column drives
 * a remembered DragDropState, which reports moves through onReorderList. The list holds no episode
 * data of its own: it reports clicks, selections and moves to the caller and redraws from whatever
 * the flows emit next. Three previews feed fixed sample data through the loaded, empty and editing
 * paths.
 */
package se.sr.android.episodelists.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericEmptyListView
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.listitems.DragDropListItem
import se.sr.designsystem.composables.listitems.DragDropState
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.episodelists.R

/**
 * A lazy list of episodes that can be edited, selected and reordered.
 * @param [modifier] The modifier used on the list.
 * @param [connection] Optional scroll connection for nested scrolling.
 */
@Suppress("LongParameterList")
@Composable
fun EpisodesEditableList(
    modifier: Modifier = Modifier,
    episodes: StateFlow<Resource<List<Episode>>>,
    connection: NestedScrollConnection? = null,
    currentSegmentID: Int,
    isPlaying: Boolean,
    onEpisodeClicked: (id: Int) -> Unit,
    onPlayClicked: (episodes: List<Episode>, currentEpisode: Episode, position: Int) -> Unit,
    onEpisodeMenuClicked: (Episode) -> Unit,
    isEditing: Boolean = false,
    onClearSelection: () -> Unit,
    onSelect: (id: Int, isSelected: Boolean) -> Unit,
    selection: StateFlow<List<Int>>,
    emptyViewInformation: String,
    bottomInfoText: String? = null,
    onReorderList: (from: Int, to: Int) -> Unit,
    isReorderable: Boolean,
) {
    // Collecting with the lifecycle means the flow is only gathered while the owner is at least
    // started, and each emission recomposes this function with the new Resource.
    val state = episodes.collectAsStateWithLifecycle().value
    // Shared by the LazyColumn and the drag state, so drag handling and scrolling act on the same
    // scroll position and visible items.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on listState, so one DragDropState lives across recompositions for as long as the list
    // state does; its callback only forwards the from and to indices to onReorderList.
    val dragDropState = remember(listState) {
        DragDropState(coroutineScope, listState) { from, to ->
            onReorderList(from, to)
        }
    }

    // Only the non-empty Success branch applies the caller's modifier and nested scroll
    // connection; the loader, error and empty views are laid out without them.
    when (state) {
        is Resource.Initial, is Resource.Loading -> {
            // Initial and Loading look the same: a loader centred in a box that fills the
            // available space.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                LoaderView()
            }
        }
        is Resource.Error -> GenericErrorView(text = stringResource(R.string.common_general_sr_error_text))
        is Resource.Success -> {
            // Shadows the episodes parameter, so from here on the name refers to the loaded List
            // and not to the StateFlow.
            val episodes = state.data
            // An empty Success shows only the empty view, so bottomInfoText is not shown in this
            // case.
            if (episodes.isEmpty()) {
                GenericEmptyListView(
                    emptyViewInformation = emptyViewInformation
                )
            } else {
                // Nested scrolling is added only when a connection is given; either way the
                // caller's modifier is the base of the chain.
                val scrollModifier = connection?.let { modifier.nestedScroll(it) } ?: modifier
                LazyColumn(
                    modifier = scrollModifier
                        .fillMaxHeight()
                        .pointerInput(dragDropState) {
                            // A drag starts only after a long press. Starting a drag also clears
                            // the selection, and both a normal end and a cancel call onDragStop,
                            // so the drag state is reset either way.
                            detectDragGesturesAfterLongPress(
                                onDragStart = { offset ->
                                    dragDropState.onDragStart(offset)
                                    onClearSelection()
                                },
                                onDragEnd = { dragDropState.onDragStop() },
                                onDragCancel = { dragDropState.onDragStop() },
                                onDrag = { change, offset ->
                                    change.consume()
                                    dragDropState.onDrag(offset)
                                }
                            )
                        },
                    state = listState,
                ) {
                    // Three row modes: editing and reorderable, editing only, and not editing. All
                    // of them read the same snapshot of the episode list.
                    if (isEditing) {
                        if (isReorderable) {
                            // Built by count so each row gets its position, which DragDropListItem
                            // needs to match the indices that DragDropState reports to
                            // onReorderList. No keys are given, so rows are tracked by position,
                            // and the null contentType puts every row in a single type.
                            items(
                                count = episodes.size,
                                contentType = { null },
                            ) { index ->
                                val episode = episodes[index]
                                // Only this branch wraps rows in DragDropListItem, so only here
                                // does a row get the index and drag state from the column's
                                // gesture.
                                DragDropListItem(
                                    index = index,
                                    dragDropState = dragDropState,
                                ) {
                                    // A row is marked as the playing segment only when its id
                                    // equals currentSegmentID and isPlaying is true; with
                                    // currentSegmentID 0 and isPlaying false, no row is marked.
                                    // The selection flow is passed on as is and is not collected
                                    // here.
                                    EpisodeEditingCardContainer(
                                        episode = episode,
                                        isEditing = true,
                                        isPlayingSegment = episode.id == currentSegmentID && isPlaying,
                                        selected = selection,
                                        onSelect = onSelect,
                                        isDraggable = true,
                                    )
                                }
                            }
                        } else {
                            // Adds one item per episode with no index, because these editing rows
                            // are never dragged.
                            episodes.forEach { episode ->
                                item {
                                    // Same card as in the reorderable branch, but with isDraggable
                                    // false and no DragDropListItem around it.
                                    EpisodeEditingCardContainer(
                                        episode = episode,
                                        isEditing = true,
                                        isPlayingSegment = episode.id == currentSegmentID && isPlaying,
                                        selected = selection,
                                        onSelect = onSelect,
                                        isDraggable = false,
                                    )
                                }
                            }
                        }
                    } else {
                        // The index is kept so onPlayClicked gets the whole list, the tapped
                        // episode and its position; tapping play on the third card calls
                        // onPlayClicked(episodes, episodes[2], 2).
                        episodes.forEachIndexed { index, episode ->
                            item {
                                // Only the non-editing rows wire up the click, play and menu
                                // callbacks; the editing rows use onSelect instead.
                                EpisodeCardContainer(
                                    episode = episode,
                                    showProgramName = true,
                                    isPlaying = episode.id == currentSegmentID && isPlaying,
                                    onEpisodeClicked = { onEpisodeClicked(episode.id) },
                                    onPlayClicked = { onPlayClicked(episodes, episode, index) },
                                    onEpisodeMenuClicked = { onEpisodeMenuClicked(episode) },
                                )
                            }
                        }
                    }
                    // Added after the episode rows in every mode, as the last item of the column,
                    // and only when the text is not null.
                    bottomInfoText?.let {
                        item {
                            // Leaves a gap between the last episode and the info text.
                            Spacer(modifier = Modifier.size(StilTheme.dimensions.size2))
                            // Centred over the full width in the secondary foreground colour, so
                            // it stands apart from the episode cards above it.
                            Text(
                                text = bottomInfoText,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = StilTheme.dimensions.size2,
                                        vertical = StilTheme.dimensions.size1,
                                    ),
                                style = StilTheme.typography.headingMedium,
                                color = StilTheme.colors.foregroundSecondary,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the loaded, non-editing path. isEditing keeps its default of false, so the selection of
 * ids 1 and 2 is not shown. currentSegmentID 0 with isPlaying true marks the first card as
 * playing, and the bottom info text appears under the fifth card.
 */
@UiModePreview
@Suppress("UnusedPrivateMember")
@Composable
fun PreviewEpisodesEditableList() {
    // Five sample episodes with ids 0 to 4; the first sound file has soundExpirationTimeStamp set
    // only for positions 3 and 4, giving a mix of set and null values.
    val list = (0..4).map { position ->
        Episode(
            id = position,
            title = "title $position",
            programId = null,
            linkForSharing = null,
            shortDescription = "shortDescription $position",
            bodyText = "bodyText $position",
            channelId = null,
            publishDate = Date(System.currentTimeMillis() - 60_000),
            image = Episode.Image(
                photographer = "photographer",
                imageUrl = Uri.parse("https://via.placeholder.com/150"),
                templateUrl = null,
            ),
            relatedEpisodes = null,
            broadcastTimeRange = null,
            programName = null,
            episodeGroups = emptyList(),
            broadcastTime = null,
            audios = Episode.Audios(
                defaultSoundFile = Episode.SoundFileType.BROADCAST,
                soundFiles = listOf(
                    Episode.SoundFile(
                        audioId = position * 1000,
                        duration = 10.toDuration(DurationUnit.MINUTES),
                        statKey = "state_key",
                        url = Uri.parse("audio_image"),
                        soundExpirationTimeStamp = if (position !in 0..2) 1000 else null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 0,
                        type = Episode.SoundFileType.BROADCAST,
                    ),
                    Episode.SoundFile(
                        audioId = position * 1000,
                        duration = 10.toDuration(DurationUnit.MINUTES),
                        statKey = "state_key",
                        url = Uri.parse("audio_image"),
                        soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 0,
                        type = Episode.SoundFileType.POD,
                    ),
                )
            ),
            isSpecialCase = false,
        )
    }
    val playableProgressMap: Map<Int, Long> = hashMapOf(
        0 to 60_000L,
        1 to 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
    )
    val downloadingStates = hashMapOf(
        2 to listOf(Episode.DownloadState.DOWNLOADED),
        3 to listOf(Episode.DownloadState.DOWNLOADING)
    )
    // StilTheme must wrap the list so the StilTheme dimensions, colours and typography used inside
    // it resolve.
    StilTheme {
        // The box paints the primary background behind the list and pins it to the top start.
        Box(
            modifier = Modifier.background(StilTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart,
        ) {
            // The flow is a MutableStateFlow that already holds a Success, so collecting it at
            // once takes the list branch and never shows the loader.
            EpisodesEditableList(
                episodes = MutableStateFlow(Resource.Success(list)),
                currentSegmentID = 0,
                isPlaying = true,
                onEpisodeClicked = {},
                onPlayClicked = { _, _, _ -> },
                onEpisodeMenuClicked = {},
                onClearSelection = {},
                onSelect = { _, _ -> },
                emptyViewInformation = "No Data!",
                selection = MutableStateFlow(listOf(1, 2)),
                bottomInfoText = "Bottom info text",
                onReorderList = { _, _ -> },
                isReorderable = false,
            )
        }
    }
}

/**
 * Shows the empty path. isEditing is true, but the empty check comes before any row mode is
 * chosen, so only the empty view with "No Data!" appears.
 */
@UiModePreview
@Suppress("UnusedPrivateMember")
@Composable
fun PreviewEpisodesEditableListEmpty() {
    // An empty Success list is what leads to GenericEmptyListView; an empty Loading or Initial
    // value would show the loader instead.
    val emptyList = emptyList<Episode>()
    val playableProgressMap: Map<Int, Long> = hashMapOf(
        0 to 60_000L,
        1 to 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
    )
    val downloadingStates = hashMapOf(
        2 to listOf(Episode.DownloadState.DOWNLOADED),
        3 to listOf(Episode.DownloadState.DOWNLOADING)
    )
    StilTheme {
        // No bottomInfoText is given, though it would not be shown here in any case, because the
        // empty view replaces the whole column.
        EpisodesEditableList(
            episodes = MutableStateFlow(Resource.Success(emptyList)),
            currentSegmentID = 0,
            isPlaying = true,
            onEpisodeClicked = {},
            onPlayClicked = { _, _, _ -> },
            onEpisodeMenuClicked = {},
            onClearSelection = {},
            onSelect = { _, _ -> },
            emptyViewInformation = "No Data!",
            isEditing = true,
            selection = MutableStateFlow(listOf(1, 2)),
            onReorderList = { _, _ -> },
            isReorderable = false,
        )
    }
}

/**
 * Shows the editing path without reordering: isEditing true and isReorderable false select the
 * forEach branch, so the rows are editing cards that cannot be dragged. The ids 1 and 2 are passed
 * as the selection, and the first card is the playing segment.
 */
@UiModePreview
@Suppress("UnusedPrivateMember")
@Composable
fun PreviewEpisodesEditableListEditing() {
    // Builds the same five sample episodes as the first preview, so only the flags passed to the
    // list differ between the two.
    val list = (0..4).map { position ->
        Episode(
            id = position,
            title = "title $position",
            programId = null,
            linkForSharing = null,
            shortDescription = "shortDescription $position",
            bodyText = "bodyText $position",
            channelId = null,
            publishDate = Date(System.currentTimeMillis() - 60_000),
            image = Episode.Image(
                photographer = "photographer",
                imageUrl = Uri.parse("https://via.placeholder.com/150"),
                templateUrl = null,
            ),
            relatedEpisodes = null,
            broadcastTimeRange = null,
            programName = null,
            episodeGroups = emptyList(),
            broadcastTime = null,
            audios = Episode.Audios(
                defaultSoundFile = Episode.SoundFileType.BROADCAST,
                soundFiles = listOf(
                    Episode.SoundFile(
                        audioId = position * 1000,
                        duration = 10.toDuration(DurationUnit.MINUTES),
                        statKey = "state_key",
                        url = Uri.parse("audio_image"),
                        soundExpirationTimeStamp = if (position !in 0..2) 1000 else null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 0,
                        type = Episode.SoundFileType.BROADCAST,
                    ),
                    Episode.SoundFile(
                        audioId = position * 1000,
                        duration = 10.toDuration(DurationUnit.MINUTES),
                        statKey = "state_key",
                        url = Uri.parse("audio_image"),
                        soundExpirationTimeStamp = null,
                        soundAvailableFromTimestamp = null,
                        fileSize = 0,
                        type = Episode.SoundFileType.POD,
                    ),
                )
            ),
            isSpecialCase = false,
        )
    }
    val playableProgressMap: Map<Int, Long> = hashMapOf(
        0 to 60_000L,
        1 to 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds,
    )
    val downloadingStates = hashMapOf(
        2 to listOf(Episode.DownloadState.DOWNLOADED),
        3 to listOf(Episode.DownloadState.DOWNLOADING)
    )
    // No bottomInfoText is given, so the column ends with the fifth editing card.
    StilTheme {
        EpisodesEditableList(
            episodes = MutableStateFlow(Resource.Success(list)),
            currentSegmentID = 0,
            isPlaying = true,
            onEpisodeClicked = {},
            onPlayClicked = { _, _, _ -> },
            onEpisodeMenuClicked = {},
            onClearSelection = {},
            onSelect = { _, _ -> },
            emptyViewInformation = "No Data!",
            isEditing = true,
            selection = MutableStateFlow(listOf(1, 2)),
            onReorderList = { _, _ -> },
            isReorderable = false,
        )
    }
}
