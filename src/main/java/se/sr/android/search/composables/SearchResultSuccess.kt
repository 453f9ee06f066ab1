/*
 * Renders a successful search as a single lazy column with up to three sections, in the order live
 * channels, programs and paged episodes. Each section has a count heading and is capped at three
 * rows until its footer is tapped. SearchResultSuccess owns one remembered expand flag per section
 * and hands them, with the data and callbacks, to buildSearchResultList, which emits the column's
 * items. Tapping a footer sets its flag, recomposition rebuilds the list, and that section then
 * grows to its full length. A row shows as playing only when its id matches the current segment id
 * and the player state is PLAYING.
 */
package se.sr.android.search.composables

import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.core.net.toUri
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import java.util.Date
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.flowOf
import se.sr.android.R
import se.sr.android.episodelists.composables.EpisodeCardContainer
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.LoaderView
import se.sr.designsystem.composables.channel.ChannelCard
import se.sr.designsystem.composables.program.ProgramTitleDescriptionImageCard
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.program.Program
import se.sr.domain.repository.player.PlayerState

/**
 * Stateless apart from the three expand flags, so the caller supplies every list, the playing ids
 * and all click handling.
 */
@Suppress("LongParameterList")
@Composable
fun SearchResultSuccess(
  channels: List<Channel>,
  programs: List<Program>,
  episodes: LazyPagingItems<Episode>,
  episodesCount: Int,
  currentLiveSegment: Int,
  currentOnDemandSegment: Int,
  playerState: PlayerState,
  onProgramClicked: (programId: Int) -> Unit,
  onChannelClicked: (id: Int) -> Unit,
  onEpisodeClicked: (id: Int) -> Unit,
  onEpisodeMenuClicked: (Episode) -> Unit,
  onPlayClicked: (Episode) -> Unit,
  onPlayChannelClicked: (Channel) -> Unit,
) {
  // Each flag starts false, so every section opens collapsed. They use remember rather than
  // rememberSaveable, so they reset to false whenever this composable leaves the composition or
  // the activity is recreated.
  val showAllChannels = remember { mutableStateOf(false) }
  val showAllPrograms = remember { mutableStateOf(false) }
  val showAllEpisodes = remember { mutableStateOf(false) }

  LazyColumn(
    modifier = Modifier.padding(top = StilTheme.dimensions.size2),
  ) {
    // The builder is a LazyListScope extension, so it can only run inside this content lambda; the
    // flags' values are read there on each rebuild.
    buildSearchResultList(
      channels = channels,
      programs = programs,
      episodes = episodes,
      showAllChannels = showAllChannels,
      currentLiveSegment = currentLiveSegment,
      playerState = playerState,
      onChannelClicked = onChannelClicked,
      onPlayChannelClicked = onPlayChannelClicked,
      showAllPrograms = showAllPrograms,
      onProgramClicked = onProgramClicked,
      episodesCount = episodesCount,
      showAllEpisodes = showAllEpisodes,
      currentOnDemandSegment = currentOnDemandSegment,
      onEpisodeClicked = onEpisodeClicked,
      onPlayClicked = onPlayClicked,
      onEpisodeMenuClicked = onEpisodeMenuClicked,
    )
  }
}

/**
 * Each section is skipped entirely, heading included, when it has nothing to show. Once a flag
 * becomes true, this code offers no way to collapse that section again.
 */
