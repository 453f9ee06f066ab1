/*
 * Base type for the tableau holders, each of which fills its own layout from a list item in bind.
 */
package se.sr.android.tableau.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.tableau.items.TableauListItem

abstract class TableauViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each holder checks the item's runtime type itself and ignores items it does not handle.
     */
    abstract fun bind(tableauListItem: TableauListItem)
}
