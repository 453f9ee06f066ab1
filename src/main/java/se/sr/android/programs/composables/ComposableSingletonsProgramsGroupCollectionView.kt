/*
 * Holds two composable lambdas that render ProgramsGroupCollectionView with fixed StateFlows and
 * no-op callbacks, one in a loading-plus-error state and one with both flows in error.
 */
package se.sr.android.programs.composables

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.program.ProgramCard
import se.sr.domain.util.Resource

/**
 * Programs stay Loading while the ongoing program is an Error, and nothing updates the flows, so
 * the view shows only these states.
 */
internal val lambda1: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
    val programs: StateFlow<Resource<List<ProgramCard>>> = MutableStateFlow(Resource.Loading())
    val ongoingProgram: StateFlow<Resource<EpisodeCurrently>> = MutableStateFlow(
        Resource.Error(
            message = "Error",
        )
    )
    ProgramsGroupCollectionView(
        title = "title",
        ongoingProgramFlow = ongoingProgram,
        programsFlow = programs,
        onStartPlaying = {},
        onProgramClick = {},
        onRetryOngoingProgram = {},
    )
}

/**
 * Both flows hold Error; the explicit type arguments fix each flow's element type because no
 * declared type exists to infer it from.
 */
internal val lambda2: @androidx.compose.runtime.Composable () -> kotlin.Unit = {
    val programs = MutableStateFlow(
        Resource.Error<List<ProgramCard>>(
            message = "Error",
        ),
    )
    val ongoingProgram = MutableStateFlow(
        Resource.Error<EpisodeCurrently>(
            message = "Error",
        ),
    )
    ProgramsGroupCollectionView(
        title = "title",
        ongoingProgramFlow = ongoingProgram,
        programsFlow = programs,
        onStartPlaying = {},
        onProgramClick = {},
        onRetryOngoingProgram = {},
    )
}
