package se.sr.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.player.dialogs.PlaybackSpeedDialogFragment
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.ProgramAdapter
import se.sr.android.utils.SwipeToDeleteCallback
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

@AndroidEntryPoint
class FavoriteProgramsFragment : Hilt_FavoriteProgramsFragment() {

    private val viewModel: FavoriteProgramsViewModel by viewModels()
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
            viewModel.menuClick()
        }
        // The menu click is forwarded to the view model, but the superclass still decides the
        // returned value.
        return super.onOptionsItemSelected(item)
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

        // Observing with viewLifecycleOwner ties the subscription to the view, so no updates reach
        // a destroyed binding.
        viewModel.items.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        // Events are wrapped so that each one is consumed once; contentIfNotHandled returns null
        // after the first read, so a re-observe after rotation does not reopen a page or dialog.
        viewModel.viewActionEvents.observe(viewLifecycleOwner) { actionEvent ->
            actionEvent.contentIfNotHandled?.apply {
                when (this) {
                    is FavoriteProgramsViewModel.ProgramViewActions.OpenProgramPage -> {
                        Messaging.send(
                            Navigation.FragmentRequest(
                                { ProgramFragment.newInstance(programId) }
                            )
                        )
                    }
                    is FavoriteProgramsViewModel.ProgramViewActions.OpenHamburgerMenu -> {
                        CleanAllFavoriteProgramsDialogFragment().apply {
                            setStyle(
                                DialogFragment.STYLE_NO_FRAME,
                                R.style.CustomBottomSheetDialogTheme
                            )
                            // The dialog is shown on the activity's fragment manager, not on this
                            // fragment's child manager.
                            show(
                                this@FavoriteProgramsFragment.requireActivity().supportFragmentManager,
                                PlaybackSpeedDialogFragment.TAG
                            )
                        }
                    }
                }
            }
        }

        // Set toolbar text
        binding.toolbarView.toolbarTitle.text = viewModel.toolbarText

        // Attach the adapter to the RecyclerView
        binding.recyclerViewLayout.recyclerView.adapter = adapter

        // Swipe to delete favorite programs
        val swipeHandler = SwipeToDeleteCallback(adapter, viewModel, requireContext(), view)
        // The swipe callback gets the adapter and the view model, so a swipe can remove the item
        // from the favorites.
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewLayout.recyclerView)
    }
}
