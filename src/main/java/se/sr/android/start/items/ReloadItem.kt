/*
 * Shows an error card whose height follows its width. A tap calls the view data's clickAction with
 * a CardViewClickActionData built only from its default values.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardErrorBinding
import se.sr.android.news.start.CardViewClickActionData

class ReloadItem(
  private val reloadCardViewData: CarouselCardViewData.ReloadCardViewData,
  private val cardSize: Int,
) : Item<ViewHolder>() {

  override fun getLayout(): Int = R.layout.card_error

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val binding = CardErrorBinding.bind(viewHolder.itemView)
    binding.cardHolder.setOnClickListener {
      reloadCardViewData.clickAction.invoke(CardViewClickActionData())
    }

    binding.cardHolder.layoutParams.width = cardSize
    // The height is 0.8 of the width, cut to an Int: cardSize 300 gives 240, and cardSize 101
    // gives 80.8, which becomes 80.
    binding.cardHolder.layoutParams.height = (cardSize * RELOAD_ITEM_HEIGHT_MULTIPLIER).toInt()
  }

  companion object {
    const val RELOAD_ITEM_HEIGHT_MULTIPLIER = 0.8
  }
}
