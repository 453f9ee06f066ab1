/*
 * Shows the music playlist of one episode in Compose. newInstance stores the episode id in the
 * arguments, onCreate asks the view model to load that playlist, and the view renders the model's
 * state with a back action.
 */
package se.sr.android.musicplaylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.musicplaylist.composables.MusicPlaylistStateView
import se.sr.designsystem.StilTheme

/**
 * The songs played in one episode.
 */
@AndroidEntryPoint
class EpisodeMusicPlaylistFragment : Hilt_EpisodeMusicPlaylistFragment() {

    /**
     * Scoped to this fragment, so the model outlives configuration changes. onCreate still runs
     * again after recreation and calls getPlaylist again on the same model.
     */
    private val model: MusicPlaylistViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The episode id comes from the arguments, which the fragment keeps across recreation.
        model.getPlaylist(requireArguments().getInt(EPISODE_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it follows
        // the fragment's view rather than window attachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            StilTheme {
                MusicPlaylistStateView(
                    state = model.state,
                    onBackPressed = { activity?.onBackPressed() },
                )
            }
        }
    }

    companion object {

        /**
         * Key shared by newInstance and onCreate. If the arguments are null, requireArguments
         * throws; if only the key is missing, getInt reads 0.
         */
        private const val EPISODE_ID = "episode_id"

        fun newInstance(episodeId: Int): EpisodeMusicPlaylistFragment {
            return EpisodeMusicPlaylistFragment().apply {
                arguments = Bundle().apply {
                    putInt(EPISODE_ID, episodeId)
                }
            }
        }
    }
}
