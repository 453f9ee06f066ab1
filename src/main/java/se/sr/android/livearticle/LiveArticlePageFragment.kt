/*
 * Fragment that shows one live article: its id comes from the arguments set by newInstance, and
 * the page is filled by observing LiveData from LiveArticlePageViewModel. Observers are tied to
 * the view lifecycle, so they stop when the binding is cleared. One-shot view actions either open
 * the share sheet or hide the progress indicator. A pulsating live dot animator is built in
 * onCreateView, started or cancelled by the liveTag value, paused and resumed with the fragment,
 * and dropped in onDestroyView.
 */
package se.sr.android.livearticle

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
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

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

import dagger.hilt.android.AndroidEntryPoint

import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.R
import se.sr.android.databinding.FragmentLiveArticlePageBinding
import se.sr.android.images.GlideImageFetcher
import se.sr.android.livearticle.models.CarouselData
import se.sr.android.livearticle.models.LiveArticleContentDescriptionData
import se.sr.android.mypage.MyPageTrackingAdapter
import se.sr.android.start.items.CarouselModuleHeaderItem
import se.sr.android.start.items.sections.CarouselItem
import se.sr.android.utils.ShareUtil
import se.sr.android.utils.getScreenSize
import se.sr.android.views.ContextView
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.time.TimeUtilities
import se.sr.metrics.personalization.AppSection

@AndroidEntryPoint
class LiveArticlePageFragment : Hilt_LiveArticlePageFragment(), ContextView {
    private var _binding: FragmentLiveArticlePageBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding
        get() = _binding!!

    private val viewModel: LiveArticlePageViewModel by viewModels()
    /**
     * Outlives view recreation, so the same adapter is reattached to each new RecyclerView;
     * setupCarousel replaces its whole content.
     */
    private val groupAdapter = MyPageTrackingAdapter<GroupieViewHolder>()

    /**
     * Null before onCreateView and after onDestroyView, so the safe calls in onPause and onResume
     * do nothing then.
     */
    private var livePulsatingAnimation: ObjectAnimator? = null

    override val fragmentId: Int = ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws only when no arguments bundle was set, since getInt gives 0 rather than null for
        // an absent key; the value read here is not kept.
        arguments?.getInt(LIVE_ARTICLE_IDENTIFIER) ?: throw IllegalStateException("ArticleId can not be null")

        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLiveArticlePageBinding.inflate(inflater, container, false)

        // Must run after _binding is assigned, because it attaches the animated drawable to the
        // live tag view.
        setUpAnimation()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancel before dropping the reference so the infinite animator stops updating a drawable
        // whose view is gone.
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

        Messaging.send(Tracking.Screen("artikel"))

