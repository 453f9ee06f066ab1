/*
 * Binds the fixed "latest" row that opens the latest news episodes screen. The bind only acts when
 * the item is a LatestNewsViewModel, fills in a play icon and the latest label, and sets a click
 * handler that first runs the row's own callback and then sends a navigation message asking for a
 * LatestNewsEpisodesFragment.
 */
package se.sr.android.news.page.items

import androidx.appcompat.content.res.AppCompatResources
import se.sr.android.R
import se.sr.android.databinding.ItemIconTextBinding
import se.sr.android.news.LatestNewsEpisodesFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

class LatestNewsViewHolder(val binding: ItemIconTextBinding) : NewsViewHolder(binding.root) {

    override fun bind(newsArticleListItem: NewsArticleListItem) {
        (newsArticleListItem as? LatestNewsViewModel)?.let { latestNewsViewModel ->
            binding.linkIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    binding.root.context,
                    R.drawable.ic_play_arrow_white_24dp
                )
            )

            binding.linkTitle.text = binding.root.context.getString(R.string.latest)

            // The listener is replaced on every bind, so a recycled holder never keeps a callback
            // from an earlier item.
            binding.linkActionLayout.setOnClickListener {
                latestNewsViewModel.onItemClicked()
                Messaging.send(Navigation.FragmentRequest { LatestNewsEpisodesFragment() })
            }
        }
    }
}
