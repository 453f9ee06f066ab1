/*
 * Declares a suspending playlist load and a StateFlow reporting its loading state.
 */
package se.sr.repo.player

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.player.PlaylistLoadingState

interface PlaylistLoader {
    suspend fun load()
    val state: StateFlow<PlaylistLoadingState>
}
