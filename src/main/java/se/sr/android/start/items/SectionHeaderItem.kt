/*
 * Shows a single line of section title. Two headers count as the same item when their titles are
 * equal, so headers with equal text are matched to each other when the list updates.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.databinding.ItemSectionHeaderBinding

class SectionHeaderItem(
  private val title: String,

  ) : Item<ViewHolder>() {

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val binding = ItemSectionHeaderBinding.bind(viewHolder.itemView)
    binding.firstLine.text = title
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if(this === other) return true
    return other is SectionHeaderItem && title == other.title
  }

  override fun getLayout(): Int {
    return R.layout.item_section_header
  }
}
