/*
 * Contract for a view that reports fragment attachment and accepts recycler items.
 */
package se.sr.android.structure

import se.sr.repo.ISRRecyclerItem

interface ISRRecyclerView {

    fun isAddedToFragment(): Boolean
    fun setData(items: List<ISRRecyclerItem>)

}
