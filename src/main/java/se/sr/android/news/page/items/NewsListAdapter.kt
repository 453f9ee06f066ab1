/*
 * Shows a mixed list of news items, picking one of three holder kinds per item: a
 * channel-selection row, a latest-news row, or an article card for everything else.
 * getItemViewType maps each item's class to a type code. onCreateViewHolder inflates the binding
 * for that code, and onBindViewHolder passes the item to the holder's bind. update replaces the
 * whole list and uses DiffUtil with NewsArticleListDiffUtil to send per-item change events instead
 * of a full refresh.
 */
package se.sr.android.news.page.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import se.sr.android.databinding.ItemIconTextBinding
import se.sr.android.databinding.MediumArticleCardLayoutBinding
import se.sr.android.databinding.SelectNewsRowBinding

class NewsListAdapter : RecyclerView.Adapter<NewsViewHolder>() {
    companion object {
        private const val TYPE_SELECT = 0
        private const val TYPE_LIST = 1
        private const val TYPE_LATEST_NEWS = 2
    }


    /**
     * The adapter owns this list and changes it only in update; the positions RecyclerView passes
     * in index into it.
     */
    private val articleList = ArrayList<NewsArticleListItem>()

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(articleList[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_SELECT -> SelectItemViewHolder(
                SelectNewsRowBinding.inflate(inflater, parent,false)
            )
            TYPE_LIST -> ArticleViewHolder(
                MediumArticleCardLayoutBinding.inflate(inflater, parent, false),
                parent.measuredWidth
            )
            TYPE_LATEST_NEWS -> {
                LatestNewsViewHolder(
                    ItemIconTextBinding.inflate(inflater, parent, false))
            }
            else -> {
                // Reached only by a type code other than the three that getItemViewType returns.
                throw IllegalStateException("Trying to create ViewHolder for unrecognized view type: $viewType")
            }
        }
    }

    override fun getItemCount(): Int = articleList.count()

    override fun getItemViewType(position: Int): Int {
        return when (articleList[position]) {
            is SelectNewsItemViewModel -> TYPE_SELECT
            is LatestNewsViewModel -> TYPE_LATEST_NEWS
            else -> TYPE_LIST
        }
    }

    fun update(list: List<NewsArticleListItem>) {
        val diffResult = DiffUtil.calculateDiff(
            NewsArticleListDiffUtil(
                oldList = ArrayList(this.articleList),
                newList = list
            )
        )
        // oldList is a copy, so lookups made during dispatch still see the old items after the swap.
        // Dispatching after the swap means rebinds read the new items.
        articleList.clear()
        articleList.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }
}
