/*
 * Holds one shared composable lambda that creates an episode page view model from the argument 13
 * and the ProgramEpisode screen name type, then shows EpisodePageContainer with that view model.
 */
package se.sr.android.episodes.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import se.sr.android.episodes.viewmodel.createEpisodePageViewModel
import se.sr.tracker.model.EventParameters

internal object `ComposableSingletons$EpisodePageContainerKt` {
    internal var `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        -475202973,
        false
    ) @Composable {
        val viewModel = createEpisodePageViewModel(
            13, EventParameters.ScreenName.Type.ProgramEpisode
        )
        // Both navigation callbacks are empty, so back and go-to-episode actions do nothing when
        // this lambda is shown.
        EpisodePageContainer(
            episodePageViewModel = viewModel,
            onNavigateBack = {},
            onGotoEpisode = {}
        )
    } as @Composable () -> Unit
}
