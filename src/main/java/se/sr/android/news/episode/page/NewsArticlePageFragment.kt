/*
 * Shows one news article screen: an outer page with a collapsing toolbar, whose body is a ViewStub
 * filled with an article layout. View-model LiveData for text, image, metadata, tags, the
 * accessibility description and a related carousel is bound into those views. onCreateView
 * registers the stub listener, and onViewCreated inflates the stub, which runs setupFromStub
 * before any observer is attached. Taps go to the view model, and its one-shot actions come back
 * through viewActions. Two bindings are held, for the page and the stub, and both are cleared in
 * onDestroyView.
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

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels

import com.xwray.groupie.Item
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.R
import se.sr.android.databinding.EpisodePageFragmentBinding
import se.sr.android.databinding.NewsArticlePageViewBinding
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.CarouselData
import se.sr.android.images.GlideImageFetcher
import se.sr.android.mypage.MyPageTrackingAdapter
import se.sr.android.news.episode.page.model.NewsArticleAction
import se.sr.android.start.items.CarouselModuleHeaderItem
import se.sr.android.start.items.sections.CarouselItem
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.android.utils.getScreenSize
import se.sr.android.views.ContextView
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.components.EpisodeExtraMenuPresenter
import se.sr.android.views.components.ExtraMenu
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.CustomDefinitions
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.spannedFromHtml
import se.sr.metrics.personalization.AppSection

/**
 * Hilt-injected fragment that also serves as a ContextView, giving that interface its id, its
 * activity and a toolbar background colour of 0.
 */
@AndroidEntryPoint
class NewsArticlePageFragment : Hilt_NewsArticlePageFragment(), ContextView {

    override val fragmentId: Int
        get() = ID

    /**
     * Non-null only from onCreateView until onDestroyView; binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: EpisodePageFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the stub's inflate listener, so stubBinding works only after onViewCreated inflates
     * the stub and until onDestroyView clears it.
     */
    private var _stubBinding: NewsArticlePageViewBinding? = null
    private val stubBinding get() = _stubBinding!!

    private val viewModel: NewsArticlePageViewModel by viewModels()

    private val groupAdapter = MyPageTrackingAdapter<Item<*>>()

    /**
     * Written to the saved state under NEWS_ARTICLE_CLIP_IDENTIFIER only when non-null.
     */
    private var identifier: EpisodeIdentifier.NewsType? = null

    /**
     * Disposed in onPause through safe calls, so a null subscription is simply skipped.
     */
    private var playStateDisposable: Disposable? = null
    private var viewRequestSubscription: Disposable? = null
    private var episodesSectionDisposable: Disposable? = null
    /**
     * Replaced by both the presenter observer and the URI observer, so the later emission decides
     * what showEpisodeMenu opens; while null, showEpisodeMenu does nothing.
     */
    private var episodeExtraMenuPresenter: EpisodeExtraMenuPresenter? = null

