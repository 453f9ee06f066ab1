/*
 * Base fragment for lists of episodes that can be edited and multi-selected; subclasses supply the
 * adapter and presenter. The view is inflated into a binding in onCreateView, and onViewCreated
 * then wires the adapter's playback callbacks and deletion callbacks to the presenter. The edit
 * menu item asks the presenter to enter selection mode, and the presenter calls back
 * enableEditMode to switch the adapter and action mode. After a deletion, showSnackbar offers undo
 * and confirms the selection only if undo was not pressed.
 */
package se.sr.android.structure

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.structure.multiselection.IMultiSelectablePresenter
import se.sr.android.structure.multiselection.IMultiSelectableView
import se.sr.android.structure.multiselection.MultiSelectableAdapter
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.android.utils.MultiSelectActionModeHandler
import se.sr.android.utils.extensions.linearLayoutManager
import se.sr.android.utils.extensions.setTheme
import se.sr.android.views.ContextView
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig

@AndroidEntryPoint
abstract class EditableFragment :
    Hilt_EditableFragment(),
    ContextView,
    IEpisodeMenuActionView,
    IMultiSelectableView {
    /**
     * Set only between onCreateView and onDestroyView, so the binding does not outlive the
     * fragment's view.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var playEpisodesUseCase: PlayEpisodesUseCase

    @Inject
    lateinit var multiSelectHandler: MultiSelectActionModeHandler

    protected abstract val adapter: MultiSelectableAdapter
    protected abstract val presenter: IMultiSelectablePresenter

    /**
     * Throws if read before onCreateView or after onDestroyView, because it force-unwraps the
     * nullable binding.
     */
    protected val binding get() = _binding!!
    /**
     * Shared between the undo action and the snackbar callbacks; it decides whether dismissal
     * confirms the deletion.
     */
    private var undoClicked = false

    /**
     * Built lazily because the injected use cases and config are not yet set when the fragment is
     * constructed. The first access, in onViewCreated, happens after injection.
     */
    private val adapterCallbacks by lazy {
        EpisodeAdapterCallbackImpl(
            fragment = this,
            episodeActionView = this,
            playPlaylistUseCase = playPlaylistUseCase,
            firebaseRemoteConfig = firebaseRemoteConfig,
            playEpisodesUseCase = playEpisodesUseCase,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        adapter.callbacks = adapterCallbacks
        adapter.deletionCallbacks = presenter
        // The adapter gets its callbacks before it is attached, so no row binds without them.
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaves selection mode before the view goes away. The adapter is then detached while the
        // binding still exists, because the binding is cleared last.
        presenter.onSelectionToggled(false)
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun setData(data: List<ListItemViewData>) {
        adapter.setData(data)
    }

    override fun enableEditMode(enabled: Boolean) {
        val lm = binding.recyclerViewLayout.recyclerView.linearLayoutManager()
        // Passes the first visible position into the adapter so it can use it when switching
        // modes.
        val firstVisibleItem = lm.findFirstVisibleItemPosition()
        adapter.setEditModeEnabled(enabled, firstVisibleItem)
        if (enabled) {
            multiSelectHandler.startActionMode(activityContext)
        } else {
            multiSelectHandler.destroyActionMode()
        }
    }

    override fun finish() {
    }

    abstract fun onMenuClicked()

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.editable_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Duration 0 is the long snackbar duration
    @SuppressLint("WrongConstant")
    fun showSnackbar(title: String) {
        // The snackbar is anchored to the recycler view.
        Snackbar.make(binding.recyclerViewLayout.recyclerView, title, 0)
            .setTheme(binding.root.context)
            .setAction(R.string.undo) {
                // Set before undoDelete runs so that the later onDismissed skips
                // onSelectionConfirmed.
                undoClicked = true
                presenter.undoDelete()
            }
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(
                    transientBottomBar: Snackbar,
                    event: Int,
                ) {
                    super.onDismissed(transientBottomBar, event)
                    // Any dismissal without undo, such as a timeout, a swipe or being replaced,
                    // confirms the pending deletion.
                    if (!undoClicked) {
                        presenter.onSelectionConfirmed()
                    }
                }

                override fun onShown(transientBottomBar: Snackbar) {
                    super.onShown(transientBottomBar)
                    // Cleared each time a snackbar appears, so an undo from an earlier snackbar
                    // does not carry over.
                    undoClicked = false
                }
            }).setDuration(0)
            .show()
    }

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override val activityContext: FragmentActivity get() = requireActivity()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit -> {
                // Returns true at once, so the edit item is never passed on to super.
                presenter.onSelectionToggled(true)
                return true
            }
            // The menu item falls through to super after the subclass handles it, so its return
            // value comes from super.
            R.id.menu -> onMenuClicked()
        }
        return super.onOptionsItemSelected(item)
    }
}
