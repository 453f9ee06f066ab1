package se.sr.android.programlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.ProgramAdapter
import se.sr.android.programs.ProgramAdapterItem
import se.sr.android.structure.SwipablePresenterOrViewModel
import se.sr.android.utils.SwipeToDeleteCallback
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.utils.ImageUrl
import se.sr.domain.models.program.Program
import se.sr.domain.util.Resource

@AndroidEntryPoint
class FavoriteProgramsFragment : Hilt_FavoriteProgramsFragment() {

    @Inject
    lateinit var favoriteProgramsTracker: FavoriteProgramsTracker

    private val viewModel: FavoriteProgramsViewModel by viewModels()

    /**
     * Ids of programs hidden by a pending swipe, until the swipe is confirmed or undone.
     */
    private var temporarilyHiddenPrograms: List<Int> = listOf()
    /**
     * The adapter outlives each view, so the list survives view recreation; onDestroyView detaches
     * it to avoid leaking views.
     */
    private val adapter = ProgramAdapter(true)

    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.followed_programs_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * ViewBinding must be cleared here because the fragment outlives its view; keeping it would
     * hold the destroyed view hierarchy in memory.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            // The adapter is a fragment field, so detaching it stops it from keeping a reference
            // to the old RecyclerView.
            recyclerViewLayout.recyclerView.adapter = null
            _binding = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu) {
            // A single choice, unfollowing every program; a tap outside cancels.
            AlertDialog.Builder(requireContext())
                .setItems(arrayOf(getString(R.string.default_menu_item_remove_all_favorite_programs))) { _, _ ->
                    viewModel.unfollowAllPrograms()
                }
                .show()
        }
        // The superclass still decides the returned value.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        favoriteProgramsTracker.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Enable "menu"-item
        setHasOptionsMenu(true)

        // Use the back icon on the toolbar
        binding.toolbarView.toolbar.setNavigationIcon(R.drawable.icons_28x28_back)

        // Set toolbar programmatically
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Toolbar - To go back when pressing the toolbar-back button
        with(binding.toolbarView) {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        // Collecting in the view's lifecycle scope stops updates once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.programState.collect { submitPrograms(it) }
        }

        // Set toolbar text
        binding.toolbarView.toolbarTitle.text = getString(R.string.menu_favorites)

        // Attach the adapter to the RecyclerView
        binding.recyclerViewLayout.recyclerView.adapter = adapter

        // Swipe to delete favorite programs
        val swipeHandler = SwipeToDeleteCallback(adapter, swipablePrograms, requireContext(), view)
        // The swipe callback gets the adapter and swipablePrograms, so a swipe can remove the item
        // from the favorites.
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewLayout.recyclerView)
    }

    /**
     * A swiped program is hidden at once; a confirmed swipe unfollows it, and the favorites flow
     * then emits the list without it.
     */
    private val swipablePrograms = object : SwipablePresenterOrViewModel {
        override fun onItemsSwiped(id: Int) {
            temporarilyHiddenPrograms = temporarilyHiddenPrograms + id
            submitPrograms(viewModel.programState.value)
        }

        override fun onSwipeConfirm(id: Int) {
            viewModel.unfollowPrograms(listOf(id))
            temporarilyHiddenPrograms = temporarilyHiddenPrograms - id
        }

        override fun onSwipeUndo(id: Int) {
            temporarilyHiddenPrograms = temporarilyHiddenPrograms - id
            submitPrograms(viewModel.programState.value)
        }
    }

    /**
     * A loading row until the first list; an empty list, or an error, shows the first-time-use
     * text.
     */
    private fun submitPrograms(state: Resource<List<Program>>) {
        adapter.submitList(
            when (state) {
                is Resource.Initial, is Resource.Loading ->
                    listOf(ProgramAdapterItem.LoadingItem(getString(R.string.loading_message)))
                else -> (state as? Resource.Success)?.data.orEmpty()
                    .filter { it.id !in temporarilyHiddenPrograms }
                    .map { program ->
                        ProgramAdapterItem.ProgramListItem(
                            program.id,
                            program.name,
                            program.description,
                            ImageUrl.getImageUri(program.imageUrl.toString(), ImageUrl.Preset.MEDIUM).toString()
                        ) {
                            Messaging.send(
                                Navigation.FragmentRequest { ProgramFragment.newInstance(program.id) }
                            )
                        }
                    }
                    .ifEmpty { listOf(ProgramAdapterItem.FullScreenTextItem(getString(R.string.firsttimeuse_favorite_programs))) }
            }
        )
    }
}
