/*
 * Shows a news article page. onViewCreated inflates a layout stub, and the stub's inflate listener
 * binds the inner views and sends play-button and read-more clicks to the view model. The fragment
 * then observes the view model's LiveData streams (description, image, title, tags, related
 * carousel and more) and pushes each value into the views, while action events from the view model
 * either open the episode menu or expand the text. Whether the text is collapsed behind a
 * read-more button depends on measuring the description against three lines of the text view's
 * width.
 */
package se.sr.android.news.episode.page

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.databinding.ArticlePageFragmentBinding
import se.sr.android.databinding.NewsArticlePageViewBinding
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.CarouselData
import se.sr.android.images.GlideImageFetcher
import se.sr.android.mypage.MyPageTrackingAdapter
import se.sr.android.news.episode.page.model.NewsArticleAction
import se.sr.android.start.items.CarouselModuleHeaderItem
import se.sr.android.start.items.sections.CarouselItem
import se.sr.android.utils.getScreenSize
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.ContextView
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.components.EpisodeExtraMenuPresenter
import se.sr.android.views.components.ExtraMenu
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.spannedFromHtml
import se.sr.metrics.personalization.AppSection
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

@AndroidEntryPoint
class ArticlePageFragment : Hilt_ArticlePageFragment(), ContextView {
    /**
     * Backing field for the outer binding; binding throws via checkNotNull when it is read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: ArticlePageFragmentBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * Set only by the stub's inflate listener, so stubBinding is usable only after
     * layoutStub.inflate() in onViewCreated and until onDestroyView clears it.
     */
    private var _stubBinding: NewsArticlePageViewBinding? = null
    private val stubBinding get() = checkNotNull(_stubBinding)

    private val viewModel: NewsArticlePageViewModel by viewModels()
    private val groupAdapter = MyPageTrackingAdapter<GroupieViewHolder>()
    /**
     * Written to the saved state only when non-null.
     */
    private var identifier: EpisodeIdentifier.NewsType? = null
    /**
     * Replaced by whichever of the currentEpisodeUri or episodeExtraMenuPresenter observers fires
     * last; showEpisodeMenu does nothing while it is null.
     */
    private var episodeExtraMenuPresenter: EpisodeExtraMenuPresenter? = null

    private var playStateDisposable: Disposable? = null
    private var episodesSectionDisposable: Disposable? = null

    private var viewRequestSubscription: Disposable? = null

    private val fragmentId = ID
    override fun getFragmentId(): Int = fragmentId

    /**
     * Assigned in setupFromStub, so showReadMore and hideReadMoreLabel throw if they run before
     * the stub is inflated.
     */
    private lateinit var newsButton: TextView
    private lateinit var newsGradient: View

    @Inject lateinit var eventTracker: EventTracker

    /**
     * Reached only through the ExpandReadMore action that the view model emits.
     */
    private fun expandReadMore() {
        hideReadMoreLabel()
    }

    private fun hideCarouselDataProgress() {
        stubBinding.articlePageProgress.gone()
        stubBinding.articlePageViewRecyclerView.visible()
    }

    /**
     * Shows the full text. It lifts the line cap, lets the container wrap its content and removes
     * the container's click listener, so later taps on the container no longer call
     * readMoreClicked. The text view keeps its own listener.
     */
    private fun hideReadMoreLabel() {
        newsGradient.gone()
        newsButton.gone()
        with(stubBinding) {
            articlePageProgress.gone()
            articlePageViewMetaDataContainer.visible()
            articlePageViewText.maxLines = Int.MAX_VALUE
            articlePageInfoContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            articlePageInfoContainer.setOnClickListener(null)
        }
    }

    // True when the text would need at least MAX_LINES lines of the view's width
    private fun isTooLarge(textView: TextView, description: String): Boolean {
        // measureText gives the single-line pixel width of the raw string, including any HTML
        // markup. For example, with a width of 300 px the threshold is 900, so text measuring 950
        // px counts as too large. If the view is not laid out yet, its width is 0 and any text,
        // even an empty one, counts as too large.
        return textView.paint.measureText(description) >= textView.measuredWidth * MAX_LINES
    }