    /**
     * Assigned in setupFromStub; reading them before the stub is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var newsGradient: View
    private lateinit var newsButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the episode options item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EpisodePageFragmentBinding.inflate(inflater, container, false)

        // ViewStub calls this listener synchronously inside inflate(), so stubBinding and all
        // click handlers exist as soon as the inflate call in onViewCreated returns.
        binding.layoutStub.setOnInflateListener { _, view ->
            _stubBinding = NewsArticlePageViewBinding.bind(view)
            setupFromStub(stubBinding)
        }

        return binding.root
    }

    private fun setupFromStub(binding: NewsArticlePageViewBinding) {
        binding.apply {
            newsGradient = newsPageReadMoreGradient
            newsButton = newsPageReadMoreButton
            // Returning true consumes the long press, so it is not also handled as a click.
            episodePagePlayButton.setOnLongClickListener {
                viewModel.playButtonLongClicked()
                true
            }

            episodePagePlayButton.setOnClickListener {
                viewModel.playButtonClicked()
            }

            // Both the container and the text ask for read more; once expanded, hideReadMoreLabel
            // removes only the container's listener.
            episodePageInfoContainer.setOnClickListener {
                viewModel.readMoreClicked()
            }

            episodePageViewText.setOnClickListener {
                viewModel.readMoreClicked()
            }

            episodePageViewRecyclerView.adapter = groupAdapter
        }
        // viewLifecycleOwner is already valid here because this runs from onViewCreated; true
        // shows the pause icon, false the play icon.
        viewModel.isPlaying().observe(viewLifecycleOwner) { isPlaying ->
            val drawableRes =
                if (isPlaying) R.drawable.icons_bars_player_control_pause else R.drawable.icons_bars_player_control_play
            binding.episodePagePlayButton.setImageResource(drawableRes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout resource must be set before inflate(), which also fires the listener
        // registered in onCreateView.
        binding.layoutStub.layoutResource = R.layout.news_article_page_view
        binding.layoutStub.inflate()

        // The same colour is used for both scrims, so the collapsed toolbar and the status bar
        // area match.
        val titleColor = ContextCompat.getColor(requireContext(), R.color.foregroundPrimaryInverted)

        binding.episodePageToolbarLayout.setStatusBarScrimColor(titleColor)
        binding.episodePageToolbarLayout.setContentScrimColor(titleColor)
        binding.toolbar.setNavigationIcon(R.drawable.icons_28x28_light_back)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setNavigationContentDescription(viewModel.navigationDescription)

        // Events that were already consumed give null and are skipped, so a value redelivered to a
        // new view does not repeat the action.
        viewModel.viewActionEvents.observe(viewLifecycleOwner) {
            val action = it.contentIfNotHandled ?: return@observe
            viewActions(action)
        }
        viewModel.description.observe(viewLifecycleOwner, ::setEpisodeDescription)
        viewModel.image.observe(viewLifecycleOwner, ::setImage)
        viewModel.title.observe(viewLifecycleOwner, ::setTitle)
        viewModel.publisher.observe(viewLifecycleOwner, ::setPublisher)
        viewModel.photographer.observe(viewLifecycleOwner, ::setPhotographer)
        // A null theme leaves the theme label as the layout defines it.
        viewModel.theme.observe(viewLifecycleOwner) {
            it?.let { theme ->
                setTheme(theme)
            }
        }
        viewModel.durationNameRow.observe(viewLifecycleOwner) {
            // A blank name row drops the whole row, duration included; for example ("3 min", " ")
            // adds nothing.
            if (!it.second.isBlank()) {
                setNewsDurationNameRow(it.first, it.second)
            }
        }
        viewModel.currentEpisodeUri.observe(viewLifecycleOwner) {
            setExtraMenuForUri(it)
        }
        viewModel.episodeExtraMenuPresenter.observe(viewLifecycleOwner) {
            episodeExtraMenuPresenter = ExtraMenu.getEpisodePresenter(this, it, 0)
        }
        viewModel.tags.observe(viewLifecycleOwner) {
            binding.episodePageTagsView.update(it, isCondensed = true)
        }

        // The view model's text carries a {DURATION} placeholder; it is replaced with a spoken
        // form of the duration and set on the coordinator layout.
        viewModel.contentDescription.observe(viewLifecycleOwner) {
            val duration =
                TimeUtilities.getAccessibilityStringFromDuration(it.duration, requireContext())
            setContentDescription(it.textWithPlaceholder.replace("{DURATION}", duration))
        }

        viewModel.relatedCarousel.observe(viewLifecycleOwner, ::setupCarousel)
    }

    private fun hideCarouselDataProgress() {
        stubBinding.episodePageProgress.gone()
        stubBinding.episodePageViewRecyclerView.visible()
    }

    /**
     * Builds one section holding the related carousel under its header, both fed by the same data
     * stream, and replaces any groups the adapter held.
     */
    private fun setupCarousel(carouselData: CarouselData) {
        hideCarouselDataProgress()
        val screenDimensions = getScreenSize(resources, activity?.contentResolver)
        val carouselSection = Section()

        // Card widths are the screen width divided by 2.1; for example a usable width of 1080 px
        // gives (1080 / 2.1).toInt() = 514 px per card.
        val carouselItem = CarouselItem(
            id = carouselData.id,
            heading = carouselData.title,
            appSection = AppSection.NULL,
            sectionId = "artikel",
            cardWidth = (screenDimensions.usableSize / 2.1).toInt(),
            accessibleCardWidth = (screenDimensions.accessibleSize / 2.1).toInt(),
            true,
        )

        val carouselHeaderItem = CarouselModuleHeaderItem(
            title = carouselData.title,
            isFirstModule = true,
        ) {
            carouselData.showAllClickAction.invoke()
        }

        // Both items observe under the view lifecycle, so they stop receiving data when the view
        // is destroyed.
        carouselData.dataStream.observe(viewLifecycleOwner, carouselItem)
        carouselData.dataStream.observe(viewLifecycleOwner, carouselHeaderItem)

        carouselSection.add(carouselItem)
        carouselSection.setHeader(carouselHeaderItem)
        // Hides the header together with the carousel while the section has no content.
        carouselSection.setHideWhenEmpty(true)

        // A new relatedCarousel emission rebuilds the section, and this update swaps it in for the
        // old one.
        groupAdapter.update(listOf(carouselSection))
    }

