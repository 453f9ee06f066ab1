/*
 * Shows an error card whose click asks for a reload and whose height follows its width.
 */
package se.sr.android.news.start.items

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardErrorBinding
import se.sr.android.news.start.CardViewClickActionData

class ReloadItem(
    private val reloadCardViewData: CarouselCardViewData.ReloadCardViewData,
    private val cardSize: Int
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewBinding = CardErrorBinding.bind(viewHolder.itemView)

        viewBinding.cardHolder.setOnClickListener {
            // The action data is built with no arguments, so no tracking label or section is
            // passed.
            reloadCardViewData.clickAction.invoke(CardViewClickActionData())
        }

        viewBinding.cardHolder.layoutParams.width = cardSize
        // The height is the width times 0.8, truncated: widths of 300 and 301 both give 240.
        viewBinding.cardHolder.layoutParams.height = (cardSize * RELOAD_ITEM_HEIGHT_MULTIPLIER).toInt()
    }

    override fun getLayout(): Int = R.layout.card_error

    companion object {
        const val RELOAD_ITEM_HEIGHT_MULTIPLIER = 0.8
    }
}
