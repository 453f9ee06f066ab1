/*
 * Runs a search screen that connects a text field and a RecyclerView to SearchViewModel. While the
 * fragment is resumed, typed text passes through DelayedTextWatcher to the view model, and the
 * keyboard's search action calls performSearch directly. The view model sends back results,
 * loading, empty, pagination and navigation states as LiveData, and observeViewModel forwards each
 * one to SearchAdapter or to a screen action. The binding exists only between onCreateView and
 * onDestroyView, so every method that uses it must run inside that window.
 */
package se.sr.android.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.databinding.SearchRecyclerViewLayoutBinding
import se.sr.android.episodes.lists.EpisodeAdapterCallbackImpl
import se.sr.android.program.ProgramFragment
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.DelayedTextWatcher
import se.sr.android.utils.KeyboardHelper
import se.sr.android.views.ContextView
import se.sr.android.views.components.ExtraMenu
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.programs.IProgram
import se.sr.repo.utils.UriUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class SearchFragment : Hilt_SearchFragment(), ISearchView, ContextView {

    companion object {
        val TAG: String = SearchFragment::class.java.simpleName

        const val ID = 14
    }


    private val searchViewModel: SearchViewModel by viewModels()
    private val adapter = SearchAdapter()
    private val searchTextWatcher = DelayedTextWatcher()
    private var _binding: SearchRecyclerViewLayoutBinding? = null

    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding: SearchRecyclerViewLayoutBinding get() = _binding!!

    @Inject
    lateinit var eventTracker: EventTracker

    override fun getFragmentId(): Int {
        return ID
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed with the view and registered
     * again on each onViewCreated. The Boolean streams act only on true, and listItems carries the
     * items first and the scroll-to-top flag second.
     */
    private fun observeViewModel() {
        with(searchViewModel) {
            hideKeyboard.observe(viewLifecycleOwner) { if (it) hideKeyboard() }
            searchString.observe(viewLifecycleOwner) { setSearchString(it) }
            showEpisodeMenu.observe(viewLifecycleOwner) { showEpisodeMenu(it) }
            showLoadingView.observe(viewLifecycleOwner)  { if (it) showLoadingView() }
            programPage.observe(viewLifecycleOwner) { showProgramPage(it) }
            listItems.observe(viewLifecycleOwner) { setData(it.first, it.second) }
            paginationItems.observe(viewLifecycleOwner) { addDataFromPagination(it) }
            showNoResultsView.observe(viewLifecycleOwner) { if (it) showNoResultsView() }
            showPaginationLoading.observe(viewLifecycleOwner) { if (it) showPaginationLoading("") }
            itemsToRemove.observe(viewLifecycleOwner) { removeData(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh creation, so the screen events are not sent
        // again after the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Search)))
            Messaging.send(Tracking.Screen("s\u00f6k"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchRecyclerViewLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so detaching it unregisters the
        // destroyed RecyclerView from that adapter.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
       // Clearing the callbacks and removing the watcher stops text changes from reaching the view
       // model while the fragment is not resumed. onResume adds the watcher again, and removing it
       // here keeps repeated resumes from stacking duplicate listeners.
       searchViewModel.onPause()
        searchTextWatcher.setCallbacks(null)
        binding.searchView.searchEditTextView.removeTextChangedListener(searchTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        searchViewModel.onResume()
        searchTextWatcher.setCallbacks(searchViewModel)
        binding.searchView.searchEditTextView.addTextChangedListener(searchTextWatcher)
        // Losing focus hides the keyboard.
        binding.searchView.searchEditTextView.onFocusChangeListener = OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                KeyboardHelper.hideSoftKeyboard(activityContext)
            }
        }
        binding.searchView.searchEditTextView.setOnEditorActionListener(searchEditActionListener)
        // On every resume the field takes focus and the keyboard opens for it.
        binding.searchView.searchEditTextView.requestFocus()
        KeyboardHelper.showSoftKeyboard(activityContext, binding.searchView.searchEditTextView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item callbacks from the adapter go straight to the view model.
        adapter.setCallbacks(this.searchViewModel)
        binding.recyclerView.adapter = this.adapter
        binding.recyclerView.addItemDecoration(LinkDividerItemDecoration(this.activityContext))
        binding.searchView.searchImage.setImageResource(R.drawable.icons_28x28_light_back)
        binding.searchView.searchImage.setOnClickListener { activity?.onBackPressed() }
        binding.searchView.searchImage.contentDescription = getString(R.string.acc_navigate_up)
        searchViewModel.init()
        searchViewModel.setAdapterCallbacks(EpisodeAdapterCallbackImpl(this, this))
        this.observeViewModel()
    }

    override fun showLoadingView() {
        adapter.showLoading(getString(R.string.search_searching))
    }

    private val searchEditActionListener = SearchEditorActionListener()

    private inner class SearchEditorActionListener : TextView.OnEditorActionListener {
        // Returns true only for IME_ACTION_SEARCH, which marks that action as consumed. Any other
        // action returns false and is left to the default handling.
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v?.let {
                    searchViewModel.performSearch(it.text.toString(), true)
                    KeyboardHelper.hideSoftKeyboard(activityContext)
                }
                return true
            }
            return false
        }
    }

    override fun setData(data: List<ListItemViewData>, shouldScrollToTop: Boolean) {
        adapter.setData(data)
        // For example, new results arrive with the flag true, and the list jumps back to the first
        // item.
        if (shouldScrollToTop) {
            binding.recyclerView.scrollToPosition(0)
        }
    }

    override fun addDataFromPagination(data: List<ListItemViewData>) {
        adapter.addDataFromPagination(data)
    }

    override fun removeData(data: List<ListItemViewData>) {
        adapter.removeData(data)
    }

    override fun showPaginationLoading(message: String) {
        adapter.showPaginationLoading("")
    }

    override fun finish() {

    }

    override fun showNoResultsView() {
        // Clearing first makes the empty state replace earlier results instead of appearing
        // beneath them.
        adapter.clear()
        adapter.showEmpty()
    }

    override fun hideKeyboard() {
        // activityContext calls requireActivity, which throws when the fragment is detached, so
        // the isAdded check prevents a crash on late events.
        if (isAdded) KeyboardHelper.hideSoftKeyboard(activityContext)
    }

    override fun getActivityContext(): FragmentActivity {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return  requireActivity()
    }

    override fun showProgramPage(program: IProgram) {
        navigateToFragment(ProgramFragment.newInstance(program.id))
    }

    override fun showEpisodeMenu(episode: Episode) {
        val uri = UriUtils.getUriForPlayables("episodes", episode.id)
        // The menu is built and shown inside the hideSoftKeyboard callback, so it opens after the
        // keyboard has been hidden.
        KeyboardHelper.hideSoftKeyboard(activityContext) { ExtraMenu.getEpisodePresenter(this, uri, 1, 5).show() }
    }

    override fun setSearchString(searchString: String) {
        binding.searchView.searchEditTextView.setText(searchString)
        // Puts the cursor after the last character, so "abc" gives selection 3.
        binding.searchView.searchEditTextView.setSelection(searchString.length)
    }

}
