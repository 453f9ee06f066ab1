/*
 * Shows a tableau list of headers, date rows and regular or live tableau items in a RecyclerView.
 * getItemViewType maps each item's class to a type constant, onCreateViewHolder maps that constant
 * to a binding and a holder, and onBindViewHolder hands the item to the holder's bind. The list
 * changes only through update, which diffs the new list against the held one before replacing it.
 */
package se.sr.android.tableau

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import se.sr.android.databinding.ItemLinkTextAndActionBinding
import se.sr.android.databinding.ListItemHeadingBinding
import se.sr.android.databinding.TableauItemLayoutBinding
import se.sr.android.databinding.TableauLiveItemLayoutBinding
import se.sr.android.tableau.items.DateHeaderItemViewModel
import se.sr.android.tableau.items.LiveTableauItemViewModel
import se.sr.android.tableau.items.TableauHeaderItemViewModel
import se.sr.android.tableau.items.TableauItemViewModel
import se.sr.android.tableau.items.TableauListItem
import se.sr.android.tableau.viewholders.DateViewHolder
import se.sr.android.tableau.viewholders.HeadingViewHolder
import se.sr.android.tableau.viewholders.LiveTableauViewHolder
import se.sr.android.tableau.viewholders.TableauItemViewHolder
import se.sr.android.tableau.viewholders.TableauViewHolder

class TableauAdapter : RecyclerView.Adapter<TableauViewHolder>() {

    /**
     * Serves as the old list for every diff, so it must change only inside update or the
     * dispatched changes will not match what RecyclerView shows.
     */
    private val tableauList = ArrayList<TableauListItem>()

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_DATE = 1
        const val TYPE_TABLEAU_ITEM = 2
        const val TYPE_TABLEAU_ITEM_LIVE = 3
    }

    override fun getItemCount(): Int = tableauList.size

    /**
     * Any item type outside the four checked here throws IllegalStateException instead of getting
     * a view type.
     */
    override fun getItemViewType(position: Int) = when (tableauList[position]) {
        is TableauHeaderItemViewModel -> TYPE_HEADER
        is DateHeaderItemViewModel -> TYPE_DATE
        is TableauItemViewModel -> TYPE_TABLEAU_ITEM
        is LiveTableauItemViewModel -> TYPE_TABLEAU_ITEM_LIVE
        else -> throw IllegalStateException("Trying to find viewtype for unknown item, ${tableauList[position]}")
    }

    fun update(list: List<TableauListItem>) {
        // The diff callback holds a reference to this same list rather than a copy, so the diff
        // has to be computed before the list is cleared.
        val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(TableauListDiffUtil(tableauList, list))
        tableauList.clear()
        tableauList.addAll(list)
        // Dispatching after the list is replaced lets the item counts RecyclerView reads match the
        // new contents.
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: TableauViewHolder, position: Int) {
        holder.bind(tableauList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableauViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ListItemHeadingBinding.inflate(layoutInflater, parent, false)
                HeadingViewHolder(binding)
            }
            TYPE_DATE -> {
                val binding = ItemLinkTextAndActionBinding.inflate(layoutInflater, parent, false)
                DateViewHolder(binding)
            }
            TYPE_TABLEAU_ITEM -> {
                val binding = TableauItemLayoutBinding.inflate(layoutInflater, parent, false)
                TableauItemViewHolder(binding)
            }
            TYPE_TABLEAU_ITEM_LIVE -> {
                val binding = TableauLiveItemLayoutBinding.inflate(layoutInflater, parent, false)
                LiveTableauViewHolder(binding)
            }
            else -> throw IllegalStateException("Trying to create ViewHolder for unrecognized view type: $viewType")
        }

    }
}