@Suppress("LongMethod", "LongParameterList")
private fun LazyListScope.buildSearchResultList(
  channels: List<Channel>,
  programs: List<Program>,
  episodes: LazyPagingItems<Episode>,
  showAllChannels: MutableState<Boolean>,
  currentLiveSegment: Int,
  playerState: PlayerState,
  onChannelClicked: (id: Int) -> Unit,
  onPlayChannelClicked: (Channel) -> Unit,
  showAllPrograms: MutableState<Boolean>,
  onProgramClicked: (Int) -> Unit,
  episodesCount: Int,
  showAllEpisodes: MutableState<Boolean>,
  currentOnDemandSegment: Int,
  onEpisodeClicked: (id: Int) -> Unit,
  onPlayClicked: (Episode) -> Unit,
  onEpisodeMenuClicked: (Episode) -> Unit,
) {
  if (channels.isNotEmpty()) {
    item {
      // The heading formats the resource with the full channels.size, so it reports every match
      // even while only three cards are visible.
      SearchHeader(
        text = String.format(
          stringResource(id = R.string.generic_live_searchresult_heading),
          channels.size,
        ),
        modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
      )
    }

    // Collapsed, the row count is min(3, size): 5 channels give 3 rows and 2 channels give 2. No
    // keys are given, so rows are identified by position.
    items(if (showAllChannels.value) channels.size else min(3, channels.size)) { index ->
      channels[index].let { channel ->
        ChannelCard(
          title = channel.name,
          description = channel.info,
          imageUrl = channel.imageUrl?.toString().orEmpty(),
          isPlaying = currentLiveSegment == channel.id && playerState == PlayerState.PLAYING,
          index = channel.id,
          onClick = onChannelClicked,
          onPlay = { onPlayChannelClicked(channel) },
        )
      }
    }

    // The footer needs strictly more than three channels; with exactly three, every channel is
    // already shown and no footer appears.
    if (showAllChannels.value.not() && channels.size > 3) {
      item {
        SearchFooter(
          modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
          onClick = { showAllChannels.value = true },
        )
      }
    }
  }
  if (programs.isNotEmpty()) {
    item {
      SearchHeader(
        text = String.format(
          stringResource(id = R.string.generic_program_searchresult_heading),
          programs.size,
        ),
        modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
      )
    }
    // Follows the same three-row cap as the channels; the card receives the program id alongside
    // onProgramClicked.
    items(if (showAllPrograms.value) programs.size else min(3, programs.size)) { index ->
      programs[index].let { program ->
        ProgramTitleDescriptionImageCard(
          id = program.id,
          title = program.name,
          description = program.description,
          imageUrl = program.imageUrl?.toString().orEmpty(),
          onNavigate = onProgramClicked,
        )
      }
    }

    if (showAllPrograms.value.not() && programs.size > 3) {
      item {
        SearchFooter(
          modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
          onClick = { showAllPrograms.value = true },
        )
      }
    }
  }
  // Only items that have already loaded are checked here, so the section stays hidden until the
  // first page arrives, even if episodesCount is above zero.
  if (episodes.itemSnapshotList.items.isNotEmpty()) {
    item {
      // The heading uses the caller's episodesCount rather than the number of loaded items. The
      // total can therefore exceed what has been fetched so far.
      SearchHeader(
        text = String.format(
          stringResource(id = R.string.generic_episode_searchresult_heading),
          episodesCount,
        ),
        modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
      )
    }
    // Rows are keyed by episode.id through itemKey, so they keep their identity as pages arrive;
    // duplicate ids would break the lazy list's unique-key rule. Reading episodes[index] is what
    // tells paging which positions are in use, so further pages are fetched as the expanded list
    // scrolls. A null slot is a placeholder, and it renders nothing.
    items(
      count = if (showAllEpisodes.value) episodes.itemCount else min(3, episodes.itemCount),
      key = episodes.itemKey { episode -> episode.id },
    ) { index ->
      episodes[index]?.let { episode ->
        EpisodeCardContainer(
          episode = episode,
          showProgramName = true,
          isPlaying = currentOnDemandSegment == episode.id && playerState == PlayerState.PLAYING,
          onEpisodeClicked = { onEpisodeClicked(episode.id) },
          onPlayClicked = { onPlayClicked(episode) },
          onEpisodeMenuClicked = { onEpisodeMenuClicked(episode) },
        )
      }
    }

    // A loader row appears only after expanding. Refresh is tested before append, so at most one
    // loader is added.
    if (showAllEpisodes.value) {
      when {
        episodes.loadState.refresh is LoadState.Loading -> item { LoaderView(message = stringResource(R.string.media_serie_label)) }
        episodes.loadState.append is LoadState.Loading -> item { LoaderView(message = stringResource(R.string.media_serie_label)) }
      }
    }

    // This footer depends on the loaded itemCount, not on episodesCount, so it cannot appear until
    // more than three episodes have actually loaded.
    if (showAllEpisodes.value.not() && episodes.itemCount > 3) {
      item {
        SearchFooter(
          modifier = Modifier.padding(horizontal = StilTheme.dimensions.size2),
          onClick = { showAllEpisodes.value = true },
        )
      }
    }
  }
}

/**
 * Preview that renders the screen at several screen sizes with fixed sample data and no-op
 * callbacks.
 */
