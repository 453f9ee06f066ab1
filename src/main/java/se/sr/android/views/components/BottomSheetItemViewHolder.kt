/*
 * Each subclass maps one generated binding onto the base holder's shared view slots. This lets the
 * helper fill any row type through the base class fields alone.
 */
package se.sr.android.views.components

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBinding
import se.sr.android.databinding.MenuItemHeaderBinding
import se.sr.android.databinding.MenuItemRowBinding
import se.sr.android.databinding.MenuItemRowIconRightBinding
import se.sr.android.databinding.MenuItemWithToggleBinding

/**
 * Wraps an inflated binding and exposes the text and optional icon views that the helper fills in,
 * and the optional switch of a toggle row.
 */
sealed class BottomSheetItemViewHolder(
    open val binding: ViewBinding,
    val text: TextView,
    val icon: ImageView? = null,
    val switch: SwitchCompat? = null
){

    /**
     * Header rows pass only the text view, so icon and switch stay null.
     */
    data class MenuItemHeader(override val binding: MenuItemHeaderBinding)
    : BottomSheetItemViewHolder(binding, binding.menuItemText)

    data class MenuItemRow(override val binding: MenuItemRowBinding)
        : BottomSheetItemViewHolder(binding, binding.menuItemText, binding.menuItemIcon)

    data class MenuItemRowIconRight(override val binding: MenuItemRowIconRightBinding)
        : BottomSheetItemViewHolder(binding, binding.menuItemText, binding.menuItemIcon)

    /**
     * The switch is passed by name, which skips the icon, so toggle rows get a switch and no icon.
     * The helper never sets the switch's state.
     */
    data class MenuItemWithToggle(override val binding: MenuItemWithToggleBinding)
    : BottomSheetItemViewHolder(binding, binding.menuItemText, switch = binding.toggleSwitch)
}
