/*
 * Renders a radio schedule as a lazily built column and scrolls it to the episode on air.
 * ScheduleItemList takes the episodes, a reference time, and flows for the live channel and the
 * player state. It draws each episode as either a live row or a plain row. Unless the list is
 * limited to one date, it also wraps the rows with links to the seven days before and the seven
 * days after. calculateStartScrollPosition finds the airing episode for a scroll effect that
 * reruns whenever the episodes, the time or the date filter change.
 */
package se.sr.android.tableau.composables

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import se.sr.android.R
import se.sr.core.time.TimeUtilities
import se.sr.designsystem.StilTheme
import se.sr.domain.models.ScheduledEpisode
import se.sr.domain.repository.player.PlayerState

@Composable
@PreviewScreenSizes
private fun PreviewScheduleItemList(
  @PreviewParameter(LoremIpsum::class) text: String,
) {
  val currentTime = System.currentTimeMillis()
  // One hour in milliseconds, the unit of currentTimeMillis. The three episodes run from two hours
  // ago to one hour ago, from one hour ago to one hour ahead, and from one hour ahead to two hours
  // ahead, so only the middle one contains now.
  val oneHour = 3600000

  StilTheme {
    ScheduleItemList(
      showOnlyEpisodesForDate = false,
      scheduleItems = listOf(
        ScheduledEpisode(
          LoremIpsum(10).values.first(),
          currentTime - oneHour - oneHour,
          currentTime - oneHour,
          0,
          0,
          0,
          LoremIpsum(20).values.first(),
          null,
          null,
          null,
        ),
        ScheduledEpisode(
          LoremIpsum(10).values.first(),
          currentTime - oneHour,
          currentTime + oneHour,
          1,
          1,
          1,
          LoremIpsum(20).values.first(),
          null,
          null,
          null,
        ),
        ScheduledEpisode(
          LoremIpsum(10).values.first(),
          currentTime + oneHour,
          currentTime + oneHour + oneHour,
          2,
          2,
          2,
          LoremIpsum(20).values.first(),
          null,
          null,
          null,
        ),
      ),
      currentTime = currentTime,
      onPlay = {},
      onOpen = {},
      onOpenTableauPage = {},
      currentLiveItem = MutableStateFlow(1),
      playerState = MutableStateFlow(PlayerState.PLAYING),
    )
  }
}

@Composable
fun ScheduleItemList(
  showOnlyEpisodesForDate: Boolean,
  scheduleItems: List<ScheduledEpisode>,
  currentTime: Long,
  onPlay: () -> Unit,
  onOpen: (episodeId: Int) -> Unit,
  onOpenTableauPage: (Date) -> Unit,
  currentLiveItem: StateFlow<Int?>,
  playerState: StateFlow<PlayerState>,
) {
  // The initial values -1 and PAUSED are used until each flow is first collected. With PAUSED, no
  // row is flagged live before a PLAYING state arrives.
  val currentItem = currentLiveItem.collectAsStateWithLifecycle(-1)
  val currentPlayerState = playerState.collectAsStateWithLifecycle(PlayerState.PAUSED)
  val listState = rememberLazyListState()
  val startIndex = remember { mutableIntStateOf(0) }
  val scope = rememberCoroutineScope()
  // Scroll to the start position whenever the schedule, time or filter changes
  LaunchedEffect(scheduleItems, currentTime, showOnlyEpisodesForDate) {
    // Launched in the remembered scope rather than the effect's own scope, so a scroll already
    // started keeps running even when the effect restarts for new keys.
    scope.launch {
      listState.scrollToItem(calculateStartScrollPosition(scheduleItems, currentTime, showOnlyEpisodesForDate))
    }
  }

  LazyColumn(state = listState) {
    // In full mode two items come before the episodes. Episode i therefore sits at list position i
    // + 2.
    if (!showOnlyEpisodesForDate) {
      item(key = "pre_navigation") {
        TableauDateNavigation(
          header = stringResource(R.string.tableau_pager_pre_navigation),
          startDate = Date(currentTime),
          range = -7..-1,
          onClick = { onOpenTableauPage(it) }
        )
      }

      item(key = "pre_header") {
        // Empty header item ahead of the schedule rows
        Text(text = "")
      }
    }
    // The key combines start, end and episode id with the index. Two episodes with identical times
    // and ids still get distinct keys, which LazyColumn requires.
    scheduleItems.forEachIndexed { index, scheduledEpisode ->
      item(key = "${scheduledEpisode.startTime}_${scheduledEpisode.endTime}_${scheduledEpisode.episodeId}_$index") {
        // Both bounds are strict, so an episode exactly at its start or end millisecond renders as
        // a plain row. The isToday check keeps past or future days from showing a live row.
        if (currentTime > scheduledEpisode.startTime && currentTime < scheduledEpisode.endTime && TimeUtilities.isToday(Date(scheduledEpisode.startTime))) {
          // The live flag needs both a channel match and an active playback. A matching channel
          // while paused still shows the row without the live state.
          ScheduleItemLiveRow(
            time = scheduledEpisode.startTime,
            title = scheduledEpisode.title,
            duration = scheduledEpisode.endTime - scheduledEpisode.startTime,
            progress = 50L,
            subtitle = scheduledEpisode.description,
            imageUrl = scheduledEpisode.imageUrl.toString(),
            placeholder = R.drawable.se_livekanaler,
            live = currentItem.value == scheduledEpisode.channelId && currentPlayerState.value == PlayerState.PLAYING,
            onOpen = {
              scheduledEpisode.episodeId?.let { onOpen(it) }
            },
            onPlay = { onPlay() },
          )
        } else {
          // Plain rows get no play action, only opening the episode, and only when it has an id.
          ScheduleItemRow(
            time = scheduledEpisode.startTime,
            title = scheduledEpisode.title,
            subtitle = scheduledEpisode.description,
            onOpen = { scheduledEpisode.episodeId?.let { onOpen(it) } }
          )
        }
      }
    }
    if (!showOnlyEpisodesForDate) {
      item(key = "post_navigation") {
        TableauDateNavigation(
          header = stringResource(R.string.tableau_pager_post_navigation),
          startDate = Date(currentTime),
          range = 1..7,
          onClick = { onOpenTableauPage(it) },
        )
      }
    }
    // This runs while the list content is built, so every recomposition recomputes the start
    // position and writes it into startIndex.
    startIndex.intValue = calculateStartScrollPosition(scheduleItems, currentTime, showOnlyEpisodesForDate)
  }

}

/**
 * Returns the index of the last episode whose interval strictly contains currentTime, or 0 when
 * none does. In full mode, scrolling to schedule index i lands two items above the airing row,
 * because of the two leading items.
 */
private fun calculateStartScrollPosition(
  scheduleItems: List<ScheduledEpisode>,
  currentTime: Long,
  showOnlyEpisodesForDate: Boolean,
): Int {
  var index = 0
  scheduleItems.forEachIndexed { i, scheduledEpisode ->
    if (currentTime > scheduledEpisode.startTime && currentTime < scheduledEpisode.endTime) {
      index = i
    }
  }
  // Date-only mode has no leading items, so subtracting 2 keeps the same placement. For example,
  // an airing episode at index 5 scrolls to 3, leaving two rows above it. Indexes 0 and 1 are
  // returned unchanged.
  if (showOnlyEpisodesForDate && index - 2 >= 0) {
    return index - 2 // when showing only episodes for a certain day, scroll two items less
  } else {
    return index
  }
}
