/*
 * Lists the four row layouts that a bottom-sheet item can be inflated as.
 */
package se.sr.android.views.components

enum class BottomSheetItemLayouts {
    MENU_ITEM_ROW,
    MENU_ITEM_WITH_TOGGLE,
    HEADER_ITEM,
    MENU_ITEM_ROW_ICON_RIGHT
}