@Suppress("MaxLineLength")
@PreviewScreenSizes
@Composable
private fun PreviewSearchResultSuccess() {
  // Built partly with positional arguments, so their order must match the Episode constructor. The
  // two sound files share audioId 1000 and differ only in type.
  val episode = Episode(
    id = 1,
    title = "Episode 1",
    "shortDescription",
    "bodyText",
    Episode.Image(
      photographer = "photographer",
      imageUrl = "https://via.placeholder.com/150".toUri(),
      templateUrl = null,
    ),
    null,
    null,
    null,
    null,
    emptyList(),
    null,
    Date(System.currentTimeMillis() - 60000),
    null,
    null,
    Episode.Audios(
      Episode.SoundFileType.BROADCAST,
      listOf(
        Episode.SoundFile(
          audioId = 1000,
          duration = 10.toDuration(DurationUnit.MINUTES),
          statKey = "state_key",
          url = "audio_image".toUri(),
          soundExpirationTimeStamp = null,
          soundAvailableFromTimestamp = null,
          fileSize = 0L,
          type = Episode.SoundFileType.BROADCAST,
        ),
        Episode.SoundFile(
          audioId = 1000,
          duration = 10.toDuration(DurationUnit.MINUTES),
          statKey = "state_key",
          url = "audio_image".toUri(),
          soundExpirationTimeStamp = null,
          soundAvailableFromTimestamp = null,
          fileSize = 0L,
          type = Episode.SoundFileType.POD,
        ),
      ),
    ),
    false,
  )

  // The sample data covers each layout case. The 2 channels show without a footer, the 4 programs
  // show 3 rows plus a footer, and the 6 episodes show 3 rows plus a footer. With
  // currentLiveSegment 1 and PLAYING, Channel 1 is marked playing, while currentOnDemandSegment 12
  // matches no episode. The copied episodes get distinct ids so their list keys stay unique.
  StilTheme {
    SearchResultSuccess(
      channels = listOf(
        Channel(
          id = 1,
          channelPageUrl = null,
          name = "Channel 1",
          info = "Channel 1 info",
          color = null,
          statKey = "statKey",
          soundUrl = Uri.EMPTY,
          imageUrl = Uri.EMPTY,
          type = null,
        ),
        Channel(
          id = 2,
          channelPageUrl = null,
          name = "Channel 2",
          info = "Channel 2 info",
          color = null,
          statKey = "statKey",
          soundUrl = Uri.EMPTY,
          imageUrl = Uri.EMPTY,
          type = null,
        ),
      ),
      programs = listOf(
        Program(
          id = 1,
          name = "Program 1",
          description = "Program 1 description",
          channelId = 1,
          imageUrl = null,
          imageWideUrl = null,
          isArchived = false,
          programUrl = null,
          categoryName = null,
          editor = null,
          categoryId = null,
          info = null,
        ),
        Program(
          id = 2,
          name = "Program 2",
          description = "Program 2 description",
          channelId = 1,
          imageUrl = null,
          imageWideUrl = null,
          isArchived = false,
          programUrl = null,
          categoryName = null,
          editor = null,
          categoryId = null,
          info = null,
        ),
        Program(
          id = 3,
          name = "Program 3",
          description = "Program 3 description",
          channelId = 1,
          imageUrl = null,
          imageWideUrl = null,
          isArchived = false,
          programUrl = null,
          categoryName = null,
          editor = null,
          categoryId = null,
          info = null,
        ),
        Program(
          id = 4,
          name = "Program 4",
          description = "Program 4 description",
          channelId = 1,
          imageUrl = null,
          imageWideUrl = null,
          isArchived = false,
          programUrl = null,
          categoryName = null,
          editor = null,
          categoryId = null,
          info = null,
        ),
      ),
      episodes = flowOf(
        PagingData.from(
          listOf(
            episode,
            episode.copy(id = 2, title = "Episode 2"),
            episode.copy(id = 3, title = "Episode 3"),
            episode.copy(id = 4, title = "Episode 4"),
            episode.copy(id = 5, title = "Episode 5"),
            episode.copy(id = 6, title = "Episode 6"),
          ),
        ),
      ).collectAsLazyPagingItems(),
      episodesCount = 6,
      currentLiveSegment = 1,
      currentOnDemandSegment = 12,
      playerState = PlayerState.PLAYING,
      onProgramClicked = {},
      onChannelClicked = {},
      onEpisodeClicked = {},
      onEpisodeMenuClicked = {},
      onPlayClicked = {},
      onPlayChannelClicked = {},
    )
  }
}