    private fun setContentDescription(cd: String) {
        binding.episodePageCoordinatorLayout.contentDescription = cd
    }

    private fun setEpisodeDescription(episodeDescription: String) {
        // Makes links in the spanned HTML respond to taps.
        stubBinding.articlePageViewText.movementMethod = LinkMovementMethod.getInstance()
        stubBinding.articlePageViewText.text = episodeDescription.spannedFromHtml()
        // Runs after the text is set, so the read-more state matches the current description.
        toggleReadMore(episodeDescription)
    }

    private fun setExtraMenuForUri(episodeUri: Uri) {
        episodeExtraMenuPresenter = ExtraMenu.getEpisodePresenter(this, episodeUri, 0)
    }

    private fun setImage(imageUrl: String) {
        GlideImageFetcher.fetchImageInto(imageUrl, binding.episodePageImage, requireContext())
    }

    private fun setNewsDurationNameRow(duration: String, name: String) {
        // Each TextItem gets the same string for both of its arguments.
        val durationItem = DottedRowView.TextItem(duration, duration)
        val nameItem = DottedRowView.TextItem(name, name)
        // Items are appended to the row on every call.
        stubBinding.articlePageViewNewsProgram.addItem(durationItem)
        stubBinding.articlePageViewNewsProgram.addItem(nameItem)
    }

    private fun setPhotographer(photographer: String?) {
        val photographerTextView = stubBinding.articlePageViewPhotographer
        if (photographer != null) {
            photographerTextView.text = photographer
            photographerTextView.visible()
        } else {
            photographerTextView.gone()
        }
    }

    private fun setPublisher(publisher: String?) {
        val publisherTextView = stubBinding.articlePageViewPublisher
        if (publisher != null) {
            publisherTextView.text = publisher
            publisherTextView.visible()
        } else {
            publisherTextView.gone()
        }
    }

    private fun setTheme(theme: String) {
        with(binding.episodePageArticleTheme) {
            text = theme
            setTextAppearance(R.style.InfoSuperTitle)
            visible()
        }
    }

    private fun setTitle(title: String) {
        stubBinding.articlePageViewTitle.text = title
    }

    /**
     * Swaps the progress indicator for the list, then builds one section: the carousel plus a
     * header that both observe the same data stream. Card width is the usable screen size divided
     * by 2.1, so 1080 px gives 514 px. setHideWhenEmpty keeps the section hidden while it has no
     * content, and update replaces the adapter's contents with this single section.
     */
    private fun setupCarousel(carouselData: CarouselData) {
        hideCarouselDataProgress()
        val size = getScreenSize(resources, activity?.contentResolver)
        val section = Section()
        val carouselItem =
            CarouselItem(
                position = carouselData.id,
                carouselTitle = carouselData.title,
                app = AppSection.NULL,
                view = "artikel",
                cardWidth = (size.usableSize / 2.1).toInt(),
                cardAccessibleWidth = (size.accessibleSize / 2.1).toInt(),
                aspectRatio5x4 = true,
            )
        // The header's click invokes the carousel's showAllClickAction.
        val headerItem = CarouselModuleHeaderItem(carouselData.title, true) { carouselData.showAllClickAction.invoke() }
        carouselData.dataStream.observe(viewLifecycleOwner, carouselItem)
        carouselData.dataStream.observe(viewLifecycleOwner, headerItem)
        section.add(carouselItem)
        section.setHeader(headerItem)
        section.setHideWhenEmpty(true)
        groupAdapter.update(listOf(section))
    }

