/*
 * Shows a module title with an optional show-all action and picks the small or the regular layout
 * from isSmallHeader. The action is visible only when clickAction is non-null. Its accessibility
 * text is the show-all string followed by the title. isSameAs compares titles only, so two headers
 * with the same title match whatever their size or action.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.databinding.ModuleHeaderItemBinding
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

open class SingleModuleHeaderItem(
  private val title: String = "",
  private val isSmallHeader: Boolean = false,
  private val clickAction: (() -> Unit)? = null,
) : Item<ViewHolder>() {

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val binding = ModuleHeaderItemBinding.bind(viewHolder.itemView)
    binding.moduleHeader.text = title
    // A hidden action still gets a listener below, but that listener does nothing because
    // clickAction is null.
    if (clickAction != null) {
      binding.showAllAction.visible()
    } else {
      binding.showAllAction.gone()
    }
    val context = SRApplication.appContext
    val showAllDesc = context.getString(R.string.carousel_show_all)
    binding.showAllAction.contentDescription = "$showAllDesc $title"
    binding.showAllAction.setOnClickListener {
      clickAction?.invoke()
    }
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if(this === other) return true
    return other is SingleModuleHeaderItem && title == other.title
  }

  override fun getLayout(): Int {
    // The layout resource is fixed by isSmallHeader at construction, so small and regular headers
    // bind to different layouts.
    return if(isSmallHeader) R.layout.module_header_item_small else R.layout.module_header_item
  }

}
