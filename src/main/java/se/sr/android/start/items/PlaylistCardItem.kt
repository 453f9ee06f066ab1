/*
 * Renders a playlist as a fixed-width carousel card. bind writes the title, super title and
 * duration text, then loads the image with the item view's context. It sets the container width to
 * cardSize. The container and the highlighted play-all button both send the same
 * CardViewClickActionData, with forcePlay = true and section HOME, to the view data's clickAction.
 * isSameAs matches items by playlist id.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardPlaylistBinding
import se.sr.android.start.CardViewClickActionData
import se.sr.android.structure.section.item.CardHelper
import se.sr.metrics.personalization.AppSection

class PlaylistCardItem(
  val cardContentViewData: CarouselCardViewData.PlaylistCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?,
  private val appSection: AppSection,
) : Item<ViewHolder>() {

  override fun getLayout(): Int = R.layout.card_playlist

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val binding = CardPlaylistBinding.bind(viewHolder.itemView)

    with(viewHolder.itemView) {
      binding.collectionCardTitle.text = cardContentViewData.title
      // The title is also used as its own accessibility description.
      binding.collectionCardTitle.contentDescription = cardContentViewData.title
      binding.collectionCardSuperTitle.text = cardContentViewData.superTitle
      binding.collectionCardDescription.text = cardContentViewData.durationText
      CardHelper.loadImage(
        cardContentViewData.image,
        binding.collectionCardImage,
        viewHolder.itemView.context
      )

      binding.collectionCardContainer.layoutParams.width = cardSize

      // A tap anywhere on the container does exactly what the play-all button does, since both
      // request forced playback.
      binding.collectionCardContainer.setOnClickListener {
        cardContentViewData.clickAction.invoke(
          CardViewClickActionData(
            trackingLabel = trackingLabel,
            section = AppSection.HOME,
            forcePlay = true
          ))
      }

      binding.highlightedPlayAllButton.setOnClickListener{
        cardContentViewData.clickAction.invoke(
          CardViewClickActionData(
            trackingLabel = trackingLabel,
            section = AppSection.HOME,
            forcePlay = true
          ))
      }
    }
  }

  override fun isSameAs(other: Item<*>): Boolean {
    // Reference equality returns early, before the type check and the id comparison.
    if (this === other) return true
    if (other !is PlaylistCardItem) return false

    return cardContentViewData.id == other.cardContentViewData.id
  }
}
