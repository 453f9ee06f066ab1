/*
 * Renders a premium promotion card. bind fills in the theme, title and description, and loads the
 * image with the item view's context. It forwards a tap on the holder to the view data's
 * clickAction, along with trackingLabel and appSection, and sets the holder width to cardSize. Two
 * items count as the same when their view data ids are equal.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardPremiumBinding
import se.sr.android.start.CardViewClickActionData
import se.sr.android.structure.section.item.CardHelper
import se.sr.metrics.personalization.AppSection

class PremiumCardItem(
  val viewData: CarouselCardViewData.PremiumCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?,
  private val appSection: AppSection,
) : Item<ViewHolder>() {

  override fun getLayout(): Int = R.layout.card_premium

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val binding = CardPremiumBinding.bind(viewHolder.itemView)

    binding.run {
      premiumTheme.text = viewData.theme
      // The theme text is read out as the accessibility description of the theme view.
      premiumTheme.contentDescription = viewData.theme
      premiumCardTitle.text = viewData.title
      premiumDescription.text = viewData.description
      cardHolder.setOnClickListener {
        viewData.clickAction.invoke(
          CardViewClickActionData(
            trackingLabel = trackingLabel,
            section = appSection
          ))
      }
      CardHelper.loadImage(viewData.image, premiumImage, viewHolder.itemView.context)
    }
    // The width is applied on each bind so a reused row takes this card's size.
    binding.cardHolder.layoutParams.width = cardSize
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if (this === other) return true
    if (other !is PremiumCardItem) return false

    return viewData.id == other.viewData.id
  }
}
