/*
 * Shows a scrollable news list for one article collection genre, with a Compose top app bar whose
 * title comes from the view model. The genre must arrive through newInstance, because onCreate
 * throws if the argument is absent. The adapter lives as long as the fragment, while the binding
 * and layout manager belong to each created view. Data flows one way: LiveData from
 * NewsPageViewModel drives the list and stops the refresh spinner. User actions flow back:
 * swipe-to-refresh asks the view model to reload, and every scroll reports the last visible row.
 */
package se.sr.android.news.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.android.databinding.NewsPageFragmentBinding
import se.sr.android.news.page.items.NewsListAdapter
import se.sr.android.news.viewmodels.NewsPageViewModel
import se.sr.designsystem.StilTheme
import se.sr.designsystem.composables.appbar.StilTopAppBar
import se.sr.domain.models.article.ArticleCollectionGenre

@AndroidEntryPoint
class NewsPageFragment : Hilt_NewsPageFragment() {

    companion object {
        private val TAG = NewsPageFragment::class.java.simpleName

        const val ARTICLE_COLLECTION_GENRE = "news_page_config"

        /**
         * Stores the genre as a Parcelable under ARTICLE_COLLECTION_GENRE, which is the only way
         * the fragment receives it.
         */
        fun newInstance(
            genre: ArticleCollectionGenre
        ): NewsPageFragment {
            return NewsPageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARTICLE_COLLECTION_GENRE, genre)
                }
            }
        }
    }

    private var _binding: NewsPageFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: NewsPageViewModel by viewModels()

    private lateinit var listAdapter: NewsListAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val genre = arguments?.getParcelable<ArticleCollectionGenre>(ARTICLE_COLLECTION_GENRE)

        // Throws IllegalStateException with this message when the argument is missing, so creating
        // the fragment without newInstance fails at onCreate.
        checkNotNull(genre) {
            "genre cannot be null"
        }

        // Created once per fragment instance and reused across view recreations, which is why
        // onDestroyView detaches it from the old RecyclerView.
        listAdapter = NewsListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NewsPageFragmentBinding.inflate(inflater, container, false)
        binding.appBarComposeView.apply {
            // Keeps the composition alive until the view's lifecycle is destroyed rather than
            // disposing it on window detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                StilTheme {
                    // Collects the title only while the view lifecycle is at least started,
                    // recomposing the app bar when it changes.
                    val title = viewModel.title.collectAsStateWithLifecycle().value
                    StilTopAppBar(
                        title = title,
                        onBackPressed = {
                            activity?.onBackPressed()
                        }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Make sure we unregister the adapter toward the recycler view.
        binding.newsListRecyclerView.adapter = null
        // Must come after detaching the adapter, since the binding getter throws once this is
        // null.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up the recycler view.
        layoutManager = LinearLayoutManager(requireContext())

        binding.newsListRecyclerView.layoutManager = layoutManager

        // Force the state restoration policy to prevent.
        listAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        binding.newsListRecyclerView.adapter = listAdapter

        binding.swipeToRefreshLayout.setProgressBackgroundColorSchemeColor(
            binding.root.context.getColor(R.color.background)
        )
        binding.swipeToRefreshLayout.setColorSchemeColors(
            binding.root.context.getColor(R.color.RED_100)
        )

        binding.swipeToRefreshLayout.setOnRefreshListener {
            // The spinner keeps showing until the view model emits on stopRefreshAnimation.
            viewModel.refreshFromConfig()
        }

        // Observe the news list and update the recycler view.
        viewModel.newsList.observe(viewLifecycleOwner) { viewState ->
            listAdapter.update(viewState!!)
        }

        // Observe the refresh state and stop the refresh animation.
        viewModel.stopRefreshAnimation.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any emission hides the spinner.
            stopRefreshAnimation()
        }

        binding.newsListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns RecyclerView.NO_POSITION (-1) when no item is visible, for example on an
                // empty list, and that value is passed on unchanged.
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                viewModel.onScrolled(
                    lastVisibleItemPosition = lastVisibleItem
                )
            }
        })
    }

    private fun stopRefreshAnimation() {
        // Only reached through an observer bound to viewLifecycleOwner, so the binding still
        // exists here.
        binding.swipeToRefreshLayout.isRefreshing = false
    }
}
