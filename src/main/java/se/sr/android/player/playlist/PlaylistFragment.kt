/*
 * Shows the playlist inside a bottom sheet that cannot be hidden, and keeps the title, the list
 * and the scroll position in step with PlaylistViewModel through LiveData observers. Action and
 * navigation events are handled only when getContentIfNotHandled yields a value. A scroll listener
 * reports each scroll state change back to the view model until a ScrollPerformed action removes
 * it. Navigation either collapses the sheet or returns a channel id to the hosting activity as its
 * result and finishes it.
 */
package se.sr.android.player.playlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.databinding.PlaylistBinding

@AndroidEntryPoint
class PlaylistFragment : Hilt_PlaylistFragment() {

    private lateinit var bottomSheet: BottomSheetBehavior<View>

    private var _binding: PlaylistBinding? = null
    /**
     * Non-null accessor that throws if it is used while _binding is null, such as before
     * onCreateView has inflated the layout.
     */
    private val binding: PlaylistBinding get() = _binding!!

    private val playlistViewModel: PlaylistViewModel by viewModels()
    private val playlistAdapter = PlaylistAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlaylistBinding.inflate(inflater, container, false)

        bottomSheet = BottomSheetBehavior.from(binding.playlistContainer)
        // With hiding turned off the sheet cannot be swiped away entirely, so closing the player
        // collapses it instead.
        bottomSheet.setHideable(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.playlistRecyclerView.setAdapter(playlistAdapter)

        // Every observer is tied to viewLifecycleOwner, so it stops updating the view once the
        // view lifecycle ends.
        playlistViewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        playlistViewModel.listItems.observe(viewLifecycleOwner) {
            playlistAdapter.submitList(it)
        }

        playlistViewModel.viewActionEvents.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { action ->
                handlePlaylistViewAction(action)
            }
        }

        playlistViewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                onNavigation(it)
            }
        }

        playlistViewModel.scrollToPosition.observe(viewLifecycleOwner) {
            // A smooth scroll moves through scroll states, and the listener reports each of those
            // changes to the view model.
            binding.playlistRecyclerView.smoothScrollToPosition(it)
        }

        binding.playlistRecyclerView.addOnScrollListener(scrollListener)
    }

    private fun clearScrollListener() {
        binding.playlistRecyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Fires on every scroll state change, from the user or from smoothScrollToPosition, until
     * clearScrollListener detaches it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            playlistViewModel.onScrolledPerformed()
        }
    }

    private fun handlePlaylistViewAction(action: PlaylistViewModel.PlaylistAction) {
        when (action) {
            is PlaylistViewModel.PlaylistAction.ScrollPerformed -> {
                // After a ScrollPerformed action, later scrolls are no longer reported to the view
                // model.
                clearScrollListener()
            }
        }
    }

    private fun onNavigation(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is NavigationEvent.OpenTableau -> openTableau(navigationEvent.channelId)
            NavigationEvent.ClosePlayer -> onClosePlayer()
        }
    }

    private fun onClosePlayer() {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * The channel id and an action value of 1 go back to the caller as a RESULT_OK intent, and the
     * activity then finishes, closing this fragment with it.
     */
    private fun openTableau(channelId: Int) {
        val bundle = Bundle()
        bundle.putInt("se.sr.play.extra.CHANNEL_ID", channelId)
        bundle.putInt("action", 1)
        Intent().apply {
            putExtras(bundle)
        }.also {
            requireActivity().apply {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    /**
     * Being sealed lets the when in onNavigation cover both cases without an else branch.
     */
    sealed class NavigationEvent {
        data class OpenTableau(val channelId: Int) : NavigationEvent()
        object ClosePlayer : NavigationEvent()
    }
}