    /**
     * Called from the stub's inflate listener. Both the info container and the text call
     * readMoreClicked, and the view model decides whether to answer with ExpandReadMore.
     */
    private fun setupFromStub(stubBinding: NewsArticlePageViewBinding) {
        with(stubBinding) {
            newsGradient = articlePageReadMoreGradient
            newsButton = articlePageReadMoreButton
            // Returning true consumes the long press so the normal click does not also fire.
            articlePagePlayButton.setOnLongClickListener {
                viewModel.playButtonLongClicked()
                true
            }
            articlePagePlayButton.setOnClickListener {
                viewModel.playButtonClicked()
            }
            articlePageInfoContainer.setOnClickListener {
                viewModel.readMoreClicked()
            }
            articlePageViewText.setOnClickListener {
                viewModel.readMoreClicked()
            }
            articlePageViewRecyclerView.adapter = groupAdapter
            // Swaps the play/pause icon and its accessibility label on each change of the playing
            // state.
            viewModel.isPlaying().observe(viewLifecycleOwner) { isPlaying ->
                val startIcon =
                    if (isPlaying) {
                        R.drawable.ic_pause_round_white
                    } else {
                        R.drawable.ic_play_round_white
                    }

                val contentDescription =
                    if (isPlaying) {
                        binding.root.context.getString(R.string.acc_player_controls_playbutton_pause)
                    } else {
                        binding.root.context.getString(R.string.acc_player_controls_playbutton_play)
                    }

                articlePagePlayButton.setImageResource(startIcon)
                articlePagePlayButton.contentDescription = contentDescription
            }
        }
    }

    /**
     * Leaves maxLines as the layout sets it, so the text stays collapsed under the gradient.
     */
    private fun showReadMore() {
        newsGradient.visible()
        newsButton.visible()
        stubBinding.articlePageViewMetaDataContainer.visible()
    }

    private fun toggleReadMore(episodeDescription: String) {
        if (isTooLarge(stubBinding.articlePageViewText, episodeDescription)) {
            showReadMore()
        } else {
            hideReadMoreLabel()
        }
    }

    /**
     * Action types other than these two are ignored.
     */
    private fun viewActions(action: NewsArticleAction) {
        if (action is NewsArticleAction.ShowEpisodeMenu) {
            showEpisodeMenu()
        } else if (action is NewsArticleAction.ExpandReadMore) {
            expandReadMore()
        }
    }

    /**
     * Asks for this fragment to be popped by sending its simple class name through Messaging.
     */
    override fun finish() {
        val fragmentName = ArticlePageFragment::class.java.simpleName
        Messaging.send(Navigation.PopFragmentRequest(fragmentName))
    }

