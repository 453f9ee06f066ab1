/*
 * Shows a list of popular programs under a toolbar whose back icon calls the activity's back
 * handling. The list is fed by PopularProgramsViewModel: its items replace the adapter contents,
 * and its view-action events become navigation messages that open a program page. The binding
 * exists only between onCreateView and onDestroyView, while the adapter lives as long as the
 * fragment.
 */
package se.sr.android.programlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.program.ProgramFragment
import se.sr.android.programs.ProgramAdapter
import se.sr.android.programs.ProgramAdapterItem
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

@AndroidEntryPoint
class PopularProgramsFragment : Hilt_PopularProgramsFragment() {

    @Inject
    lateinit var popularProgramsTracker: PopularProgramsTracker

    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel by viewModels<PopularProgramsViewModel>()

    /**
     * Kept across view recreation, so the previous list can still be in place when a new view
     * attaches it.
     */
    private val adapter = ProgramAdapter(false)


    companion object {
        fun newInstance(): PopularProgramsFragment =
            PopularProgramsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must run before _binding is cleared, because binding throws once it is null; detaching
        // stops the adapter from keeping the destroyed RecyclerView.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a program page tracks the screen again.
        popularProgramsTracker.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.toolbar.setNavigationIcon(R.drawable.icons_28x28_back)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarView.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbarView.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // The loading row shows until the programs arrive; an empty list becomes a single
        // full-screen text row, so the list is never blank.
        adapter.submitList(listOf(ProgramAdapterItem.LoadingItem(getString(R.string.loading_message))))
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.submitList(it.ifEmpty { listOf(ProgramAdapterItem.FullScreenTextItem(getString(R.string.error_no_data))) })
        }
        viewModel.viewActionEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is PopularProgramsViewModel.ProgramViewActions.OpenProgramPage -> {
                        // The lambda defers building ProgramFragment with the chosen programId to
                        // whoever handles the request.
                        Messaging.send(
                            Navigation.FragmentRequest { ProgramFragment.newInstance(it.programId) },
                        )
                    }
                }
            }
        }
        binding.toolbarView.toolbarTitle.text = getString(R.string.popular_programs_title)
        binding.recyclerViewLayout.recyclerView.adapter = adapter
    }
}
