/*
 * Binds a news episode card: theme, title, image, and a line with the duration and super title. It
 * also shows a publish label that is a highlighted "time since" within 30 minutes of publishing
 * and a date after that. Tapping anywhere on the card calls moreInfoClicked.
 */
package se.sr.android.views.cards

import androidx.core.content.ContextCompat

import se.sr.android.R
import se.sr.android.databinding.CardSwipeNewsBinding
import se.sr.android.utils.extensions.showElseInvisible
import se.sr.core.time.Clock
import se.sr.core.time.TimeUtilities

class NewsEpisodeCardHolder(val binding: CardSwipeNewsBinding) : CardHolderBase2<MacroPlayerCardViewData.NewsEpisodeCardData>(binding.root) {

    override fun bind(viewData: MacroPlayerCardViewData.NewsEpisodeCardData) {
        val hasCategory = !viewData.theme.isNullOrEmpty()

        // Invisible rather than gone, so the title background keeps its space when there is no
        // theme.
        binding.titleBackground.showElseInvisible(hasCategory)

        binding.cardSuperTitle.text = viewData.theme
        binding.cardTitle.text = viewData.title

        loadImage(viewData.imageUrl, binding.cardImage)

        // Example output: the formatted duration, a middle dot, then superTitle.
        binding.cardDurationAndTitle.text = String.format(
            "%s \u00b7 %s",
            TimeUtilities.getStringFromDuration(viewData.duration),
            viewData.superTitle
        )

        // Milliseconds since publishing, taken from the app's Clock rather than the system time.
        val timeSinceMillis = Clock.now() - viewData.published

        // 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes; an item published 12 minutes ago (720,000
        // ms) is highlighted. Both branches set the background, text colour and text, so a
        // recycled holder never keeps the other branch's style.
        if (timeSinceMillis <= 30 * 60 * 1000) {
            binding.cardTimeSince.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.highlight))
            binding.cardTimeSince.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foregroundPrimaryInverted))
            binding.cardTimeSince.text = String.format(
                binding.root.context.getString(R.string.episode_published_since),
                TimeUtilities.getFormattedHoursMinutes(timeSinceMillis)
            )
        }
        else {
            binding.cardTimeSince.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.background))
            binding.cardTimeSince.setTextColor(ContextCompat.getColor(binding.root.context, R.color.foregroundPrimary))
            binding.cardTimeSince.text = TimeUtilities.getFormattedDateForArticle(viewData.published)
        }

        // Unlike the other cards, moreInfoClicked is called without a null check and is bound to
        // the whole root view.
        binding.root.setOnClickListener {
            viewData.moreInfoClicked.invoke()
        }
        binding.root.tag = viewData.viewTag
    }
}
