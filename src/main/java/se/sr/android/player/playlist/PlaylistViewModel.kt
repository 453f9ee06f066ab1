/*
 * Builds the playlist screen's state: a title string, the row list, and one-shot navigation and
 * action events. Rows come from combining all playable segments with the current segment. Each
 * segment becomes a view item, with a channel header first when the current segment is live.
 * Upcoming live segments and a footer are appended after them. Row click lambdas send Play
 * messages through Messaging and then emit a ClosePlayer navigation event, while the header emits
 * OpenTableau for its channel.
 */
package se.sr.android.player.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher
import se.sr.android.takeIfSuccess
import se.sr.android.event.Event
import se.sr.android.player.playlist.PlaylistFragment.NavigationEvent
import se.sr.core.Messaging
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.duration
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentlyPlayableSegmentsUseCase
import se.sr.domain.usecases.player.observe.ObserveUpcomingLivePlayableSegments
import se.sr.repo.api.modules.TimeProvider
import se.sr.repo.messages.Play
import se.sr.repo.player.toContentId

class PlaylistViewModel constructor(
    @TimeProvider private val currentTimeProvider: () -> Long,
    titleUseCase: PlaylistFragmentTitleUseCase,
    observeCurrentlyPlayableSegmentsUseCase: ObserveCurrentlyPlayableSegmentsUseCase,
    observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    observeUpcomingLivePlayableSegments: ObserveUpcomingLivePlayableSegments,
    resources: PlaylistViewModelResources,
) : ViewModel() {

    /**
     * When takeIfSuccess gives null, or its result is null, the title becomes an empty string
     * instead of staying unset.
     */
    val title: LiveData<String> =
        titleUseCase.getTitle(today = resources.today, onDemandString = resources.nextToPlay).toLiveData().map {
            it.takeIfSuccess()?.result ?: ""
        }

    /**
     * Each navigation is wrapped in Event so the observer handles it once; the click handlers are
     * the only writers.
     */
    private val _navigateEvents = MutableLiveData<Event<NavigationEvent>>()
    private val _viewActionEvents = MutableLiveData<Event<PlaylistAction>>()

    /**
     * Built once at construction, and the Flowable chain is only subscribed while the LiveData has
     * an active observer.
     */
    val listItems: LiveData<List<PlaylistViewItem>> = run {
        // combineLatest waits until both sources have emitted once, then re-emits whenever either
        // changes, so the active flag follows the current segment.
        val segmentItems: Publisher<List<PlaylistViewItem>> =
            Flowable.combineLatest(
                observeCurrentlyPlayableSegmentsUseCase(),
                observeCurrentPlayableSegmentUseCase()
            ) { segments: List<PlayableSegment>, playableSegment: PlayableSegment ->
                segments to playableSegment
            }
                .share()
                .map { (allSegments, playableSegment) ->
                    val tableauPost: List<PlaylistViewItem> =  if (playableSegment.associatedPlaylistItem is PlaylistItem.LivePlaylistItem.Channel) {
                        // Smart-cast to Channel by the check above, which gives access to its id.
                        val channel = playableSegment.associatedPlaylistItem
                        listOf(
                            PlaylistViewItem.TopTableauItem(
                                clickAction = { topTableauItemClick(channelId = channel.id) }
                            )
                        )
                    } else {
                        // Non-channel (on-demand) playback gets no header row.
                        emptyList()
                    }

                    // The channel header, when present, goes before the segments
                    tableauPost + (allSegments.mapIndexed { index, segment ->
                        toPlaylistViewItem(segment, index = index, isActive = segment == playableSegment)
                    }.ifEmpty { listOf(PlaylistViewItem.EmptyItem) })
                }

        // Upcoming live segments are shown with their start time as super title and their duration
        // as subtitle; the accessibility text joins time, title and duration with spaces.
        val upcomingItems = observeUpcomingLivePlayableSegments().map {
            it.map { playableSegment ->
                PlaylistViewItem.TableauPostFutureItem(
                    id = playableSegment.associatedPlaylistItem.toContentId().id,
                    title = playableSegment.title,
                    superTitle = DateUtil.toTime(playableSegment.timeRangeInMillis.first),
                    contentDescription = listOfNotNull(
                        DateUtil.toTime(playableSegment.timeRangeInMillis.first),
                        playableSegment.title,
                        TimeUtilities.getStringFromDuration(playableSegment.duration())
                    ).joinToString(" "),
                    subTitle = TimeUtilities.getStringFromDuration(playableSegment.duration()),
                )
            }
        }
        // Final order is the optional header, then segments or EmptyItem, then future items, then
        // FooterItem. For example, a channel with 2 segments and 1 upcoming gives [TopTableau,
        // Post, Post, Future, Footer], 5 rows. Nothing is emitted until the upcoming source has
        // also emitted.
        Flowable.combineLatest(segmentItems, upcomingItems) { playablePosts, futureItems -> playablePosts + futureItems + PlaylistViewItem.FooterItem }
            .toLiveData()
    }

    private val _scrollToPosition = MutableLiveData<Int>()

    val navigationEvent: LiveData<Event<NavigationEvent>>
        get() = _navigateEvents

    /**
     * distinctUntilChanged drops repeats, so posting the same position twice does not scroll
     * again.
     */
    val scrollToPosition: LiveData<Int>
        get() = _scrollToPosition.distinctUntilChanged()

    /**
     * index is the position in the segment list from mapIndexed, not the row position, so the
     * header row does not shift it.
     */
    private fun onDemandClick(index: Int) {
        Messaging.send(Play.JumpTo(index))
        _navigateEvents.value = Event(NavigationEvent.ClosePlayer)
    }

    /**
     * Seeks live playback to the segment's start time in milliseconds.
     */
    private fun tableauClick(timeStamp: Long) {
        Messaging.send(Play.SeekTo(timeStamp))
        _navigateEvents.value = Event(NavigationEvent.ClosePlayer)
    }

    /**
     * Channel segments become tableau posts that seek on click; both on-demand kinds become
     * PlayableItem rows that jump to their index.
     */
    private fun toPlaylistViewItem(playableSegment: PlayableSegment, index: Int, isActive: Boolean): PlaylistViewItem {
        val duration = TimeUtilities.getStringFromDuration(playableSegment.duration())
        return when (val playlistItemContent = playableSegment.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> {
                val timeStamp = DateUtil.toTime(playableSegment.timeRangeInMillis.first)

                val now = currentTimeProvider()
                // Both ends are inclusive: for a range 1000..2000, now = 2000 still counts as on
                // air.
                val isOnAir =
                    playableSegment.timeRangeInMillis.first <= now && now <= playableSegment.timeRangeInMillis.last

                PlaylistViewItem.TableauPostItem(
                    id = playlistItemContent.id,
                    title = playableSegment.title,
                    image = playableSegment.imageURL,
                    subTitle = duration,
                    isActive = isActive,
                    isItemCurrentlyLive = isOnAir,
                    contentDescription = listOfNotNull(
                        timeStamp,
                        playableSegment.title,
                        duration
                    ).joinToString(" "),
                    superTitle = timeStamp
                ) { tableauClick(playableSegment.timeRangeInMillis.first) }
            }
            is PlaylistItem.OnDemandPlaylistItem.Article -> {
                PlaylistViewItem.PlayableItem(
                    id = playlistItemContent.id,
                    title = playableSegment.title,
                    image = playableSegment.imageURL,
                    subTitle = (playableSegment.subTitle?.plus(" - ") ?: "") + duration,
                    isActive = isActive,
                    contentDescription = listOfNotNull(
                        playableSegment.subTitle,
                        duration
                    ).joinToString(" - ")
                ) { onDemandClick(index) }
            }
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                // Built the same way as an Article row; only the matched type differs.
                PlaylistViewItem.PlayableItem(
                    id = playlistItemContent.id,
                    title = playableSegment.title,
                    image = playableSegment.imageURL,
                    subTitle = (playableSegment.subTitle?.plus(" - ") ?: "") + duration,
                    isActive = isActive,
                    contentDescription = listOfNotNull(
                        playableSegment.subTitle,
                        duration
                    ).joinToString(" - ")
                ) { onDemandClick(index) }
            }
        }
    }

    val viewActionEvents: LiveData<Event<PlaylistAction>>
        get() = _viewActionEvents

    /**
     * Only signals ScrollPerformed once the list has produced a value, so a scroll before the
     * first load is ignored.
     */
    fun onScrolledPerformed() {
        if (listItems.value != null) {
            _viewActionEvents.value = Event(PlaylistAction.ScrollPerformed)
        }
    }

    private fun topTableauItemClick(channelId: Int) {
        // postValue, unlike setValue used by the other click handlers, can be called from any
        // thread and delivers on the main thread later.
        _navigateEvents.postValue(
            Event(
                NavigationEvent.OpenTableau(
                    channelId = channelId
                )
            )
        )
    }

    sealed class PlaylistAction {
        object ScrollPerformed : PlaylistAction()
    }
}
