/*
 * Shows one episode as a Compose screen inside a fragment and reports a page view once the episode
 * has loaded. The episode identifier arrives in the arguments bundle from newInstance, is restored
 * in onCreate, and is saved again in onSaveInstanceState. onCreateView builds the view model
 * during composition and publishes it through the episodePageViewModel setter into a state flow. A
 * coroutine started in onCreate waits on that flow before collecting episode states.
 */
package se.sr.android.episodes.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import se.sr.android.episodes.composables.EpisodePageContainer
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.viewmodel.EpisodePageTracker
import se.sr.android.episodes.viewmodel.EpisodePageViewModel
import se.sr.android.episodes.viewmodel.createEpisodePageViewModel
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.settings.SettingsRepository
import se.sr.designsystem.StilTheme
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.tracker.model.EventParameters

@AndroidEntryPoint
class EpisodePageFragment : Hilt_EpisodePageFragment() {

    companion object {

        const val ID = 47001

        fun newInstance(episode: EpisodeIdentifier.EpisodeType): EpisodePageFragment {
            return EpisodePageFragment().apply {
                arguments = Bundle().apply {
                    // onCreate reads this entry back only when there is no saved state.
                    putParcelable(EPISODE_IDENTIFIER, episode)
                }
            }
        }

        private const val EPISODE_IDENTIFIER = "episode_identifier"
    }

    /**
     * Starts as null. The episodePageViewModel setter is its only writer, so the onCreate
     * collector suspends until composition supplies a view model.
     */
    private val viewModelFlow = MutableStateFlow<EpisodePageViewModel?>(null)

    var episodePageViewModel: EpisodePageViewModel? = null
        set(value) {
            field = value
            viewModelFlow.value = value
        }

    var identifier: EpisodeIdentifier.EpisodeType? = null

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var episodePageTracker: EpisodePageTracker

    fun finish() {
        // The simple class name tells the navigation layer which fragment the pop request
        // concerns.
        Messaging.send(Navigation.PopFragmentRequest(EpisodePageFragment::class.java.simpleName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each return, so a Success collected
            // again is tracked again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This block is launched before the view composes, so it waits until the
                // composition has assigned the view model before collecting.
                val viewModel = viewModelFlow.filterNotNull().first()
                // With no episode flow there is nothing to track, so this pass ends until the next
                // start.
                val episodeFlow = viewModel.episodeFlow ?: return@repeatOnLifecycle
                episodeFlow.collect { state ->
                    when (state) {
                        is EpisodePageViewModel.EpisodeState.Error,
                        EpisodePageViewModel.EpisodeState.Initial,
                        EpisodePageViewModel.EpisodeState.Loading -> Unit

                        is EpisodePageViewModel.EpisodeState.Success -> {
                            episodePageTracker.trackView(state.episode.programName, state.episode.title)
                        }
                    }
                }
            }
        }

        // Saved state wins over arguments. If neither holds an identifier, the view model is
        // created with a null id.
        if (savedInstanceState != null) {
            identifier = savedInstanceState.getParcelable(EPISODE_IDENTIFIER)
        } else {
            arguments?.let { bundle ->
                identifier = bundle.getParcelable(EPISODE_IDENTIFIER)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition follows the view's lifecycle, since a fragment's view can be
            // destroyed while the fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    val viewModel = createEpisodePageViewModel(
                        identifier?.id,
                        EventParameters.ScreenName.Type.ProgramEpisode,
                    )
                    // This runs on every recomposition. Reassigning the same instance does not
                    // re-emit, because a state flow ignores equal values.
                    episodePageViewModel = viewModel

                    EpisodePageContainer(
                        viewModel = viewModel,
                        finish = { finish() },
                        onShareEpisode = { it -> it?.let { startActivity(it) } },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        activity?.invalidateOptionsMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // When identifier is null nothing is written, and onCreate then reads null from the saved
        // bundle rather than falling back to the arguments.
        identifier?.let { outState.putParcelable(EPISODE_IDENTIFIER, it) }
    }
}
