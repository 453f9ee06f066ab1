/*
 * Drives a search screen: each query runs a channel search and a program search concurrently, plus
 * a paged episode search, and exposes every result as observable state for the UI. It also keeps a
 * search history list and mirrors the player's state and current item from two Rx streams, so that
 * play buttons can toggle the current item instead of restarting it. Item clicks become navigation
 * messages and tracking calls. The Rx subscriptions last until onCleared disposes them, and
 * history is written out only when persistSearchQueries is called.
 */
package se.sr.android.search

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import se.sr.android.episodes.PlayEpisodeUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.paging.CommonPagingSource
import se.sr.android.program.ProgramFragment
import se.sr.android.tableau.TableauFragment
import se.sr.android.tableau.TableauViewModel
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.channel.Channel
import se.sr.domain.models.episode.Episode
import se.sr.domain.models.player.PlaylistItem
import se.sr.domain.models.player.asId
import se.sr.domain.models.program.Program
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.channel.SearchChannelsUseCase
import se.sr.domain.usecases.episode.SearchEpisodesUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObserveCurrentPlaylistItemUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.program.SearchProgramUseCase
import se.sr.domain.util.Resource
import se.sr.domain.util.isSuccessOrNull
import se.sr.repo.toNewPlaylist
import se.sr.repo.messages.Play

