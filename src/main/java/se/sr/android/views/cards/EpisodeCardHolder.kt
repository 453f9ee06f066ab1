/*
 * Binds an episode card: texts, image, click callbacks, tags, live-edge marker and view tag.
 */
package se.sr.android.views.cards

import se.sr.android.databinding.CardSwipeBinding
import se.sr.core.utils.spannedFromHtml

class EpisodeCardHolder(val binding: CardSwipeBinding) : CardHolderBase2<MacroPlayerCardViewData.EpisodeCardData>(binding.root) {

    override fun bind(viewData: MacroPlayerCardViewData.EpisodeCardData) {
        binding.cardSuperTitle.text = viewData.superTitle
        binding.cardTitle.text = viewData.title
        // The description is HTML, rendered as spanned text.
        binding.cardText.text = viewData.description.spannedFromHtml()
        loadImage(viewData.imageUrl, binding.cardImage)

        // The callbacks are nullable, so a tap does nothing when none is set.
        binding.cardContent.setOnClickListener {
            viewData.moreInfoClicked?.invoke()
        }

        binding.dottedMenuView.setOnClickListener {
            viewData.menuOpenClicked?.invoke()
        }

        when {
            // Non-continuous episodes pass explicit flags to update; continuous ones use its
            // defaults.
            !viewData.isContinuous -> binding.cardTagsView.update(viewData, true, false)
            else -> binding.cardTagsView.update(viewData)
        }
        binding.cardTagsView.setAtLiveEdge(viewData.showLiveTag)
        // The tag lets the card be found by its view-data tag.
        binding.root.tag = viewData.viewTag
    }
}
