/*
 * Renders a highlighted collection card in one of two sizes chosen by smallHighlightedCard, using
 * the same binding for both. bind fills the super title, title, description, an episode count
 * formatted from numberOfNews and the image, then sets the width. Small cards get 87 percent of
 * cardSize, so a cardSize of 300 becomes 261. The card tap calls clickAction and the play-all
 * button calls playButtonAction, both with the tracking label.
 */
package se.sr.android.start.items

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardHighlightedBinding
import se.sr.android.start.CardViewClickActionData
import se.sr.android.structure.SRApplication
import se.sr.android.structure.section.item.CardHelper

class HighlightedCardItem(
  val cardContentViewData: CarouselCardViewData.HighlightedCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?
) : Item<GroupieViewHolder>() {


  override fun getLayout(): Int {
    return if (cardContentViewData.smallHighlightedCard) {
      R.layout.card_highlighted_small
    } else {
      R.layout.card_highlighted
    }
  }

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    // CardHighlightedBinding is used for both layouts, so the small layout must provide the same
    // view ids.
    val binding = CardHighlightedBinding.bind(viewHolder.itemView)
    val item = viewHolder.itemView
    binding.highlightedTitle.text = cardContentViewData.superTitle
    binding.highlightedTitle.contentDescription = cardContentViewData.superTitle

    binding.highlightedOnImageTitle.text = cardContentViewData.title
    binding.highlightedOnImageSuperTitle.text = cardContentViewData.description
    binding.highlightedOnImageSuperTitle.contentDescription = cardContentViewData.description

    // The count string is resolved through the application context, not the view's context, with
    // numberOfNews as its format argument.
    binding.highlightedDescription.text = SRApplication.appContext.getString(R.string.editorial_article_collection_list_episode_count, cardContentViewData.numberOfNews)

    CardHelper.loadImage(cardContentViewData.image, binding.highlightedImage, item.context)

    if (cardContentViewData.smallHighlightedCard) {
      // toInt truncates, so a cardSize of 301 gives 261.87, which becomes 261.
      binding.highlightedCard.layoutParams.width = (cardSize * 0.87).toInt()
    } else {
      binding.highlightedCard.layoutParams.width = cardSize
    }

    binding.highlightedCard.setOnClickListener {
      cardContentViewData.clickAction(
        CardViewClickActionData(
          trackingLabel
        )
      )
    }

    binding.highlightedPlayAllButton.setOnClickListener {
      cardContentViewData.playButtonAction(CardViewClickActionData(trackingLabel))
    }
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if (this == other) return true
    // Same-ness is decided by the collection id, so content changes with an unchanged id are
    // treated as updates to the same item.
    return other is HighlightedCardItem && cardContentViewData.id == other.cardContentViewData.id
  }
}
