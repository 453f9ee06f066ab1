/*
 * Loads push settings, then keeps only settings for favorited programs, reading the favorites once
 * from the repository Flow; if none match, it returns all settings flagged as a suggestion.
 */
package se.sr.domain.usecases.program.favorite

import kotlinx.coroutines.flow.firstOrNull
import se.sr.domain.repository.FavoriteProgramRepository
import se.sr.domain.repository.PushRepository
import se.sr.domain.util.Resource

/**
 * Gets all push settings, and filters them on those types whose id intersects with our favorites.
 */
class GetProgramsForPushSettingsUseCase(
    private val pushRepository: PushRepository,
    private val favoriteProgramRepository: FavoriteProgramRepository,
) {
    suspend operator fun invoke(): PushSettingsResult {
        // Error, Initial and Loading results pass through untouched; only Success goes on to the
        // favorites lookup.
        return when (val result = pushRepository.getSettings()) {
            is Resource.Error -> PushSettingsResult(settings = result)
            is Resource.Initial -> PushSettingsResult(settings = result)
            is Resource.Loading -> PushSettingsResult(settings = result)
            is Resource.Success -> {
                val allFavorites =
                    try {
                        // firstOrNull takes only the first emitted list; an empty Flow gives null,
                        // and any exception becomes an Error carrying its message.
                        favoriteProgramRepository.favoritePrograms().firstOrNull()
                    } catch (e: Exception) {
                        return PushSettingsResult(settings = Resource.Error(e.message))
                    }
                if (allFavorites != null) {
                    val programPushSettings =
                        result.data.copy(
                            items =
                            result.data.items.filter { setting ->
                                allFavorites.any { it.id == setting.programId }
                            },
                        )

                    // Example: favorites with ids 3 and 5 and settings for programs 1 and 2 leave
                    // no match, so all settings are returned with isProgramSuggestion set to true.
                    if (programPushSettings.items.isEmpty()) {
                        PushSettingsResult(settings = Resource.Success(result.data), isProgramSuggestion = true)
                    } else {
                        PushSettingsResult(settings = Resource.Success(programPushSettings))
                    }
                } else {
                    PushSettingsResult(settings = Resource.Error(message = "Could not get favorite programs"))
                }
            }
        }
    }
}
