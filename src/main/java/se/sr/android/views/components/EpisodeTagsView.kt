/*
 * Shows a row of small tags for an episode card: a duration tag, a date or time tag, and a pulsing
 * live tag. The XML attribute read in init fixes mini mode for the view's whole life: it halves
 * the padding, hides the live tag and shortens the legacy layout. Callers push data through one of
 * the update overloads and, separately, drive the live tag with setAtLiveEdge. The live tag's
 * animator is created once at construction, restarted by setAtLiveEdge and cancelled when the view
 * leaves the window.
 */
package se.sr.android.views.components

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import java.util.Date

import se.sr.android.R
import se.sr.android.databinding.EpisodeTagsViewBinding
import se.sr.android.utils.extensions.getColorCompat
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.hasAired
import se.sr.android.utils.extensions.setUpLiveAnimationObject
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.visible
import se.sr.android.views.cards.MacroPlayerCardViewData
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.player.models.ContentId
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.models.episodes.LegacyEpisode

@StabilityInferred(parameters = 0)
class EpisodeTagsView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * Inflated without a parent; the root is attached by hand as the first step of init.
     */
    private val binding =
        EpisodeTagsViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Assigned only from the XML attribute during init, so it cannot change after construction.
     */
    private var miniModeEnabled: Boolean = false

    init {
        addView(binding.root)
        // Only the miniModeEnabled index is handled; any other index in the styled attributes is
        // ignored.
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.EpisodeTagsView, 0, 0).apply {
                (0 until indexCount)
                    .map { getIndex(it) }
                    .forEach { index ->
                        when (index) {
                            R.styleable.EpisodeTagsView_miniModeEnabled -> {
                                miniModeEnabled =
                                    getBoolean(index, false)
                            }
                        }
                    }
            }
        // Must run after the attributes are read, since miniModeEnabled is still false before that
        // loop.
        if (miniModeEnabled) {
            setupMiniMode()
        }
        setupPulsatingAnimation()
    }

    /**
     * The branch is picked from the kind of id in viewTag. On-demand ids get a duration tag.
     * Continuous ids get a start–end time range. News ids, or an empty tag, get a relative or
     * absolute date.
     */
    fun update(
        viewData: MacroPlayerCardViewData.EpisodeCardData,
        shouldShowDate: Boolean = false,
        shouldShowTimeLeft: Boolean = true
    ) {
        // A tag that cannot be turned into an id gives null. If the tag is not empty, null lands
        // in the second branch and nothing is changed.
        val contentId = viewData.viewTag.asContentIdOrNull()
        when {
            contentId is ContentId.OnDemandContentId -> {
                viewData.duration?.let { duration ->
                    val percentPlayed = 0.0 / duration
                    binding.episodeTagsTagDuration.text = if (percentPlayed >= 0.01 && shouldShowTimeLeft) {
                        context.getString(R.string.time_left_format).format(TimeUtilities.getStringFromDuration(duration - 0))
                    } else {
                        TimeUtilities.getStringFromDuration(duration)
                    }
                    binding.episodeTagsTagDuration.visible()
                    binding.episodeTagsTagDate.gone()
                } ?: binding.episodeTagsTagDuration.gone()
                if (shouldShowDate) {
                    binding.episodeTagsTagDate.visible()
                    binding.episodeTagsTagDate.text =
                        TimeUtilities.getFormattedDateForArticle(viewData.published)
                }
            }
            // Reached for non-news ids that are not on-demand. Only continuous ids change any tag
            // here; for any other id the tags keep whatever an earlier update left.
            contentId !is ContentId.NewsContentId && viewData.viewTag.isNotEmpty() -> {
                if (contentId is ContentId.ContinuousContentId) {
                    val continuousText =
                        binding.episodeTagsTagDate.context.getString(R.string.continuous_time_format).format(
                            TimeUtilities.getHoursAndMinutes(viewData.startTimestamp),
                            TimeUtilities.getHoursAndMinutes(viewData.endTimestamp)
                        )
                    binding.episodeTagsTagDate.text = continuousText
                    binding.episodeTagsTagDate.contentDescription =
                        continuousText.replace("KL ", "")

                    binding.episodeTagsTagDuration.gone()
                }
            }

            else -> {
                val minutes = Clock.now() - viewData.published
                // Published within the last 30 minutes
                if (minutes <= 60 * 30 * 1000L) {
                    // Recent items get a highlighted colour pair. The else branch resets both
                    // colours, so a recycled view does not keep the highlight.
                    binding.episodeTagsTagDate.setBackgroundColor(
                        context.getColorCompat(
                            R.color.novette_primary
                        )
                    )
                    binding.episodeTagsTagDate.setTextColor(
                        context.getColorCompat(
                            R.color.chrome_primary_strong
                        )
                    )
                    // The elapsed value is passed as-is to getFormattedHoursMinutes to fill the
                    // "minutes ago" format.
                    binding.episodeTagsTagDate.text = binding.episodeTagsTagDate.context.getString(
                        R.string.time_minutes_ago
                    ).format(TimeUtilities.getFormattedHoursMinutes(minutes))
                } else {
                    binding.episodeTagsTagDate.setBackgroundColor(
                        context.getColorCompat(
                            R.color.chrome_grey
                        )
                    )
                    binding.episodeTagsTagDate.setTextColor(
                        context.getColorCompat(
                            R.color.white
                        )
                    )
                    binding.episodeTagsTagDate.text =
                        TimeUtilities.getFormattedDateForArticle(viewData.published)
                }
                // The date tag is always made visible here, even if hideDateTag hid it before.
                binding.episodeTagsTagDate.visible()
            }
        }
    }

    @Deprecated("Use update(MacroPlayerCardViewData.EpisodeCardData) instead", ReplaceWith("this.update(MacroPlayerCardViewData.EpisodeCardData(episode))"))
    fun update(episode: LegacyEpisode) {
        when {
            miniModeEnabled -> {
                binding.episodeTagsTagLive.gone()
                binding.episodeTagsTagDate.gone()

                val duration = episode.duration
                binding.episodeTagsTagDuration.text =
                    TimeUtilities.getStringFromDuration(duration)
                binding.episodeTagsTagDuration.contentDescription =
                    TimeUtilities.getAccessibilityStringFromDuration(
                        duration,
                        context
                    )
                binding.episodeTagsTagDuration.visible()
            }
            // A continuous episode shows its time range in the date tag and hides the duration.
            // The live tag is left as setAtLiveEdge last set it.
            episode.isContinuous -> {
                val continuousText =
                    "" + "KL " + TimeUtilities.getHoursAndMinutes(episode.startTimestamp) + " - " +
                        TimeUtilities.getHoursAndMinutes(episode.endTimestamp)
                binding.episodeTagsTagDate.text = continuousText
                binding.episodeTagsTagDate.contentDescription =
                    continuousText.replace("KL ", "")

                binding.episodeTagsTagDuration.gone()
            }
            else -> {
                binding.episodeTagsTagLive.gone()
                // An episode that has not aired gets the "upcoming" format. One that aired
                // yesterday gets the "yesterday" format. Any other gets the bare short date.
                val dateText = if (episode.hasAired()) {
                    // TimeUtilities is given the current date just before isYesterday is asked
                    // about the published time.
                    TimeUtilities.initDays(Date())
                    val publishedCal = Clock.getCalendar(episode.published)
                    if (TimeUtilities.isYesterday(publishedCal.time)) {
                        context.getString(R.string.yesterday_date)
                            .format(DateUtil.toVeryShortLogicString(episode.published))
                    } else {
                        DateUtil.toVeryShortLogicString(episode.published)
                    }
                } else {
                    context.getString(R.string.publish_date_upcoming)
                        .format(DateUtil.toVeryShortLogicString(episode.published))
                }
                binding.episodeTagsTagDate.text = dateText

                // Unlike mini mode, this branch shows the duration together with the date.
                val duration = episode.duration
                binding.episodeTagsTagDuration.text =
                    TimeUtilities.getStringFromDuration(duration)
                binding.episodeTagsTagDuration.contentDescription =
                    TimeUtilities.getAccessibilityStringFromDuration(
                        duration,
                        context
                    )
                binding.episodeTagsTagDuration.visible()
            }
        }
    }

    /**
     * Halves each side of the wrapper's padding with integer division. For example, 15 px becomes
     * 7 and 8 px becomes 4.
     */
    private fun setupMiniMode() {
        val paddingStart: Int = binding.episodeTagsWrapLayout.paddingStart / 2
        val paddingTop: Int = binding.episodeTagsWrapLayout.paddingTop / 2
        val paddingEnd: Int = binding.episodeTagsWrapLayout.paddingEnd / 2
        val paddingBottom: Int = binding.episodeTagsWrapLayout.paddingBottom / 2
        binding.episodeTagsWrapLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /**
     * Stays null in edit mode, so the safe calls in start and stop do nothing there.
     */
    private var livePulsatingAnimation: ObjectAnimator? = null

    private fun setupPulsatingAnimation() {
        // Skipped in the layout editor, so previews build without the live drawable or its
        // animator.
        if (isInEditMode) return
        // The cast throws if tag_live_drawable is not a layer list.
        val drawables =
            ContextCompat.getDrawable(context, R.drawable.tag_live_drawable) as LayerDrawable
        livePulsatingAnimation = drawables.setUpLiveAnimationObject()
        binding.episodeTagsTagLive.setCompoundDrawablesWithIntrinsicBounds(
            drawables,
            null,
            null,
            null
        )
    }

    private fun startPulsatingLiveTag() {
        livePulsatingAnimation?.start()
    }

    private fun stopPulsatingLiveTag() {
        livePulsatingAnimation?.cancel()
    }

    fun hideDateTag(hidden: Boolean) {
        binding.episodeTagsTagDate.showElseGone(!hidden)
    }

    /**
     * Cancels the pulse once the view is detached. It starts again only on the next
     * setAtLiveEdge(true).
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPulsatingLiveTag()
    }

    /**
     * Mini mode never shows the live tag. When it is shown, the animator is cancelled before it is
     * started, so each call restarts the pulse from the start.
     */
    fun setAtLiveEdge(atLiveEdge: Boolean) {
        if (atLiveEdge && !miniModeEnabled) {
            binding.episodeTagsTagLive.visible()
            stopPulsatingLiveTag()
            startPulsatingLiveTag()
        } else {
            binding.episodeTagsTagLive.gone()
            stopPulsatingLiveTag()
        }
    }
}