    override val activityContext: FragmentActivity get() = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the system calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.episode_page_menu, menu)
        val options = menu.findItem(R.id.episode_page_menu_options_item)
        if (options != null) {
            // If the item or its action view is missing, no listener is attached.
            options.actionView?.setOnClickListener {
                showEpisodeMenu()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment returns the root itself.
        _binding = ArticlePageFragmentBinding.inflate(inflater, container, false)
        binding.layoutStub.apply {
            // Registered before onViewCreated calls inflate(), so the listener runs then and sets
            // _stubBinding before any observer touches it.
            setOnInflateListener { _, inflated ->
                _stubBinding = NewsArticlePageViewBinding.bind(inflated)
                setupFromStub(stubBinding)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _stubBinding is cleared, because stubBinding throws once it is null.
        // Detaching the adapter stops the discarded RecyclerView from holding groupAdapter, which
        // outlives the view.
        stubBinding.articlePageViewRecyclerView.adapter = null
        episodeExtraMenuPresenter?.onDestroy()
        _binding = null
        _stubBinding = null
    }

    override fun onPause() {
        super.onPause()
        // Each of these is disposed only if it has been set.
        viewRequestSubscription?.dispose()
        playStateDisposable?.dispose()
        episodesSectionDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        activity?.invalidateOptionsMenu()
        // Each tracking value sends a screen hit whose custom definition 17 carries the category
        // name, plus a Show event for the Article screen.
        viewModel.tracking.observe(viewLifecycleOwner) {
            Messaging.send(
                Tracking.Screen(
                    view = "artikel",
                    customDefinitions =
                        listOf(
                            CustomDefinitions(
                                cd = 17,
                                value = it.categoryName,
                            ),
                        ),
                ),
            )
            eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Article)))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that newInstance puts into the arguments.
        identifier?.let { outState.putParcelable(NEWS_ARTICLE_CLIP_IDENTIFIER, it) }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // The layout resource must be set before inflate(), and inflate() has to run before
            // the observers below so stubBinding exists when they fire.
            layoutStub.setLayoutResource(R.layout.news_article_page_view)
            layoutStub.inflate()
            toolbar.setNavigationIcon(R.drawable.icons_28x28_back)
            toolbar.setNavigationOnClickListener {
                finish()
            }
            toolbar.setNavigationContentDescription(viewModel.navigationDescription)

            // Only non-null content from getContentIfNotHandled is passed to viewActions.
            viewModel.viewActionEvents.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { action ->
                    viewActions(action)
                }
            }
            viewModel.description.observe(viewLifecycleOwner) { episodeDescription ->
                setEpisodeDescription(episodeDescription)
            }
            viewModel.image.observe(viewLifecycleOwner) { episodeImage ->
                setImage(episodeImage)
            }
            viewModel.title.observe(viewLifecycleOwner) { title ->
                setTitle(title)
            }
            viewModel.publisher.observe(viewLifecycleOwner) { publisher ->
                setPublisher(publisher)
            }
            viewModel.photographer.observe(viewLifecycleOwner) { photographer ->
                setPhotographer(photographer)
            }
            // A null theme leaves the theme view as the layout sets it.
            viewModel.theme.observe(viewLifecycleOwner) { theme ->
                if (theme != null) {
                    setTheme(theme)
                }
            }
            viewModel.durationNameRow.observe(viewLifecycleOwner) {
                // The duration and name row is skipped when the name is blank.
                if (!it.second.isBlank()) {
                    setNewsDurationNameRow(it.first, it.second)
                }
            }

            viewModel.currentEpisodeUri.observe(viewLifecycleOwner) { episodeUri ->
                setExtraMenuForUri(episodeUri)
            }
            viewModel.episodeExtraMenuPresenter.observe(viewLifecycleOwner) {
                episodeExtraMenuPresenter = ExtraMenu.getEpisodePresenter(this@ArticlePageFragment, it, 0)
            }

            viewModel.tags.observe(viewLifecycleOwner) { tags ->
                binding.episodePageTagsView.update(tags, true)
            }
            viewModel.contentDescription.observe(viewLifecycleOwner) {
                // Replaces the {DURATION} placeholder with a spoken form of the duration before
                // setting the page's content description.
                val contentDescription =
                    it.textWithPlaceholder.replace(
                        "{DURATION}",
                        TimeUtilities.getAccessibilityStringFromDuration(it.duration, requireContext()),
                    )
                setContentDescription(contentDescription)
            }

            viewModel.relatedCarousel.observe(viewLifecycleOwner) {
                setupCarousel(it)
            }
        }
    }

    /**
     * Public so that it can also be called from outside the fragment; it does nothing until a
     * presenter has been set.
     */
    fun showEpisodeMenu() {
        episodeExtraMenuPresenter?.show()
    }

    companion object {
        const val ID = 47002
        const val NEWS_ARTICLE_CLIP_IDENTIFIER = "news_article_clip_identifier"
        /**
         * A Double, so it multiplies the view's integer width directly in isTooLarge.
         */
        private const val MAX_LINES = 3.0

        @JvmStatic
        fun newInstance(identifier: EpisodeIdentifier.NewsType): ArticlePageFragment {
            val newsArticlePageFragment = ArticlePageFragment()

            val bundle = Bundle()
            bundle.putParcelable(NEWS_ARTICLE_CLIP_IDENTIFIER, identifier)
            newsArticlePageFragment.arguments = bundle

            return newsArticlePageFragment
        }
    }
}
