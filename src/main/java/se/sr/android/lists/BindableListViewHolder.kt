/*
 * Base for list row holders: subclasses must implement bind, while partialBind for change payloads
 * and unbind for resetting a reused row do nothing unless overridden.
 */
package se.sr.android.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.views.lists.ListItemViewData

abstract class BindableListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open val containerView: View
        get() = itemView

    open fun partialBind(viewData: ListItemViewData, payloads: List<Any>) {}

    abstract fun bind(viewData: ListItemViewData)

    open fun unbind() {}
}