class SearchResultsViewModel(
    private val searchHistoryRepo: SearchHistory,
    private val searchEpisodesUseCase: SearchEpisodesUseCase,
    private val searchProgramsUseCase: SearchProgramUseCase,
    private val searchChannelsUseCase: SearchChannelsUseCase,
    private val playEpisodeUseCase: PlayEpisodeUseCase,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val searchTracker: SearchTracker,
    observePlayerStateUseCase: ObservePlayerStateUseCase,
    observeCurrentPlaylistItemUseCase: ObserveCurrentPlaylistItemUseCase,
) : ViewModel() {

  /**
   * Seeded from the repository at construction; addSearchQuery refreshes it by reading the
   * repository again after each add.
   */
  private val _searchHistory = MutableStateFlow(searchHistoryRepo.get())
  val searchHistory = _searchHistory.asStateFlow()

  private val _searchResultChannels = MutableStateFlow<Resource<List<Channel>>>(Resource.Initial())
  val searchResultChannels = _searchResultChannels.asStateFlow()

  private val _searchResultPrograms = MutableStateFlow<Resource<List<Program>>>(Resource.Initial())
  val searchResultPrograms = _searchResultPrograms.asStateFlow()
  /**
   * Kept in Compose snapshot state rather than a StateFlow because each search swaps in a whole
   * new Pager flow. The default and cleared value is a single page holding no episodes.
   */
  var searchResultEpisodesPager: Flow<PagingData<Episode>> by mutableStateOf(flowOf(PagingData.from(emptyList<Episode>())))

  /**
   * Written from inside the paging source on every page load, so it holds totalHits from the
   * latest load and drops to 0 when that load is not a success.
   */
  private val _searchResultEpisodeCount = MutableStateFlow(0) // hits
  val searchResultEpisodeCount = _searchResultEpisodeCount.asStateFlow()

  /**
   * Resets results to their not-yet-searched values. searchQuery is left as it is, so repeating
   * the same query afterwards is not tracked as a new search string.
   */
  fun setInitialState() {
    _searchResultChannels.value = Resource.Initial()
    _searchResultPrograms.value = Resource.Initial()
    searchResultEpisodesPager = flowOf(PagingData.from(emptyList<Episode>()))
    _searchResultEpisodeCount.value = 0
  }

  /**
   * The last query passed to search; it is used only for tracking, to detect a changed string and
   * to tag item clicks.
   */
  private var searchQuery = ""

  // -1 means that no item of this kind is current
  private val _currentLiveItem = MutableStateFlow(-1)
  val currentLiveItem: StateFlow<Int> = _currentLiveItem.asStateFlow()

  private val _currentOnDemandItem = MutableStateFlow(-1)
  val currentOnDemandItem: StateFlow<Int> = _currentOnDemandItem.asStateFlow()

  private val _playerState = MutableStateFlow(PlayerState.NONE)
  val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

  private val disposables = CompositeDisposable()

  init {
    searchTracker.onSearchInitiated()

    // Errors are logged and reported but not retried; in RxJava an error ends the subscription, so
    // playerState stops updating after one.
    disposables.add(
        observePlayerStateUseCase
            .invoke()
            .subscribe(
                { state ->
                  _playerState.value = state
                },
                {
                  Log.e("SearchResultsViewModel", "Error observing player state", it)
                  FirebaseCrashlytics.getInstance().recordException(it)
                },
            ),
    )

    disposables.add(
        observeCurrentPlaylistItemUseCase
            .invoke()
            .subscribe(
                { playlistItem ->
                  if (playlistItem is PlaylistItem.LivePlaylistItem.Channel) {
                    _currentLiveItem.value = playlistItem.id
                    _currentOnDemandItem.value = -1
                  } else {
                    _currentOnDemandItem.value = playlistItem.asId()
                    _currentLiveItem.value = -1
                  }
                },
                {
                  Log.e("SearchResultsViewModel", "Error observing current playlist item", it)
                  FirebaseCrashlytics.getInstance().recordException(it)
                },
            ),
    )
  }

  fun search(query: String, fromHistory: Boolean = false) {
    // only track new search string if query differs from prev value
    if (searchQuery != query) {
      // Searching "jazz" twice in a row tracks the string once.
      searchTracker.onNewSearchString(query)
    }
    searchQuery = query

    if (!fromHistory) {
      searchTracker.onHistoricSearchItemClick(query)
    }

    // Both searches run concurrently on the IO dispatcher, but their results are published in this
    // order, so programs never appear before channels even when they finish first.
    viewModelScope.launch(Dispatchers.IO) {
      val channelsResultDeferred = async { searchChannelsUseCase.invoke(query) }
      val programsResultDeferred = async { searchProgramsUseCase.invoke(query) }

      _searchResultChannels.value = channelsResultDeferred.await()
      _searchResultPrograms.value = programsResultDeferred.await()

      // The lambda is a factory that Paging calls again on each invalidation, and every source it
      // builds captures this query. cachedIn keeps loaded pages for new collectors while the view
      // model lives.
      val episodeFlow =
          Pager(
                  PagingConfig(pageSize = PAGE_SIZE, maxSize = MAX_SIZE),
                  initialKey = 1,
              ) {
                CommonPagingSource(
                    search = { pageNumber ->
                      val result = searchEpisodesUseCase.invoke(query, pageNumber)
                      _searchResultEpisodeCount.value =
                          result.isSuccessOrNull()?.totalHits ?: 0
                      result
                    },
                    pageSize = PAGE_SIZE,
                )
              }
              .flow
              .cachedIn(viewModelScope)

      // The property is snapshot state, so a composition that read the old pager recomposes with
      // the new one.
      searchResultEpisodesPager = episodeFlow
    }
  }

  /**
   * History is re-read from the repository rather than appended here, so whatever ordering the
   * repository applies shows up in searchHistory.
   */
  fun addSearchQuery(query: String) {
    searchHistoryRepo.add(query)
    _searchHistory.value = searchHistoryRepo.get()
  }

  fun persistSearchQueries() {
    searchHistoryRepo.persist()
  }

  /**
   * Only the episode pager is emptied; channel, program and hit-count state keep the last results
   * until setInitialState or the next search.
   */
  fun onSearchCleared() {
    searchResultEpisodesPager = flowOf(PagingData.from(emptyList<Episode>()))
    searchTracker.onSearchAborted()
  }

  fun onPause() {
    searchTracker.onPause()
  }

  /**
   * Disposing ends both player subscriptions started in init.
   */
  override fun onCleared() {
    super.onCleared()
    disposables.dispose()
  }

  fun onPlayClicked(episode: Episode) {
    // Tapping the episode that is already playing sends a toggle. Any other case, including the
    // same episode while paused, starts playback through the use case, passing the episode's
    // title.
    if (playerState.value == PlayerState.PLAYING && currentOnDemandItem.value == episode.id) {
      Messaging.send(Play.Toggle())
    } else {
      viewModelScope.launch { playEpisodeUseCase(episode, episode.title) }
    }
  }

  fun onEpisodeClicked(episodeId: Int) {
    // Tagged with the last searched query, not with whatever text the field holds now.
    searchTracker.onEpisodeItemClick(searchQuery)
    Messaging.send(
        Navigation.FragmentRequest {
          EpisodePageFragment.newInstance(EpisodeIdentifier.EpisodeType.OnDemandType(episodeId))
        },
    )
  }

  fun onProgramClicked(programId: Int) {
    searchTracker.onProgramItemClick(searchQuery)
    Messaging.send(
        Navigation.FragmentRequest {
          ProgramFragment.newInstance(programId)
        },
    )
  }

  fun onChannelClicked(channelId: Int) {
    Messaging.send(
        Navigation.FragmentRequest {
          // Date() is read when this request builds the fragment, so the tableau opens at that
          // moment.
          val tableauInitialData = TableauViewModel.TableauInitialData(channelId, Date(), false)
          TableauFragment.newInstance(tableauInitialData)
        },
    )
  }

  fun onPlayChannelClicked(channel: Channel) {
    // Same toggle rule as onPlayClicked, but keyed on the live item. Otherwise a new playlist
    // built from the channel is played, called directly rather than in a coroutine.
    if (playerState.value == PlayerState.PLAYING && currentLiveItem.value == channel.id) {
      Messaging.send(Play.Toggle())
    } else {
      playPlaylistUseCase(channel.toNewPlaylist())
    }
  }

  companion object {
    private const val PAGE_SIZE = 25
    private const val MAX_SIZE = 75 // a maximum of PAGE_SIZE * 3 episodes can be in memory
  }
}
