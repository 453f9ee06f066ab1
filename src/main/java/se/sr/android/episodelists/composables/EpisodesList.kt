/*
 * Renders a list of episodes from a StateFlow of loading results and shows one of four screens: an
 * error message, a centered loader for the initial or loading state, an empty-list message, or a
 * scrolling column of episode cards. The flow is collected with lifecycle awareness, so each new
 * emission recomposes the screen and the branch shown follows the latest Resource. In the list,
 * each card's playing flag and highlight are worked out from the caller's current segment,
 * playback state and last-viewed date. Clicks go back through the caller's callbacks. Two previews
 * pass fixed data through the same function, one with six episodes and one with none.
 */
package se.sr.android.episodelists.composables

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.GenericEmptyListView
import se.sr.designsystem.composables.GenericErrorView
import se.sr.designsystem.composables.LoaderView
import se.sr.android.ui.theme.util.UiModePreview
import se.sr.domain.models.episode.Episode
import se.sr.domain.util.Resource
import se.sr.android.episodelists.R

@Composable
fun EpisodesList(
    modifier: Modifier = Modifier,
    episodes: StateFlow<Resource<List<Episode>>>,
    connection: NestedScrollConnection? = null,
    currentSegmentID: Int,
    isPlaying: Boolean,
    onEpisodeClicked: (Int) -> Unit,
    onPlayClicked: (List<Episode>, Episode, Int) -> Unit,
    onEpisodeMenuClicked: (Episode) -> Unit,
    emptyViewInformation: String,
    shouldShowNewTag: Boolean = false,
    latestViewedDate: Date? = null,
) {
    // Collection pauses while the lifecycle is below STARTED, and the last collected value stays
    // in place until it resumes.
    val episodesData by episodes.collectAsStateWithLifecycle()
    // This is remembered outside the branch, so the scroll position persists across recompositions
    // while this composable stays in composition, including when the screen moves through loading
    // and back to success.
    val lazyListState = rememberLazyListState()

    // Binding the value to result lets each branch smart-cast it and reach data. The caller's
    // modifier is applied only in the list branch, and the other views use their own layout.
    when (val result = episodesData) {
        is Resource.Error ->
            GenericErrorView(
                stringResource(id = R.string.generic_error_message),
            )

        is Resource.Initial, is Resource.Loading ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                LoaderView()
            }

        is Resource.Success -> {
            val episodeList = result.data

            when {
                episodeList.isEmpty() ->
                    GenericEmptyListView(
                        emptyViewInformation = emptyViewInformation,
                    )

                else ->
                    LazyColumn(
                        state = lazyListState,
                        modifier =
                            modifier.run {
                                // Nested scrolling is attached only when a connection is given.
                                // With null, the modifier passes through unchanged.
                                connection?.let {
                                    nestedScroll(it)
                                } ?: this
                            },
                    ) {
                        // One lazy item is emitted per episode with no key, so items are
                        // identified by position. The captured index goes to onPlayClicked along
                        // with the whole list and the tapped episode.
                        episodeList.forEachIndexed { index, episode ->
                            val isEpisodePlaying =
                                if (episode.id == currentSegmentID) isPlaying else false

                            item {
                                // A card shows as playing only when its id equals currentSegmentID
                                // and isPlaying is true. For example, with currentSegmentID 3 and
                                // isPlaying false, no card shows as playing. A card is highlighted
                                // only when shouldShowNewTag is set, latestViewedDate is non-null
                                // and the publish date is strictly later, so an episode published
                                // exactly at latestViewedDate is not highlighted.
                                EpisodeCardContainer(
                                    episode = episode,
                                    showProgramName = true,
                                    isPlaying = isEpisodePlaying,
                                    onEpisodeClicked = { onEpisodeClicked(episode.id) },
                                    onPlayClicked = { onPlayClicked(episodeList, episode, index) },
                                    onEpisodeMenuClicked = { onEpisodeMenuClicked(episode) },
                                    isHighlighted = shouldShowNewTag && latestViewedDate != null && episode.publishDate.after(latestViewedDate),
                                )
                            }
                        }
                    }
            }
        }
    }
}

