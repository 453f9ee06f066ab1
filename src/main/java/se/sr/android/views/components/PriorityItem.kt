/*
 * One entry for PriorityItemViewHelper: a label, an optional icon and click action, and optional
 * menu views that replace the label.
 */
package se.sr.android.views.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class PriorityItem(
    val text: String,
    @DrawableRes val iconResId: Int? = null,
    val onClickAction: (() -> Unit)? = null,
    var downloadMenuItemView: DownloadMenuItemView? = null,
    var myListMenuItemView: MyListMenuItemView? = null
)
