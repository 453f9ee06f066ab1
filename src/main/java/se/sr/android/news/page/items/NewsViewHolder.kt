/*
 * Base holder that lets the adapter bind any list item without knowing the concrete holder type.
 */
package se.sr.android.news.page.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class NewsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(newsArticleListItem: NewsArticleListItem)
}
