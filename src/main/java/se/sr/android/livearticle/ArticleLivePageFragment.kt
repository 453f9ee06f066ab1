/*
 * Shows one live article page: it inflates a view binding, sends toolbar, play and share clicks to
 * the view model, and observes the view model's LiveData to fill in text, the image, the live tag,
 * the content description and a related carousel. One-shot actions, such as hiding the progress
 * indicator or sharing, arrive as events that are handled only once. The pulsating live-tag
 * animator is created with the view, paused and resumed with the fragment, started or cancelled by
 * the liveTag value, and released together with the binding in onDestroyView. Instances should
 * come from newInstance, because onCreate fails when the arguments bundle is missing.
 */
package se.sr.android.livearticle

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.android.databinding.ArticleLivePageFragmentBinding
import se.sr.android.episodes.page.MyPageTrackingAdapter
import se.sr.android.images.CoilImageFetcher
import se.sr.android.livearticle.models.CarouselData
import se.sr.android.livearticle.models.LiveArticleContentDescriptionData
import se.sr.android.news.start.items.CarouselModuleHeaderItem
import se.sr.android.news.start.items.sections.CarouselItem
import se.sr.android.utils.extensions.setUpLiveAnimationObject
import se.sr.android.utils.getScreenSize
import se.sr.android.views.ContextView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.time.TimeUtilities
import se.sr.metrics.personalization.AppSection

@AndroidEntryPoint
class ArticleLivePageFragment : Hilt_ArticleLivePageFragment(), ContextView {

    private val viewModel: LiveArticlePageViewModel by viewModels()

    private var _binding: ArticleLivePageFragmentBinding? = null
    /**
     * Throws IllegalStateException when read outside the span from onCreateView to onDestroyView,
     * because _binding is null there.
     */
    private val binding: ArticleLivePageFragmentBinding get() = checkNotNull(_binding)

    /**
     * The adapter lives as long as the fragment, not the view, and is attached to the new
     * RecyclerView in each onViewCreated.
     */
    private val groupAdapter = MyPageTrackingAdapter<GroupieViewHolder>()
    private var livePulsatingAnimation: ObjectAnimator? = null

    override val fragmentId: Int
        get() = ID

    override val activityContext: Context
        get() = requireActivity()

    override fun finish() {
        // Pops this screen by broadcasting a request keyed by the class's simple name, instead of
        // calling the fragment manager directly.
        Messaging.send(Navigation.PopFragmentRequest(ArticleLivePageFragment::class.java.simpleName))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the arguments bundle set by newInstance; without it this throws
        // IllegalStateException with the given message.
        checkNotNull(arguments) { "ArticleId can not be null" }.getInt(LIVE_ARTICLE_IDENTIFIER)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArticleLivePageFragmentBinding.inflate(inflater, container, false)
        // Must run after the binding is inflated, because it sets the drawable on the live tag
        // view.
        setUpAnimation()
        return binding.root
    }

