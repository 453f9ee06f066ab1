/*
 * Exposes favorite programs as a read-only state flow that is filled by collecting the followed
 * favorites from creation onward; the unfollow methods only launch removal use cases and never
 * write the state themselves.
 */
package se.sr.android.programlists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.domain.models.program.Program
import se.sr.domain.usecases.program.favorite.FollowFavoriteProgramsUseCase
import se.sr.domain.usecases.program.favorite.RemoveAllFavoriteProgramsUseCase
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase
import se.sr.domain.util.Resource

class FavoriteProgramsViewModel(
    private val removeFavoriteProgramsUseCase: RemoveFavoriteProgramsUseCase,
    private val followFavoriteProgramsUseCase: FollowFavoriteProgramsUseCase,
    private val removeAllFavoriteProgramsUseCase: RemoveAllFavoriteProgramsUseCase
): ViewModel() {

    /**
     * Internal so ProgramListCollector can emit into it; holds Initial until the first list
     * arrives.
     */
    internal val _programState = MutableStateFlow<Resource<List<Program>>>(Resource.Initial())
    val programState = _programState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared.
            followFavoriteProgramsUseCase().collect(ProgramListCollector(this@FavoriteProgramsViewModel))
        }
    }

    fun unfollowAllPrograms() {
        viewModelScope.launch {
            removeAllFavoriteProgramsUseCase()
        }
    }

    /**
     * Launched without awaiting, so this returns before the removal finishes.
     */
    fun unfollowPrograms(programIds: List<Int>) {
        viewModelScope.launch {
            removeFavoriteProgramsUseCase(programIds)
        }
    }
}
