/*
 * Shows a categories screen: a Compose app bar and a pager of search tabs inside a view-binding
 * layout, with a search field that leads to the search screen. The view model supplies the tabs
 * and the app-bar height, and each page change is sent back to it for tracking. Focusing the
 * search field, or an OpenSearchEvent from the view model, sends a navigation request for
 * SearchFragment. The binding exists only between onCreateView and onDestroyView.
 */
package se.sr.android.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.google.accompanist.pager.rememberPagerState

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import se.sr.android.categories.composables.SearchTabsView
import se.sr.android.categories.viewmodels.SearchTabsViewModel
import se.sr.android.databinding.RecyclerViewWithSearchViewBinding
import se.sr.android.search.SearchFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment() {

    private var _binding: RecyclerViewWithSearchViewBinding? = null
    private val viewModel: SearchTabsViewModel by viewModels<SearchTabsViewModel>()

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    @Composable
    fun PopulateTabs() {
        val appBarHeight by viewModel.appBarHeight.collectAsState()
        // The pager opens on the first tab, index 0.
        val pagerState = rememberPagerState(0)
        val coroutineScope = rememberCoroutineScope()

        // Effect to track changes in the current page and track the tab change.
        LaunchedEffect(pagerState) {
            // snapshotFlow is used to observe changes in the current page.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                viewModel.trackTabSelected(page)
            }
        }

        SearchTabsView(
            items = viewModel.tabs,
            pagerState = pagerState,
            topPadding = LocalDensity.current.run { appBarHeight.toDp() },
            animateToPage = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(it)
                }
            },
            tabChanged = { viewModel.updateAppBarHeightOnScroll(it) },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewWithSearchViewBinding.inflate(inflater, container, false)

        with(binding.composeAppBar) {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { AppBar(showTitle = false) }
        }

        with(binding.composeView) {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PopulateTabs()
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clear()

        // Removed before the binding is dropped, so the listener's lambda, which reads binding,
        // cannot run against a null binding.
        binding.searchView.searchEditTextView.onFocusChangeListener = null

        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The listener is set again on each resume. It removes itself before calling clearFocus,
        // so the focus change that clearFocus triggers cannot call openSearch a second time.
        binding.searchView.searchEditTextView.onFocusChangeListener =
            View.OnFocusChangeListener { focusedView, _ ->
                focusedView.onFocusChangeListener = null
                binding.searchView.searchEditTextView.clearFocus()
                openSearch()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewActionEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewActions(it)
            }
        }
        viewModel.trackScreen()
    }

    private fun openSearch() {
        // addToBackStack is false, so the request asks for the search screen without a back-stack
        // entry.
        Messaging.send(
            Navigation.FragmentRequest(
                fragmentProvider = { SearchFragment() },
                addToBackStack = false,
            ),
        )
    }

    private fun viewActions(event: SearchTabsViewModel.CategoriesEvent) {
        when (event) {
            is SearchTabsViewModel.CategoriesEvent.OpenSearchEvent -> openSearch()
        }
    }
}
