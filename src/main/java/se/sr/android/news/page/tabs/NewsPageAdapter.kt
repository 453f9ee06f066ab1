/*
 * Shows one NewsPageFragment per tab in a ViewPager2, keyed by each NewsTabItemViewModel's id.
 * update diffs, swaps and dispatches the list so pages are kept or recreated by id, and each bind
 * broadcasts the tab's id and config through Messaging.
 */
package se.sr.android.news.page.tabs

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import se.sr.android.news.page.NewsPageFragment
import se.sr.core.Messaging
import se.sr.repo.models.news.NewsPageMessage

internal class NewsPageAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    private val adapterList: ArrayList<NewsTabItemViewModel> = ArrayList()

    /**
     * Must agree with getItemId, since FragmentStateAdapter uses it to drop the saved fragments of
     * removed items.
     */
    override fun containsItem(itemId: Long): Boolean = adapterList.any { it.id == itemId }

    override fun createFragment(position: Int): Fragment =
        NewsPageFragment.newInstance(adapterList[position].data)

    override fun getItemCount(): Int = adapterList.size

    override fun getItemId(position: Int): Long = adapterList[position].id

    fun sendUpdateMessage(position: Int) {
        val item = adapterList[position]
        Messaging.send(NewsPageMessage.UpdateNewsPage(item.id, item.data))
    }


    fun update(newList: List<NewsTabItemViewModel>) {
        val diffResultPair = DiffUtil.calculateDiff(
            NewsPageDiffUtil(
                oldList = adapterList,
                newList = newList
            )
        )
        // adapterList is itself the diff's old list, so it is cleared only after calculateDiff has
        // run, and refilled before dispatch so the adapter then reads the new ids.
        adapterList.clear()
        adapterList.addAll(newList)
        diffResultPair.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Sent after the superclass bind on every bind, payload-only rebinds included.
        sendUpdateMessage(position)
    }
}
