/*
 * Feeds DiffUtil by giving each comparison to the old list's item, with the new list's item at the
 * matching position as the argument.
 */
package se.sr.android.news.page.items

import androidx.recyclerview.widget.DiffUtil

class NewsArticleListDiffUtil(
    private val oldList: List<NewsArticleListItem>,
    private val newList: List<NewsArticleListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameAsItem(newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].isSameContentAsItem(newList[newItemPosition])
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): NewsListChangePayload {
        return oldList[oldItemPosition].getChangePayload(newList[newItemPosition])
    }
}
