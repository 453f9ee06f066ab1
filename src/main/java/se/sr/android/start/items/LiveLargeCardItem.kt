/*
 * Renders a large live article card whose tags view is always put in live mode with the date tag
 * hidden. bind hides the theme line when the description is blank, fills the title, channel name
 * and image, and sets the card width from cardSize. A tap anywhere on the item calls clickAction
 * with the tracking label, and items match by article id.
 */
package se.sr.android.start.items

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardLiveLargeBinding
import se.sr.android.start.CardViewClickActionData
import se.sr.android.structure.section.item.CardHelper
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

class LiveLargeCardItem(
  val viewData: CarouselCardViewData.LiveArticleCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?
) : Item<GroupieViewHolder>() {

  override fun getLayout(): Int {
    return R.layout.card_live_large
  }

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val binding = CardLiveLargeBinding.bind(viewHolder.itemView)
    viewHolder.itemView.setOnClickListener {
      viewData.clickAction(CardViewClickActionData(trackingLabel))
    }

    // The theme view is shown again explicitly in the else branch because a recycled view may have
    // been hidden by an earlier blank description.
    if (viewData.description.isBlank()) {
      binding.newsCardTheme.gone()
    } else {
      binding.newsCardTheme.text = viewData.description
      binding.newsCardTheme.visible()
    }
    binding.newsCardTitle.text = viewData.title

    // Every card of this type is drawn at the live edge without a date, whatever the article data
    // holds.
    binding.newsCardTagsView.setAtLiveEdge(true)
    binding.newsCardTagsView.hideDateTag(true)

    // The fourth argument, false, is passed unchanged to CardHelper.loadImage, unlike the episode
    // card, which uses the two-argument call.
    CardHelper.loadImage(viewData.image, binding.newsCardImage, viewHolder.itemView.context, false)

    binding.cardHolder.layoutParams.width = cardSize
    binding.title.text = viewData.channelName
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if (this == other) return true
    return other is LiveLargeCardItem && viewData.id == other.viewData.id
  }
}
