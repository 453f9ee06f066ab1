/*
 * Binds a live article card into the swipe card layout. The super title is always hidden, the
 * theme and title are shown only when not blank, and the title is enlarged. The description,
 * image, click callbacks, tags and view tag are bound as for episode cards.
 */
package se.sr.android.views.cards

import se.sr.android.databinding.CardSwipeBinding
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.core.utils.spannedFromHtml

class LiveArticleCardHolder(val binding: CardSwipeBinding) : CardHolderBase2<MacroPlayerCardViewData.LiveArticleData>(binding.root) {

    override fun bind(viewData: MacroPlayerCardViewData.LiveArticleData) {
        binding.cardSuperTitle.gone()

        // Each blank check also sets gone in its else branch, so a reused holder keeps no stale
        // text.
        if (!viewData.theme.isBlank()) {
            binding.newsCardTheme.text = viewData.theme
            binding.newsCardTheme.visible()
        }
        else {
            binding.newsCardTheme.gone()
        }

        if (!viewData.title.isBlank()) {
            binding.cardTitle.text = viewData.title
            // The plain setTextSize overload treats 21 as scaled pixels (sp).
            binding.cardTitle.textSize = 21f
            binding.cardTitle.visible()
        }
        else {
            binding.cardTitle.gone()
        }

        binding.cardText.text = viewData.description.spannedFromHtml()
        loadImage(viewData.imageUrl, binding.cardImage)

        binding.cardContent.setOnClickListener {
            viewData.moreInfoClicked?.invoke()
        }

        binding.dottedMenuView.setOnClickListener {
            viewData.menuOpenClicked?.invoke()
        }

        binding.cardTagsView.update(viewData)
        binding.cardTagsView.setAtLiveEdge(viewData.showLiveTag)
        binding.root.tag = viewData.viewTag
    }
}
