/*
 * Binds a single text link row with a title, an optional icon and chevron, a content description
 * and a click that sends the tracking label.
 */
package se.sr.android.news.start.items

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ItemLinkTextAndActionBinding
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.utils.extensions.gone

class LinkItem(
    private val viewData: CarouselCardViewData.LinkCardViewData,
    private val trackingLabel: String?
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewBinding = ItemLinkTextAndActionBinding.bind(viewHolder.itemView)

        // Padding is cleared on every bind, overriding whatever the layout or an earlier bind set.
        viewBinding.linkActionLayout.setPadding(0, 0, 0, 0)
        viewBinding.linkTitle.text = viewData.title
        // Without an iconId the icon is hidden. With an iconId the icon is shown again, so a
        // recycled view whose icon was hidden does not stay hidden.
        viewData.iconId?.let {
            viewBinding.linkIcon.setImageResource(it)
            viewBinding.linkIcon.visibility = View.VISIBLE
        } ?: viewBinding.linkIcon.gone()

        // With no customChevronId, the chevron image is left as it was.
        viewData.customChevronId?.let {
            viewBinding.linkChevron.setImageResource(it)
        }

        viewHolder.itemView.contentDescription = viewData.contentDescription
        viewHolder.itemView.setOnClickListener {
            // Only the tracking label is passed here; unlike the card items, no app section is
            // attached.
            viewData.clickAction.invoke(CardViewClickActionData(trackingLabel))
        }
    }

    override fun getLayout(): Int = R.layout.item_link_text_and_action
}
