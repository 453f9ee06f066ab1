/*
 * Builds one bottom-sheet row view from a BottomSheetItem. It picks and inflates the binding that
 * matches the item's layout type and wraps it in the matching view holder. It then fills in the
 * text, the accessibility description, the text color, the click handler and the icon through the
 * holder's shared fields. Padding values are kept on the singleton and are read from resources the
 * first time a view holder is made.
 */
package se.sr.android.views.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.databinding.MenuItemHeaderBinding
import se.sr.android.databinding.MenuItemRowBinding
import se.sr.android.databinding.MenuItemRowIconRightBinding
import se.sr.android.databinding.MenuItemWithToggleBinding
import se.sr.android.utils.extensions.visible
import se.sr.android.views.components.BottomSheetItemLayouts.HEADER_ITEM
import se.sr.android.views.components.BottomSheetItemLayouts.MENU_ITEM_ROW
import se.sr.android.views.components.BottomSheetItemLayouts.MENU_ITEM_ROW_ICON_RIGHT
import se.sr.android.views.components.BottomSheetItemLayouts.MENU_ITEM_WITH_TOGGLE

object BottomSheetItemViewHelper {
    private var itemVerticalPadding: Int = 0
    private var itemHorizontalPadding: Int = 0

    private fun initializePaddings(context: Context) {
        itemHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.padding_extra_large)
        itemVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.large_padding)
    }

    fun makeViewHolder(context: Context, items: BottomSheetItem
    ): BottomSheetItemViewHolder {
        if (itemHorizontalPadding == 0 || itemVerticalPadding == 0) {
            initializePaddings(context)
        }
        return createSingleItemView(context, items)
    }

    private fun createSingleItemView(context: Context, item: BottomSheetItem): BottomSheetItemViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        // The when covers all four enum values, so a new layout type needs a new branch here. Each
        // branch pairs one binding class with its holder subclass.
        val viewHolder = when (item.type) {
            MENU_ITEM_ROW -> {
                // The single-argument inflate uses no parent, so the returned root is not attached
                // to any container.
                val binding = MenuItemRowBinding.inflate(layoutInflater)
                BottomSheetItemViewHolder.MenuItemRow(binding)
            }
            MENU_ITEM_WITH_TOGGLE -> {
                val binding = MenuItemWithToggleBinding.inflate(layoutInflater)
                BottomSheetItemViewHolder.MenuItemWithToggle(binding)
            }
            HEADER_ITEM -> {
                val binding = MenuItemHeaderBinding.inflate(layoutInflater)
                BottomSheetItemViewHolder.MenuItemHeader(binding)
            }
            MENU_ITEM_ROW_ICON_RIGHT -> {
                val binding = MenuItemRowIconRightBinding.inflate(layoutInflater)
                BottomSheetItemViewHolder.MenuItemRowIconRight(binding)
            }
        }

        // generateViewId gives each built row its own root id, so several rows inflated from the
        // same layout do not share one id.
        viewHolder.binding.root.id = View.generateViewId()
        viewHolder.text.text = item.text
        // When this is null, whatever description the inflated layout already has is left
        // unchanged.
        if (item.contentDescription != null) {
            viewHolder.text.contentDescription = item.contentDescription
        }
        // The value is passed to ContextCompat.getColor, so it has to be a color resource id
        // rather than a packed ARGB value. An id that cannot be found makes the resource lookup
        // throw.
        if(item.colorInt != null) {
            viewHolder.text.setTextColor(ContextCompat.getColor(context, item.colorInt))
        }

        // When there is no action, no listener is set on the root.
        if(item.onClickAction != null){
            viewHolder.binding.root.setOnClickListener { item.onClickAction.invoke() }
        }

        // Only the MenuItemRow and MenuItemRowIconRight holders have an icon. For header and
        // toggle rows, icon is null and iconResId is ignored. An id of 0 leaves the icon's
        // visibility as the layout defines it.
        viewHolder.icon?.let {
            if(item.iconResId != 0) {
                it.visible()
                it.setImageResource(item.iconResId)
            }
        }
        return viewHolder
    }
}