    override fun onPause() {
        super.onPause()
        viewRequestSubscription?.dispose()
        playStateDisposable?.dispose()
        episodesSectionDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // activity is null once the fragment is detached, hence the safe call; invalidating makes
        // the system rebuild the options menu.
        with(activity) {
            this?.invalidateOptionsMenu()
        }

        // Each tracking emission sends an "artikel" screen event carrying the category name as
        // custom definition 17.
        viewModel.tracking.observe(viewLifecycleOwner) { carouselTracking ->
            Messaging.send(
                Tracking.Screen(
                    "artikel",
                    listOf(CustomDefinitions(17, carouselTracking.categoryName))
                )
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is stored when identifier is null.
        identifier?.let {
            outState.putParcelable(NEWS_ARTICLE_CLIP_IDENTIFIER, it)
        }
    }

    /**
     * Asks the navigation layer through Messaging to pop this fragment, identified by its simple
     * class name.
     */
    override fun finish() {
        Messaging.send(Navigation.PopFragmentRequest(NewsArticlePageFragment::class.java.simpleName))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.episode_page_menu, menu)

        val extraButton = menu.findItem(R.id.episode_page_menu_options_item)

        // Clicks on the item's custom action view open the episode menu; if the item or its action
        // view is missing, nothing is wired.
        extraButton?.actionView?.setOnClickListener {
            showEpisodeMenu()
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The adapter and presenter are released before the bindings are nulled, because stubBinding
     * throws once _stubBinding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stubBinding.episodePageViewRecyclerView.adapter = null
        episodeExtraMenuPresenter?.onDestroy()

        _binding = null
        _stubBinding = null
    }

    /**
     * Routes the view model's one-shot actions; ExpandReadMore shows the full text and
     * ShowEpisodeMenu opens the extra menu.
     */
    private fun viewActions(action: NewsArticleAction) {
        when (action) {
            is NewsArticleAction.ShowEpisodeMenu -> showEpisodeMenu()
            is NewsArticleAction.ExpandReadMore -> expandReadMore()
        }
    }

    fun showEpisodeMenu() {
        episodeExtraMenuPresenter?.show()
    }

    /**
     * LinkMovementMethod makes links in the HTML-converted text clickable; toggleReadMore measures
     * the raw string, tags included.
     */
    private fun setEpisodeDescription(text: String) {
        stubBinding.episodePageViewText.apply {
            movementMethod = LinkMovementMethod.getInstance()
            setText(text.spannedFromHtml())
        }
        toggleReadMore(text)
    }

    private fun toggleReadMore(description: String) {
        val text = stubBinding.episodePageViewText
        if (isTooLarge(text, description)) {
            showReadMore()
        } else {
            hideReadMoreLabel()
        }
    }

    private fun isTooLarge(textView: TextView, description: String): Boolean {
        // Compares the single-line pixel width of the text with three widths of the view; for
        // example measuredWidth 1000 and text measuring 3200 px gives true. Before layout,
        // measuredWidth is 0, so any text counts as too large.
        return textView.paint.measureText(description) >= textView.measuredWidth * MAX_LINES
    }

    private fun showReadMore() {
        newsGradient.visible()
        newsButton.visible()
        stubBinding.episodePageViewMetaDataContainer.visible()
    }

    /**
     * Expands fully: the line limit is removed, the container wraps its content and its click
     * listener is dropped, so later taps on it no longer call readMoreClicked.
     */
    private fun hideReadMoreLabel() {
        newsGradient.gone()
        newsButton.gone()
        stubBinding.episodePageProgress.gone()
        stubBinding.episodePageViewMetaDataContainer.visible()
        stubBinding.episodePageViewText.maxLines = Int.MAX_VALUE
        stubBinding.episodePageInfoContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        stubBinding.episodePageInfoContainer.setOnClickListener(null)
    }

    /**
     * Expanding is the same as the state used for short text.
     */
    private fun expandReadMore() {
        hideReadMoreLabel()
    }

    private fun setImage(url: String?) {
        // The image goes into the outer page binding, not the stub, so it works before the stub is
        // inflated.
        GlideImageFetcher.fetchImageInto(url, binding.episodePageImage, requireContext(), true)
    }

    private fun setTitle(title: String?) {
        stubBinding.episodePageViewTitle.text = title
    }

    private fun setPublisher(publisher: String?) {
        // Only null hides the publisher; an empty string still shows an empty, visible view.
        if (publisher == null) stubBinding.episodePageViewPublisher.gone()
        else {
            stubBinding.episodePageViewPublisher.text = publisher
            stubBinding.episodePageViewPublisher.visible()
        }
    }

    private fun setPhotographer(photographer: String?) {
        if (photographer == null) {
            stubBinding.episodePageViewPhotographer.let { photo ->
                photo.gone()
            }
        } else {
            stubBinding.episodePageViewPhotographer.apply {
                text = photographer
                visible()
            }
        }
    }

    private fun setTheme(theme: String) {
        // The text appearance is applied in code each time, overriding whatever style the layout
        // sets.
        binding.episodePageArticleTheme.text = theme
        binding.episodePageArticleTheme.setTextAppearance(R.style.InfoSuperTitle)
        binding.episodePageArticleTheme.visible()
    }

    /**
     * Each call appends both items, so the row grows with every qualifying emission; the duration
     * and name text are used as both arguments of each item.
     */
    private fun setNewsDurationNameRow(duration: String, nameRow: String) {
        val durationItem = DottedRowView.TextItem(duration, duration)
        val nameRowItem = DottedRowView.TextItem(nameRow, nameRow)

        stubBinding.episodePageViewNewsProgram.addItem(durationItem)
        stubBinding.episodePageViewNewsProgram.addItem(nameRowItem)
    }

    private fun setExtraMenuForUri(uri: Uri) {
        episodeExtraMenuPresenter = ExtraMenu.getEpisodePresenter(this, uri, 0)
    }

    private fun setContentDescription(description: String) {
        binding.episodePageCoordinatorLayout.contentDescription = description
    }

    companion object {
        /**
         * Returned as fragmentId for the ContextView interface.
         */
        const val ID = 47002
        const val NEWS_ARTICLE_CLIP_IDENTIFIER = "news_article_clip_identifier"
        /**
         * A Double, so it multiplies directly with the view width in isTooLarge.
         */
        private const val MAX_LINES = 3.0

        /**
         * Stores the identifier in the arguments under the same key that onSaveInstanceState uses.
         */
        @JvmStatic
        fun newInstance(identifier: EpisodeIdentifier.NewsType) =
            NewsArticlePageFragment().apply {
                arguments = bundleOf(NEWS_ARTICLE_CLIP_IDENTIFIER to identifier)
            }
    }

    override fun toolbarBackgroundColor(): Int = 0

    override val activityContext: FragmentActivity
        get() = requireActivity()
}
