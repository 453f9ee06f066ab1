/*
 * Shows a single tappable text row with an optional leading icon and a chevron, and forwards taps
 * to the view model's clickAction with the tracking label. The item has no isSameAs override, so
 * Groupie's default id comparison applies.
 */
package se.sr.android.start.items

import android.view.View
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ItemLinkTextAndActionBinding
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.utils.extensions.gone

class LinkItem(
  val viewData: CarouselCardViewData.LinkCardViewData,
  private val trackingLabel: String?
) : Item<GroupieViewHolder>() {

  override fun getLayout(): Int = R.layout.item_link_text_and_action

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val binding = ItemLinkTextAndActionBinding.bind(viewHolder.itemView)
    // Padding is cleared on every bind, replacing whatever padding the layout defines for
    // linkActionLayout.
    binding.linkActionLayout.setPadding(0, 0, 0, 0)
    binding.linkTitle.text = viewData.title
    if (viewData.iconId != null) {
      binding.linkIcon.setImageResource(viewData.iconId)
      binding.linkIcon.visibility = View.VISIBLE
    } else {
      // A missing icon hides the view.
      binding.linkIcon.gone()
    }

    // When customChevronId is null, the chevron image is not touched.
    if (viewData.customChevronId != null) {
      binding.linkChevron.setImageResource(viewData.customChevronId)
    }

    // The accessibility text is set on the whole row, not on the title or icon views.
    viewHolder.itemView.contentDescription = viewData.contentDescription

    viewHolder.itemView.setOnClickListener {
      viewData.clickAction(CardViewClickActionData(trackingLabel))
    }
  }
}
