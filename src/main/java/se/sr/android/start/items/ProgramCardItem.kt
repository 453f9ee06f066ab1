/*
 * Renders a program card. bind sets the width and the title, then builds an accessibility label
 * from the read-more string. It turns the image into a URI with a size preset and forwards taps on
 * the container view to clickAction, along with trackingLabel and appSection. isSameAs matches
 * items by program id.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardProgramBinding
import se.sr.android.start.CardViewClickActionData
import se.sr.android.structure.SRApplication
import se.sr.android.structure.section.item.CardHelper
import se.sr.core.utils.ImageUrl
import se.sr.metrics.personalization.AppSection

class ProgramCardItem(
  val viewData: CarouselCardViewData.ProgramCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?,
  private val appSection: AppSection,
) : Item<ViewHolder>() {

  override fun getLayout(): Int = R.layout.card_program

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val binding = CardProgramBinding.bind(viewHolder.itemView)
    binding.cardHolder.layoutParams.width = cardSize
    binding.programCardTitle.apply {
      text = viewData.title
    }
    // The string is read through SRApplication's application context, not the item view's context.
    val context = SRApplication.appContext
    val readMoreDesc = context.getString(R.string.acc_read_more)
    binding.cardHolder.contentDescription = "$readMoreDesc ${viewData.title}"


    // As with the news card, a cardSize of 2 or less gives LARGE, and any larger value gives
    // MEDIUM.
    val preset = if (cardSize < 2.1) ImageUrl.Preset.LARGE else ImageUrl.Preset.MEDIUM
    // A null image gives a null imageUrl, which is still passed to CardHelper.loadImage.
    val imageUri = viewData.image?.let { ImageUrl.getImageUri(it, preset) }
    val imageUrl = imageUri?.toString()
    CardHelper.loadImage(imageUrl, binding.programCardImage, viewHolder.itemView.context)

    // The listener is attached to the holder's containerView, not to a view taken from the
    // binding.
    viewHolder.containerView.setOnClickListener {
      viewData.clickAction.invoke(
        CardViewClickActionData(
          trackingLabel = trackingLabel,
          section = appSection
        ))
    }
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if (this === other) return true
    if (other !is ProgramCardItem) return false

    return viewData.id == other.viewData.id
  }
}