@UiModePreview
@Composable
internal fun PreviewEpisodesList() {
    val testEpisodes =
        mutableListOf<Episode>()

    // Builds six episodes with ids 0 through 5. Each one has a broadcast and a pod sound file of
    // ten minutes, and both share audioId it times 1000, for example 2000 for episode 2.
    repeat(6) {
        val audios =
            Episode.Audios(
                defaultSoundFile = Episode.SoundFileType.BROADCAST,
                soundFiles =
                    listOf(
                        Episode.SoundFile(
                            audioId = it * 1_000,
                            duration =
                                10.toDuration(DurationUnit.MINUTES),
                            statKey = "state_key",
                            url = Uri.parse("audio_image"),
                            soundExpirationTimeStamp = null,
                            soundAvailableFromTimestamp = null,
                            fileSize = 0L,
                            type = Episode.SoundFileType.BROADCAST,
                        ),
                        Episode.SoundFile(
                            audioId = it * 1_000,
                            duration =
                                10.toDuration(DurationUnit.MINUTES),
                            statKey = "state_key",
                            url = Uri.parse("audio_image"),
                            soundExpirationTimeStamp = null,
                            soundAvailableFromTimestamp = null,
                            fileSize = 0L,
                            type = Episode.SoundFileType.POD,
                        ),
                    ),
            )

        // The unnamed arguments fill the Episode constructor by position, so their order must
        // match its parameter list. publishDate is set one minute before the current time.
        testEpisodes +=
            Episode(
                id = it,
                title = "title $it",
                shortDescription = "shortDescription $it",
                bodyText = "bodyText $it",
                image =
                    Episode.Image(
                        photographer = "photographer",
                        imageUrl = Uri.parse("https://via.placeholder.com/150"),
                        null,
                    ),
                null,
                null,
                null,
                null,
                episodeGroups = emptyList(),
                null,
                publishDate = Date(System.currentTimeMillis() - 1_000 * 60),
                null,
                null,
                audios = audios,
                false,
            )
    }

    val durationProvider = mapOf(0 to 60_000L, 1 to 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
    val downloadStateProvider =
        mapOf(2 to listOf(Episode.DownloadState.DOWNLOADED), 3 to listOf(Episode.DownloadState.DOWNLOADING))
    StilTheme {
        // The box paints the theme's primary background behind the list, so the preview shows the
        // cards against the screen colour.
        Box(modifier = Modifier.background(StilTheme.colors.backgroundPrimary), contentAlignment = Alignment.TopStart) {
            // With currentSegmentID 0 and isPlaying true, only the first card shows as playing.
            // shouldShowNewTag keeps its default of false, so no card is highlighted.
            EpisodesList(
                modifier = Modifier,
                episodes = MutableStateFlow(Resource.Success(testEpisodes)),
                connection = null,
                currentSegmentID = 0,
                isPlaying = true,
                onEpisodeMenuClicked = {},
                onEpisodeClicked = {},
                onPlayClicked = { _, _, _ -> },
                emptyViewInformation = "No Data!",
            )
        }
    }
}

@UiModePreview
@Composable
internal fun PreviewEpisodesListEmpty() {
    val testEpisodes = listOf<Episode>()

    val durationProvider = mapOf(0 to 60_000L, 1 to 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
    val downloadStateProvider =
        mapOf(2 to listOf(Episode.DownloadState.DOWNLOADED), 3 to listOf(Episode.DownloadState.DOWNLOADING))
    StilTheme {
        // An empty Success list takes the empty-view branch, so this preview shows the "No Data!"
        // text and not the loader or the column.
        EpisodesList(
            modifier = Modifier,
            episodes = MutableStateFlow(Resource.Success(testEpisodes)),
            connection = null,
            currentSegmentID = 0,
            isPlaying = true,
            onEpisodeMenuClicked = {},
            onEpisodeClicked = {},
            onPlayClicked = { _, _, _ -> },
            emptyViewInformation = "No Data!",
        )
    }
}