        // Runs on every resume, so returning to the page reloads its data.
        viewModel.refresh()
        livePulsatingAnimation?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.icons_28x28_light_back)
            setNavigationOnClickListener { finish() }
            setNavigationContentDescription(viewModel.navigationDescription)
        }

        binding.liveArticlePagePlayButton.setOnClickListener { viewModel.playButtonClicked() }

        binding.liveArticlePageViewRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupAdapter
        }

        binding.liveArticlePageShareContainer.setOnClickListener {
            viewModel.onShare()
        }

        // A null result means the event was already handled, so an action such as opening the
        // share sheet is not repeated when the view is recreated.
        viewModel.viewActionEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewActions(it)
            }
        }

        viewModel.navigationTitle.observe(viewLifecycleOwner) { binding.toolbar.title = it }
        viewModel.photographer.observe(viewLifecycleOwner) { setPhotoText(it) }
        viewModel.image.observe(viewLifecycleOwner) { setImage(it) }
        viewModel.theme.observe(viewLifecycleOwner) { setTheme(it) }
        viewModel.title.observe(viewLifecycleOwner) { setTitle(it) }
        viewModel.publisher.observe(viewLifecycleOwner) { setPublisher(it) }
        viewModel.description.observe(viewLifecycleOwner) { setDescription(it) }
        viewModel.relatedCarousel.observe(viewLifecycleOwner) { setupCarousel(it) }
        viewModel.airTime.observe(viewLifecycleOwner) { setAirTime(it) }
        viewModel.contentDescription.observe(viewLifecycleOwner) { handleContentDescription(it) }
        viewModel.liveTag.observe(viewLifecycleOwner) { isVisible -> handleLiveTag(isVisible) }
        // Read once and not observed, unlike the other view model values.
        binding.liveArticlePageShareText.setText(viewModel.shareText)
    }

    private fun viewActions(viewAction: LiveArticlePageAction) {
        when (viewAction) {
            is LiveArticlePageAction.Share -> {
                val shareIntent = asShareIntent(viewAction)
                startActivity(shareIntent)
            }
            is LiveArticlePageAction.StopLoadAnimation -> stopLoadAnimation()
        }
    }

    private fun asShareIntent(shareAction: LiveArticlePageAction.Share): Intent {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = INTENT_TYPE_SHARE
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareAction.shareData.extraText)
        sharingIntent.putExtra(Intent.EXTRA_TITLE, shareAction.shareData.extraTitle)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareAction.shareData.extraSubject)

        return sharingIntent
    }

    private fun setPhotoText(photoText: String?) {
        photoText?.let {
            binding.liveArticlePageImagePhotographer.text = it
        }
    }

    private fun handleLiveTag(isVisible: Boolean) {
        when {
            isVisible -> {
                binding.liveArticleLiveTag.visibility = View.VISIBLE
                // Calling start again while the animator is already running restarts it from the
                // beginning.
                livePulsatingAnimation?.start()
            }
            else -> {
                binding.liveArticleLiveTag.visibility = View.GONE
                livePulsatingAnimation?.cancel()
            }
        }
    }

    private fun setImage(imageUrl: String) {
        GlideImageFetcher.fetchImageInto(imageUrl, binding.liveArticlePageImage, requireContext())
    }

    private fun setDescription(description: Spannable) {
        binding.liveArticlePageText.text = description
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

    private fun setContentDescription(description: String) {
        binding.liveArticlePageLayout.contentDescription = description
    }

    private fun setAirTime(airTime: String?) {
        airTime?.let { binding.liveArticleLiveTagDate.text = airTime }
    }

    private fun handleContentDescription(contentDescription: LiveArticleContentDescriptionData) {
        // When a duration exists, the "{DURATION}" placeholder is replaced by its accessibility
        // text. Without one, the text is used unchanged, placeholder included if present.
        setContentDescription(
            contentDescription.duration?.let { duration ->
                contentDescription.textWithOrWithoutPlaceholder.replace(
                    "{DURATION}",
                    TimeUtilities.getAccessibilityStringFromDuration(duration, requireContext())
                )
            } ?: contentDescription.textWithOrWithoutPlaceholder
        )
    }

    private fun setUpAnimation() {
        val background = ContextCompat.getDrawable(requireContext(), R.drawable.live_dot) as LayerDrawable
        // Animates the foreground layer's alpha from 0 to 255 over 800 ms, then reverses,
        // repeating forever. One fade-in plus fade-out takes 1.6 s.
        livePulsatingAnimation = ObjectAnimator.ofPropertyValuesHolder(
            background.findDrawableByLayerId(R.id.live_dot_foreground),
            PropertyValuesHolder.ofInt("alpha", 0, 255)
        ).apply {
            target = background.findDrawableByLayerId(R.id.live_dot_foreground)
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
        // Places the layered dot at the start edge of the live tag at its intrinsic size.
        binding.liveArticleLiveTag.setCompoundDrawablesWithIntrinsicBounds(background, null, null, null)
    }

    private fun setupCarousel(carouselData: CarouselData) {
        carouselData.let {
            // The receiver supplies usableSize and accessibleSize. Each item size is two thirds of
            // its screen size, so a usableSize of 1080 gives 720.
            with(getScreenSize(resources, activity?.contentResolver)) {
                val section = Section().apply {
                    add(
                        CarouselItem(
                            it.id,
                            it.title,
                            AppSection.NULL,
                            "direkt",
                            (usableSize / 1.5).toInt(),
                            (accessibleSize / 1.5).toInt(),
                            true
                        ).apply {
                            // Feeds the item its initial view data right after construction.
                            onChanged(it.viewData)
                        }
                    )
                    setHeader(
                        CarouselModuleHeaderItem(
                            title = it.title,
                            isLandscape = true
                        )
                    )
                    // An empty carousel hides the section along with its header.
                    setHideWhenEmpty(true)
                }
                // Replaces any previous content with this single section, so repeated emissions do
                // not stack carousels.
                groupAdapter.update(listOf(section))
            }
        }
    }

    private fun stopLoadAnimation() {
        binding.liveArticlePageProgress.visibility = View.GONE
    }

    /**
     * Uses requireActivity, which throws if the fragment is not attached.
     */
    override fun getActivityContext(): Context = requireActivity()

    override fun getShareUtils(): ShareUtil = super.getShareUtils()

    /**
     * Closes the page by sending a pop request that carries this class's simple name, leaving the
     * hosting activity open.
     */
    override fun finish() {
        Messaging.send(Navigation.PopFragmentRequest(this.javaClass.simpleName))
    }

    companion object {
        const val LIVE_ARTICLE_IDENTIFIER = "live_article_identifier"

        private const val INTENT_TYPE_SHARE = "text/plain"
        const val ID = 45002

        /**
         * The only place shown that sets the id argument that onCreate requires.
         */
        fun newInstance(articleId: Int) = LiveArticlePageFragment().apply {
            arguments = Bundle().apply {
                putInt(LIVE_ARTICLE_IDENTIFIER, articleId)
            }
        }
    }
}