    private fun setUpAnimation() {
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.live_article_live_tag_pulsating) as LayerDrawable
        // The animator is kept in a field so that pause, resume, start and cancel in the lifecycle
        // and live-tag handlers can reach it.
        livePulsatingAnimation = drawable.setUpLiveAnimationObject()
        binding.liveArticleLiveTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator is cancelled and dropped before the binding is cleared, so it does not go
        // on running for a destroyed view.
        livePulsatingAnimation?.cancel()
        livePulsatingAnimation = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        livePulsatingAnimation?.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
        // Every resume tracks the screen and refreshes the data, so coming back to the page
        // reloads its content.
        viewModel.refresh()
        // Animator.resume only acts on a paused animator, so this does nothing if the live tag
        // never started the animation.
        livePulsatingAnimation?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.sr_22_arrow_left)
            setNavigationOnClickListener { finish() }
            navigationContentDescription = viewModel.navigationDescription
        }
        binding.liveArticlePagePlayButton.setOnClickListener {
            viewModel.playButtonClicked()
        }
        binding.liveArticlePageViewRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }
        binding.liveArticlePageShareContainer.setOnClickListener {
            viewModel.onShare()
        }
        viewModel.viewActionEvents.observe(viewLifecycleOwner) {
            // getContentIfNotHandled yields each event once, so a new observer after recreation
            // does not replay a share or a stop.
            it.getContentIfNotHandled()?.let { action ->
                viewActions(action)
            }
        }
        viewModel.navigationTitle.observe(viewLifecycleOwner) {
            binding.toolbar.title = it
        }
        viewModel.photographer.observe(viewLifecycleOwner) { setPhotoText(it) }
        viewModel.image.observe(viewLifecycleOwner) { setImage(it) }
        viewModel.theme.observe(viewLifecycleOwner) { setTheme(it) }
        viewModel.title.observe(viewLifecycleOwner) { setTitle(it) }
        viewModel.publisher.observe(viewLifecycleOwner) { setPublisher(it) }
        // A null description leaves the previous text in place.
        viewModel.description.observe(viewLifecycleOwner) { it?.let { setDescription(it) } }
        // A null carousel value returns early, so no carousel is built.
        viewModel.relatedCarousel.observe(viewLifecycleOwner) { setupCarousel(it ?: return@observe) }
        viewModel.airTime.observe(viewLifecycleOwner) { setAirTime(it) }
        viewModel.contentDescription.observe(viewLifecycleOwner) { handleContentDescription(it) }
        viewModel.liveTag.observe(viewLifecycleOwner) { handleLiveTag(it) }
        binding.liveArticlePageShareText.text = viewModel.shareText
    }

    private fun handleContentDescription(data: LiveArticleContentDescriptionData) {
        val text = if (data.duration != null) {
            // The {DURATION} placeholder is replaced case-sensitively. For example, "Length
            // {DURATION}" with a duration becomes "Length " followed by the spoken duration
            // string.
            data.textWithOrWithoutPlaceholder.replace(
                "{DURATION}",
                TimeUtilities.getAccessibilityStringFromDuration(data.duration, requireContext()),
                ignoreCase = false,
            ) ?: data.textWithOrWithoutPlaceholder
        } else {
            data.textWithOrWithoutPlaceholder
        }
        setContentDescription(text)
    }

    private fun handleLiveTag(isInRange: Boolean) {
        // The tag is visible and pulsing only while in range; GONE also cancels the animation, and
        // a later true value starts it again.
        if (isInRange) {
            binding.liveArticleLiveTag.visibility = View.VISIBLE
            livePulsatingAnimation?.start()
        } else {
            binding.liveArticleLiveTag.visibility = View.GONE
            livePulsatingAnimation?.cancel()
        }
    }

    private fun setAirTime(airTime: String?) {
        // A null air time keeps whatever text is already shown; setPhotoText and setTheme work the
        // same way.
        airTime?.let {
            binding.liveArticleLiveTagDate.text = it
        }
    }

    private fun setDescription(description: Spannable) {
        binding.liveArticlePageText.text = description
    }

    private fun setContentDescription(description: String?) {
        binding.liveArticlePageLayout.contentDescription = description
    }

    private fun setImage(url: String) {
        // Loads the image from the URL into the view through the project's Coil wrapper.
        CoilImageFetcher.fetchImageInto(url, binding.liveArticlePageImage)
    }

    private fun setPhotoText(photographer: String?) {
        photographer?.let {
            binding.liveArticlePageImagePhotographer.text = it
        }
    }

    private fun setTheme(theme: String?) {
        theme?.let {
            binding.liveArticlePageThemeTitle.text = it
        }
    }

    private fun setTitle(title: String) {
        binding.liveArticlePageViewTitle.text = title
    }

    private fun setPublisher(publisher: String) {
        binding.liveArticlePagePublisher.text = publisher
    }

    private fun setupCarousel(data: CarouselData) {
        // Both card widths are the screen size divided by 1.5, so one card plus part of the next
        // fits. For example, a usable size of 1080 gives 720.
        val screenSize = getScreenSize(resources, requireActivity().contentResolver)
        val section = Section()
        val carousel = CarouselItem(
            data.id.toLong(),
            data.title,
            AppSection.NULL,
            "direkt",
            (screenSize.usableSize / MORE_THAN_ONE_CARD_PER_SCREEN).toInt(),
            (screenSize.accessibleSize / MORE_THAN_ONE_CARD_PER_SCREEN).toInt(),
            true,
        )
        val header = CarouselModuleHeaderItem(data.title, true)

        // Items are pushed into the carousel before it is added. setHideWhenEmpty hides the header
        // as well when the carousel has no items.
        carousel.onChanged(data.viewData)
        section.add(carousel)
        section.setHeader(header)
        section.setHideWhenEmpty(true)
        // Replaces all groups with this one section, so repeated carousel emissions replace the
        // old carousel instead of stacking.
        groupAdapter.update(mutableListOf(section))
    }

    private fun asShareIntent(share: LiveArticlePageAction.Share): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = INTENT_TYPE_SHARE
            putExtra(Intent.EXTRA_TEXT, share.shareData.extraText)
            putExtra(Intent.EXTRA_TITLE, share.shareData.extraTitle)
            putExtra(Intent.EXTRA_SUBJECT, share.shareData.extraSubject)
        }

    private fun viewActions(action: LiveArticlePageAction) {
        when (action) {
            is LiveArticlePageAction.StopLoadAnimation -> {
                stopLoadAnimation()
            }
            is LiveArticlePageAction.Share -> {
                // The send intent is started directly, with no chooser wrapped around it.
                startActivity(asShareIntent(action))
            }
        }
    }

    private fun stopLoadAnimation() {
        // The progress view is only ever hidden here and is never shown again by this fragment.
        binding.liveArticlePageProgress.visibility = View.GONE
    }

    companion object {
        fun newInstance(articleId: Int): ArticleLivePageFragment {
            return ArticleLivePageFragment().apply {
                arguments = Bundle().apply {
                    // Stores the id under the same key that onCreate reads.
                    putInt(LIVE_ARTICLE_IDENTIFIER, articleId)
                }
            }
        }

        const val ID = 45002
        const val LIVE_ARTICLE_IDENTIFIER = "live_article_identifier"
        /**
         * Divisor for the card widths in setupCarousel; a value above 1 keeps each card narrower
         * than the screen.
         */
        private const val MORE_THAN_ONE_CARD_PER_SCREEN = 1.5
        private const val INTENT_TYPE_SHARE = "text/plain"
    }
}
