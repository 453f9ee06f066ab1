/*
 * Shows a single playlist page. onCreate reads a playlist id from the arguments, onCreateView
 * inflates the view binding, and onViewCreated sets up the toolbar and list and registers
 * observers. Those observers copy the view model's LiveData values into the header, texts, image,
 * play button and item list. Only two user actions go back out: the play-button click, which goes
 * to the view model, and back navigation, which posts a pop request. Everything in onViewCreated
 * relies on the binding created by onCreateView.
 */
package se.sr.android.playlistcollection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.R
import se.sr.android.databinding.FragmentPlaylistPageBinding
import se.sr.android.images.GlideImageFetcher
import se.sr.android.utils.ShareUtil
import se.sr.android.views.ContextView
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

@AndroidEntryPoint
class PlaylistPageFragment : Hilt_PlaylistPageFragment(), ContextView {

    /**
     * Holds the view binding from onCreateView onward and is null before that.
     */
    private var _binding: FragmentPlaylistPageBinding? = null

    /**
     * Non-null accessor that throws if read before onCreateView has set _binding, so it may only
     * be used while the view exists.
     */
    private val binding get() = _binding!!

    private val viewModelPlaylist: PlaylistPageViewModel by viewModels()
    private val playlistPageItemsAdapter = PlaylistPageItemsAdapter()

    private var viewRequestSubscription: Disposable? = null
    private var identifier: Int? = null
    private var playStateDisposable: Disposable? = null

    companion object {
        const val ID = 323223
        private val TAG: String = PlaylistPageFragment::class.java.simpleName
        const val STORY_PLAYLIST_IDENTIFIER: String = "story_playlist_identifier"

        @JvmStatic
        fun newInstance(id: Int): PlaylistPageFragment {
            // Stores the id in the fragment arguments so that onCreate can read it back, also when
            // the framework recreates the fragment.
            return PlaylistPageFragment().apply {
                val args = Bundle()
                args.putInt(STORY_PLAYLIST_IDENTIFIER, id)
                this.arguments = args
            }
        }
    }

    private fun setData(list: List<ListItemViewData>) {
        playlistPageItemsAdapter.setData(list)
        // Jumps back to the first item so that a newly delivered list is shown from its top rather
        // than at the old scroll offset.
        binding.playlistContentRecyclerView.scrollToPosition(0)
    }

    override fun finish() {
        // Asks for this fragment to be popped by posting a navigation message tagged with the
        // class name instead of touching the back stack directly.
        Messaging.send(Navigation.PopFragmentRequest(TAG))
    }

    override fun getActivityContext(): Context {
        return requireActivity()
    }

    override fun getFragmentId(): Int = ID

    override fun getShareUtils(): ShareUtil {
        return super.getShareUtils()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails at once when created without arguments, because no playlist id could be read.
        val bundle = arguments ?: throw IllegalStateException("Playlist id can not be null")
        // Prefers the key set by newInstance and falls back to the extra key. For example,
        // arguments holding only the extra key with 5 give 5, and with neither key present getInt
        // yields 0.
        identifier = bundle.getInt(STORY_PLAYLIST_IDENTIFIER, bundle.getInt("se.sr.play.extra.PLAYLIST_IDENTIFIER"))

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlaylistPageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The safe calls skip whichever disposable is still null.
        viewRequestSubscription?.dispose()
        playStateDisposable?.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the id under the same key that newInstance uses, and nothing is written while
        // identifier is null.
        identifier?.let {
            outState.putInt(STORY_PLAYLIST_IDENTIFIER, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.icons_28x28_back)
            setNavigationOnClickListener {
                finish()
            }
            setNavigationContentDescription(viewModelPlaylist.navigationDescription)
        }

        binding.playlistContentRecyclerView.apply {
            adapter = playlistPageItemsAdapter
            layoutManager = LinearLayoutManager(this@PlaylistPageFragment.context)
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // never write to a binding from an earlier view.
        viewModelPlaylist.playlistHeader.observe(viewLifecycleOwner, { playlistHeader ->
            binding.playlistHeader.text = playlistHeader
        })

        viewModelPlaylist.playlistTitle.observe(viewLifecycleOwner, { playlistTitle ->
            binding.playlistPageViewTitle.text = playlistTitle
            binding.toolbar.title = playlistTitle
        })

        viewModelPlaylist.playlistDescription.observe(viewLifecycleOwner, { playlistDescription ->
            binding.playlistPageDescriptionText.text = playlistDescription
        })

        viewModelPlaylist.playlistImage.observe(viewLifecycleOwner, { playlistImage ->
            GlideImageFetcher.fetchImageInto(playlistImage, binding.playlistPageImage, requireContext())
        })

        // The click only notifies the view model, and the icon changes only when isPlaying emits.
        binding.playlistPagePlayButton.setOnClickListener {
            viewModelPlaylist.playButtonClicked()
        }

        viewModelPlaylist.isPlaying.observe(viewLifecycleOwner, {
            // True picks the pause icon and pause description and false picks the play ones, so
            // the button always shows the action a tap would take.
            val (imageId, contentDescriptionId) =
                    if (it) Pair(R.drawable.ic_pause_round_white, R.string.acc_player_controls_playbutton_pause)
                    else Pair(R.drawable.ic_play_round_white, R.string.acc_player_controls_playbutton_play)

            binding.playlistPagePlayButton.setImageResource(imageId)
            binding.playlistPagePlayButton.contentDescription = (
                    binding.root.context.getString(contentDescriptionId))
        })

        viewModelPlaylist.photographers.observe(viewLifecycleOwner, { photographers ->
            binding.playlistPageViewPhotographer.text = photographers
        })

        viewModelPlaylist.publisher.observe(viewLifecycleOwner, { publisher ->
            binding.playlistPageViewPublisher.text = publisher
        })

        viewModelPlaylist.contentTitle.observe(viewLifecycleOwner, { contentTitle ->
            binding.playlistContentTitle.text = contentTitle
        })

        viewModelPlaylist.publishedDate.observe(viewLifecycleOwner, { duration ->
            binding.playlistDurationAndDate.setText(duration)
        })

        viewModelPlaylist.itemTitles.observe(viewLifecycleOwner, { itemTitles ->
            setData(itemTitles)
        })
    }
}
