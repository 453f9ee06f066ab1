/*
 * Base RecyclerView adapter that keeps its own copy of the items, reports their count and uses
 * each item's id as the stable item id.
 */
package se.sr.android.structure.adapters

import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import se.sr.repo.ISRRecyclerItem

abstract class SRAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<ISRRecyclerItem> = ArrayList()
    private val shelf = HashSet<Pair<ISRRecyclerItem, Int>>()

    override fun getItemCount(): Int = items.size

    fun onResume() {}

    fun onPause() {}

    override fun getItemId(position: Int): Long = items[position].id.toLong()

    fun setData(items: List<ISRRecyclerItem>) {
        // Replaces the whole list and redraws every row, because no per-item change is computed.
        this.items.clear()
        this.items.addAll(items)
        this.shelf.clear()
        notifyDataSetChanged()
    }

}
