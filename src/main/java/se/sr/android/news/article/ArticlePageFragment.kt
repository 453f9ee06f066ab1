/*
 * Shows a news article page: toolbar, header image, title, publisher, photographer, theme, HTML
 * body text, a play button, tags and a related-content carousel. The fragment gets an
 * EpisodeIdentifier.NewsType through its arguments, and NewsArticlePageViewModel supplies all
 * content through LiveData that the fragment observes once the view exists. The article body sits
 * in a ViewStub that onViewCreated inflates before it registers observers, and the inflate
 * listener fills _stubBinding, so setters that use stubBinding work only after that point. An
 * episode extra menu presenter is rebuilt whenever the view model emits a URI, and both the
 * toolbar's more item and a view action open it.
 */
package se.sr.android.news.article

import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.disposables.Disposable
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.databinding.ArticlePageFragmentBinding
import se.sr.android.databinding.NewsArticlePageViewBinding
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.MyPageTrackingAdapter
import se.sr.android.episodes.page.model.CarouselData
import se.sr.android.images.CoilImageFetcher
import se.sr.android.news.article.model.NewsArticleAction
import se.sr.android.news.start.items.CarouselModuleHeaderItem
import se.sr.android.news.start.items.sections.CarouselItem
import se.sr.android.news.viewmodels.NewsArticlePageViewModel
import se.sr.android.utils.getScreenSize
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.components.EpisodeExtraMenuPresenter
import se.sr.android.views.components.ExtraMenu
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.spannedFromHtml
import se.sr.domain.usecases.episode.GetEpisodeFinishedStatusUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsPlayedUseCase
import se.sr.domain.usecases.episode.MarkEpisodeAsUnplayedUseCase
import se.sr.domain.usecases.music.GetSongsForEpisodeUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.metrics.personalization.AppSection
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.android.views.ContextView
import kotlin.text.replace

@AndroidEntryPoint
class ArticlePageFragment : Hilt_ArticlePageFragment(), ContextView {

