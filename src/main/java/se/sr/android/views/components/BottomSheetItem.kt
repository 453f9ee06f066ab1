package se.sr.android.views.components

import androidx.annotation.DrawableRes

/**
 * Describes one bottom sheet entry; an iconResId of 0 means no icon is shown.
 */
data class BottomSheetItem(
    val text: String,
    @DrawableRes val iconResId: Int = 0,
    val type: BottomSheetItemLayouts = BottomSheetItemLayouts.MENU_ITEM_ROW,
    val colorInt: Int? = null,  // set to null to ignore
    val contentDescription: String? = null,  // set to null to ignore
    val onClickAction: (() -> Unit)? = null
)
