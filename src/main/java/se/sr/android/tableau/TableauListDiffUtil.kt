/*
 * Compares an old and a new tableau list for DiffUtil, delegating identity checks to isSameAsItem
 * and content checks to isSameContentAsItem on each old item, with the new item as the argument.
 */
package se.sr.android.tableau

import androidx.recyclerview.widget.DiffUtil

import se.sr.android.tableau.items.TableauListItem

class TableauListDiffUtil(private val oldList: List<TableauListItem>, private val newList: List<TableauListItem>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameAsItem(newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameContentAsItem(newList[newItemPosition])
    }
}
