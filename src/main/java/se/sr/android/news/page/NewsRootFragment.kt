/*
 * Shows the news section as swipeable tabs: a ViewPager2 backed by NewsPageAdapter, with a
 * TabLayout whose labels come from the view model. The view model's pages LiveData feeds the
 * adapter, and onResume asks the view model to reload them. Each page selection, and each
 * navigation event for the page last selected, asks the adapter to update that page and sends a
 * screen event. The page-change callback is registered after the adapter and mediator are set up
 * and is removed in onDestroyView together with the adapter.
 */
package se.sr.android.news.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.databinding.FragmentNewsPageBinding
import se.sr.android.news.page.tabs.NewsPageAdapter
import se.sr.android.structure.NavigationEventListener

@AndroidEntryPoint
class NewsRootFragment : Hilt_NewsRootFragment(), NavigationEventListener {
    companion object {
        fun newInstance() = NewsRootFragment()
    }

    private lateinit var adapter: NewsPageAdapter
    /**
     * Set once the view exists; nothing else in this class reads it.
     */
    private var tabLayout: TabLayout? = null
    private val viewModel by viewModels<NewsRootViewModel>()

    private var _binding: FragmentNewsPageBinding? = null
    /**
     * Non-null view only between onCreateView and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until the first page is selected, so navigation events before that do nothing.
     */
    private var currentPosition: Int? = null

    private val pageSelectedCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
            adapter.sendUpdateMessage(position)
            viewModel.sendScreenEvent(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentNewsPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering stops page selections from reaching the adapter and view model after the
        // view is gone, and clearing the adapter drops the pager's reference to it.
        binding.newsViewPager.unregisterOnPageChangeCallback(pageSelectedCallback)
        binding.newsViewPager.adapter = null
        _binding = null
    }

    /**
     * Repeats the page-selected work for the page already showing, because no page change fires
     * when that page is shown again.
     */
    override fun onNavigationEvent() {
        currentPosition?.let {
            adapter.sendUpdateMessage(it)
            viewModel.sendScreenEvent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshTabViewModels()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, so the lateinit field always points at the current
        // view's adapter.
        adapter = NewsPageAdapter(this)

        binding.newsViewPager.adapter = adapter

        tabLayout = binding.newsTabs
        // The two true flags make the mediator rebuild the tabs when the adapter's data changes
        // and scroll smoothly on tab taps. Titles are read from the view model when the tabs are
        // built, so they appear once pages have loaded.
        TabLayoutMediator(
            binding.newsTabs,
            binding.newsViewPager,
            true,
            true
        ) { tab, position ->
            tab.text = viewModel.getTitle(position)
        }.attach()

        viewModel.pages.observe(viewLifecycleOwner) { newPages ->
            adapter.update(newPages)
        }

        // Registered last, so the callback only fires once the adapter is in place.
        binding.newsViewPager.registerOnPageChangeCallback(pageSelectedCallback)
    }
}
