package se.sr.android.musicplaylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.domain.models.music.Song
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.util.Resource

class MusicPlaylistViewModel(
    private val getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<PlaylistViewState>(PlaylistViewState.Initial)
    val state: StateFlow<PlaylistViewState> = _state.asStateFlow()

    /**
     * Loads the songs played in the episode. Loading is published before the call, so observers
     * see it while the suspend call runs.
     */
    fun getPlaylist(episodeId: Int) {
        viewModelScope.launch {
            _state.value = PlaylistViewState.Loading
            _state.value = when (val result = getSongsForEpisodeUseCase(episodeId)) {
                is Resource.Success -> PlaylistViewState.Success(result.data)
                is Resource.Error -> PlaylistViewState.Error
                is Resource.Initial -> PlaylistViewState.Initial
                is Resource.Loading -> PlaylistViewState.Loading
            }
        }
    }

    sealed class PlaylistViewState {
        data object Initial : PlaylistViewState()
        data object Loading : PlaylistViewState()
        data class Success(val playlist: List<Song>) : PlaylistViewState()
        data object Error : PlaylistViewState()
    }
}
