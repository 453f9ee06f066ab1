/*
 * Relays the currently playing segment to the UI and turns share clicks into ShareData events,
 * which asShareIntent can turn into a send intent. The segment flow only emits after init has
 * subscribed. Neither flow replays, so values emitted while nobody collects are dropped. Sharing
 * from a position first resolves a start offset in seconds through RxJava, then passes it to the
 * share use case.
 */
package se.sr.android.player.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import se.sr.android.player.usecases.ShareContentUseCase
import se.sr.core.time.DateUtil
import se.sr.domain.models.player.PlayableSegment
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.usecases.episode.GetEpisodeUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlayableSegmentUseCase
import se.sr.domain.util.isSuccessOrNull

class ShareDialogViewModel(
    private val shareContentUseCase: ShareContentUseCase,
    private val observeCurrentPlayableSegmentUseCase: ObserveCurrentPlayableSegmentUseCase,
    private val getEpisodeUseCase: GetEpisodeUseCase
) : ViewModel() {

    companion object {
        private const val TAG = "ShareDialogViewModel"
        /**
         * asShareIntent also reads this as the intent's MIME type.
         */
        const val INTENT_TYPE_SHARE = "text/plain"
    }

    data class ShareData(
        val extraText: String,
        val extraTitle: String,
        val extraSubject: String
    )

    private val _shareEvent = MutableSharedFlow<ShareData>()
    val shareEvent = _shareEvent.asSharedFlow()

    private var _segment = MutableSharedFlow<PlayableSegment>()
    val segment = _segment.asSharedFlow()

    private var disposable: Disposable? = null
    private var shareDisposable: Disposable? = null
    private var timestamp: Long? = null

    fun init() {
        // Errors from the segment stream are ignored. Each segment is emitted inside
        // viewModelScope because emit can suspend until current collectors have received it.
        disposable = observeCurrentPlayableSegmentUseCase().subscribe(
            { segment ->
                viewModelScope.launch {
                    _segment.emit(segment)
                }
            },
            {
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Both the segment subscription and the share subscription are disposed.
        disposable?.dispose()
        shareDisposable?.dispose()
    }

    /**
     * With a position in milliseconds, the share waits for the computed start offset. A null
     * offset stream, or a null ShareData from the use case, emits no event.
     */
    fun onShareFromTimestampClicked(segment: PlayableSegment, position: Long? = null) {
        if (position != null) {
            shareDisposable = getStartPosition(segment, position)
                ?.subscribe(
                    { startPosition ->
                        shareContentUseCase(segment, startPosition)?.run {
                            viewModelScope.launch {
                                _shareEvent.emit(this@run)
                            }
                        }
                    },
                    {
                    }
                )
        } else {
            shareContentUseCase(segment)?.run {
                viewModelScope.launch {
                    _shareEvent.emit(this@run)
                }
            }
        }
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    /**
     * Returns null until setTimestamp has been called. Live channels get a clock-style time and
     * on-demand items a timer.
     */
    fun getFormattedTimestamp(segment: PlayableSegment): String? {
        return timestamp?.run {
            when (segment.associatedPlaylistItem) {
                is PlaylistItem.LivePlaylistItem.Channel -> DateUtil.toTimeAndSeconds(this)
                is PlaylistItem.OnDemandPlaylistItem.Article,
                is PlaylistItem.OnDemandPlaylistItem.Episode -> DateUtil.toTimer(this)
            }
        }
    }

    // Start position in seconds; for live channels it is relative to the episode's broadcast start.
    private fun getStartPosition(segment: PlayableSegment, position: Long): Single<Long>? {
        return when (segment.associatedPlaylistItem) {
            is PlaylistItem.LivePlaylistItem.Channel -> {
                // A live segment without an id yields null, so no share event follows.
                segment.id?.run { getStartPositionForEpisodeId(toInt(), position) }
            }
            is PlaylistItem.OnDemandPlaylistItem.Article,
            is PlaylistItem.OnDemandPlaylistItem.Episode -> {
                // Converts milliseconds to whole seconds by truncating, so 90500 becomes 90.
                Single.just(position / 1000)
            }
        }
    }

    /**
     * Gives the offset from the episode's broadcast start: position 1000600000 with start
     * 1000000000 gives 600 seconds. If the lookup fails, the start counts as 0, so the result is
     * the raw position in seconds.
     */
    private fun getStartPositionForEpisodeId(episodeId: Int, position: Long) =
        rxSingle { getEpisodeUseCase(episodeId) }.map {
            ((position - (it.isSuccessOrNull()?.broadcastTime?.startTimeStamp ?: 0)) / 1000)
        }
}