    companion object {
        const val ID = 47002
        /**
         * Bundle key for the identifier, used both for the creation arguments and for the saved
         * instance state.
         */
        const val NEWS_ARTICLE_CLIP_IDENTIFIER = "news_article_clip_identifier"
        /**
         * Divisor for carousel card width, so two cards take slightly less than the screen width;
         * for example, 1080 px usable / 2.1 = 514.28, truncated to 514 px per card.
         */
        private const val TWO_CARDS_PER_SCREEN = 2.1

        /**
         * The identifier goes through the arguments bundle because the system recreates fragments
         * with the no-argument constructor and restores only their arguments.
         */
        fun newInstance(
            identifier: EpisodeIdentifier.NewsType
        ): ArticlePageFragment {
            val fragment = ArticlePageFragment()
            val bundle = Bundle().apply {
                putParcelable(NEWS_ARTICLE_CLIP_IDENTIFIER, identifier)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var getEpisodeFinishedStatusUseCase: GetEpisodeFinishedStatusUseCase

    @Inject
    lateinit var markEpisodeAsUnplayedUseCase: MarkEpisodeAsUnplayedUseCase

    @Inject
    lateinit var markEpisodeAsPlayedUseCase: MarkEpisodeAsPlayedUseCase

    @Inject
    lateinit var playEpisodesUseCase: PlayEpisodesUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var getSongsForEpisodeUseCase: GetSongsForEpisodeUseCase

    override val fragmentId = ID
    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so it outlives configuration changes while the views do not.
     */
    private val viewModel: NewsArticlePageViewModel by viewModels()

    /**
     * Stays null until the view model emits a URI; until then showEpisodeMenu does nothing.
     */
    private var episodeExtraMenuPresenter: EpisodeExtraMenuPresenter? = null
    private var _binding: ArticlePageFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Filled by the stub's inflate listener during onViewCreated and cleared in onDestroyView.
     */
    private var _stubBinding: NewsArticlePageViewBinding? = null
    private val stubBinding get() = checkNotNull(_stubBinding)
    /**
     * Written into the saved state under NEWS_ARTICLE_CLIP_IDENTIFIER only when non-null.
     */
    private var identifier: EpisodeIdentifier.NewsType? = null
    private var viewRequestSubscription: Disposable? = null
    private var playStateDisposable: Disposable? = null
    private var episodesSectionDisposable: Disposable? = null

    /**
     * Kept as a field, so it outlives the views; it holds the related carousel section and is
     * attached to the recycler only when the article has audio.
     */
    private val groupAdapter = MyPageTrackingAdapter<GroupieViewHolder>()

    override val activityContext
        get() = requireActivity()

    /**
     * We've finished, so perform back navigation
     */
    override fun finish() {
        // Send the request
        val tag = ArticlePageFragment::class.java.simpleName
        // Back navigation is requested through Messaging instead of being done here, tagged with
        // this class's simple name.
        Messaging.send(Navigation.PopFragmentRequest(tag))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.content_page_menu, menu)
        val more = menu.findItem(R.id.item_menu_more)
        // The more item uses an action view, so its clicks reach this listener rather than
        // onOptionsItemSelected; the safe calls skip wiring when the item or its action view is
        // missing.
        more?.actionView?.setOnClickListener { showEpisodeMenu() }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArticlePageFragmentBinding.inflate(inflater, container, false)
        // The listener must be registered before inflate() runs in onViewCreated, or stubBinding
        // is never created.
        binding.layoutStub.setOnInflateListener { _, inflated ->
            _stubBinding = NewsArticlePageViewBinding.bind(inflated)
            setupFromStub(stubBinding)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the recycler view from being kept alive by groupAdapter,
        // which lives as long as the fragment.
        stubBinding.articlePageViewRecyclerView.adapter = null
        episodeExtraMenuPresenter?.onDestroy()
        _binding = null
        _stubBinding = null
    }

    override fun onPause() {
        super.onPause()
        viewRequestSubscription?.dispose()
        playStateDisposable?.dispose()
        episodesSectionDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the options menu so the more action view gets its click listener again.
        activity?.invalidateOptionsMenu()
        // Each tracking emission sends one Screen.Show event of type Article, carrying the article
        // name and program name.
        viewModel.tracking.observe(viewLifecycleOwner) {
            eventTracker.send(
                Events.Screen.Show(
                    screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Article),
                    extraParameters = listOf(
                        EventParameters.AudioName(it.articleName),
                        EventParameters.ProgramName(it.programName)
                    )
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        identifier?.let { outState.putParcelable(NEWS_ARTICLE_CLIP_IDENTIFIER, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewStub.inflate calls the inflate listener before returning, so stubBinding is ready
        // for the observers registered below.
        binding.layoutStub.setLayoutResource(R.layout.news_article_page_view)
        binding.layoutStub.inflate()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back_black_18dp)
            setNavigationOnClickListener { finish() }
            setNavigationContentDescription(viewModel.getNavigationDescription())
        }

        // Only content that getContentIfNotHandled returns as non-null reaches viewActions.
        viewModel.viewActionEvents.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.run(::viewActions) }

        viewModel.description.observe(viewLifecycleOwner) { description ->
            setEpisodeDescription(description)
        }

        viewModel.image.observe(viewLifecycleOwner) { image ->
            setImage(image)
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

        // A null theme leaves the theme view as it is.
        viewModel.theme.observe(viewLifecycleOwner) { theme ->
            theme?.let { setTheme(it) }
        }

        // The pair's second value is required and its first is optional; a blank second value
        // skips both rows, so a pair whose second value is " " adds nothing.
        viewModel.durationNameRow.observe(viewLifecycleOwner) { durationNameRow ->
            if (durationNameRow.second.isNotBlank()) {
                setNewsDurationNameRow(durationNameRow.first, durationNameRow.second)
            }
        }

        viewModel.currentEpisodeUri.observe(viewLifecycleOwner) { uri ->
            setExtraMenuForUri(uri ?: return@observe)
        }

        // Writes the same presenter field as setExtraMenuForUri, so whichever of the two sources
        // emits last decides which presenter the menu shows.
        viewModel.episodeExtraMenuPresenter.observe(viewLifecycleOwner) { uri ->
            ExtraMenu.getEpisodePresenter(
                this,
                uri ?: return@observe,
                lifeCycleScope = lifecycleScope,
                markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
                markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
                getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
                playEpisodesUseCase = playEpisodesUseCase,
                playPlaylistUseCase = playPlaylistUseCase,
                getSongsForEpisodeUseCase = getSongsForEpisodeUseCase,
            ).let { presenter ->
                episodeExtraMenuPresenter = presenter
            }
        }

        // With a duration, the accessibility string replaces the case-sensitive {DURATION}
        // placeholder; without one, the content description is left unchanged.
        viewModel.contentDescription.observe(viewLifecycleOwner) {
            val durationFromMillis = it.duration?.run {
                val context = requireContext()
                TimeUtilities.getAccessibilityStringFromDuration(toLong(), context)
            }

            if (durationFromMillis != null) {
                val contentDescriptionText = it.textWithPlaceholder
                    .replace("{DURATION}", durationFromMillis, ignoreCase = false)
                setContentDescription(contentDescriptionText)
            }
        }

        viewModel.relatedCarousel.observe(viewLifecycleOwner) {
            setupCarousel(it)
        }

        // A null tag list is ignored; otherwise the list is passed on with the flag true.
        viewModel.tags.observe(viewLifecycleOwner) { tags ->
            binding.episodePageTagsView.update(tags ?: return@observe, true)
        }
    }

    /**
     * Written as a when expression, so any new NewsArticleAction type needs a branch here.
     */
    private fun viewActions(action: NewsArticleAction) = when (action) {
        is NewsArticleAction.ShowEpisodeMenu -> showEpisodeMenu()
    }

    private fun setNewsDurationNameRow(titleRow1: String?, titleRow2: String) {
        if (titleRow1 != null)
            stubBinding.articlePageViewNewsProgram.addItem(DottedRowView.TextItem(titleRow1, titleRow1))
        stubBinding.articlePageViewNewsProgram.addItem(DottedRowView.TextItem(titleRow2, titleRow2))
    }

    /**
     * Hides the spinner, shows the recycler and fills the adapter with one section containing the
     * header and the carousel.
     */
    private fun setupCarousel(carousel: CarouselData) {
        hideCarouselDataProgress()
        val screenSize = getScreenSize(resources, requireActivity().contentResolver)
        val section = Section()

        val carouselItem = CarouselItem(
            carousel.id.toLong(),
            carousel.title,
            appSection = AppSection.NULL,
            screenName = "artikel",
            usableCardSize = (screenSize.usableSize / TWO_CARDS_PER_SCREEN).toInt(),
            accessibleCardSize = (screenSize.accessibleSize / TWO_CARDS_PER_SCREEN).toInt(),
            isSmallMarginCarousel = true,
        )

        val header = CarouselModuleHeaderItem(
            carousel.title,
            isSmallHeader = true
        ) {
            carousel.showAllClickAction.invoke()
        }

        // Both items observe the carousel's data stream themselves
        carousel.dataStream.observe(viewLifecycleOwner, carouselItem)
        carousel.dataStream.observe(viewLifecycleOwner, header)

        section.add(carouselItem)
        section.setHeader(header)
        // The section hides its header while the carousel item has no content.
        section.setHideWhenEmpty(true)

        // update replaces the whole list, so another relatedCarousel emission swaps the section
        // instead of adding a second one.
        groupAdapter.update(mutableListOf(section))
    }

    private fun hideCarouselDataProgress() {
        stubBinding.articlePageProgress.gone()
        stubBinding.articlePageViewRecyclerView.visible()
    }

    private fun setContentDescription(contentDescription: String) {
        binding.episodePageCoordinatorLayout.contentDescription = contentDescription
    }

    private fun setupFromStub(binding: NewsArticlePageViewBinding) {
        viewModel.hasAudio.observe(viewLifecycleOwner) { hasAudio ->
            when (hasAudio) {
                true -> {
                    binding.articlePagePlayButton.visible()
                    binding.articlePagePlayButton.setOnLongClickListener {
                        viewModel.playButtonLongClicked()
                        
                        // Returning true consumes the long click, so the normal click listener
                        // does not fire as well.
                        return@setOnLongClickListener true
                    }
                    binding.articlePagePlayButton.setOnClickListener {
                        viewModel.playButtonClicked()
                    }

                    binding.articlePageViewRecyclerView.adapter = groupAdapter
                    viewModel.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
                        val (icon, description) = when (isPlaying) {
                            true -> R.drawable.ic_pause_with_background_24dp to this@ArticlePageFragment.binding.root.context.getString(
                                R.string.talkback_pause
                            )
                            false -> R.drawable.ic_play_with_background_24dp to this@ArticlePageFragment.binding.root.context.getString(
                                R.string.talkback_play
                            )
                        }
                        binding.articlePagePlayButton.setImageResource(icon)
                        binding.articlePagePlayButton.contentDescription = description

                    }
                }
                false -> binding.articlePagePlayButton.gone()
            }
        }
    }

    private fun setTitle(title: String?) {
        stubBinding.articlePageViewTitle.text = title
    }

    private fun setPublisher(publisher: String?) {
        if (publisher != null) {
            stubBinding.articlePageViewPublisher.text = publisher
            stubBinding.articlePageViewPublisher.visible()
        } else {
            stubBinding.articlePageViewPublisher.gone()
        }
    }

    private fun setPhotographer(photographer: String?) {
        if (photographer != null) {
            stubBinding.articlePageViewPhotographer.text = photographer
            stubBinding.articlePageViewPhotographer.visible()
        } else {
            stubBinding.articlePageViewPhotographer.gone()
        }
    }

    private fun setTheme(theme: String) {
        binding.episodePageArticleTheme.text = theme
        binding.episodePageArticleTheme.setTextAppearance(R.style.SrTheme_Body3Green)
        binding.episodePageArticleTheme.visible()
    }

    private fun setImage(url: String?) {
        val imageView = binding.episodePageImage
        CoilImageFetcher.fetchImageInto(url, imageView)
    }

    private fun setEpisodeDescription(description: String) {
        // LinkMovementMethod makes links in the spanned HTML clickable; without it, link spans
        // render but do not react to taps.
        stubBinding.articlePageViewText.movementMethod = LinkMovementMethod.getInstance()
        stubBinding.articlePageViewText.text = spannedFromHtml(description)
    }

    private fun setExtraMenuForUri(uri: Uri) {
        // Replaces any earlier presenter without calling onDestroy on it.
        episodeExtraMenuPresenter =
            ExtraMenu.getEpisodePresenter(
                this,
                uri,
                lifeCycleScope = lifecycleScope,
                markEpisodeAsPlayedUseCase = markEpisodeAsPlayedUseCase,
                markEpisodeAsUnplayedUseCase = markEpisodeAsUnplayedUseCase,
                getEpisodeFinishedStatusUseCase = getEpisodeFinishedStatusUseCase,
                playEpisodesUseCase = playEpisodesUseCase,
                playPlaylistUseCase = playPlaylistUseCase,
                getSongsForEpisodeUseCase = getSongsForEpisodeUseCase
            )
    }

    /**
     * Called from the toolbar's more action and from the ShowEpisodeMenu view action.
     */
    fun showEpisodeMenu() {
        episodeExtraMenuPresenter?.show()
    }
}
