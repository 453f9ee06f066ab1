/*
 * Holder for the channel-selection row; tapping its container sends a P4 selection request through
 * Messaging.
 */
package se.sr.android.news.page.items

import se.sr.android.databinding.SelectNewsRowBinding
import se.sr.core.Messaging
import se.sr.repo.messages.ChannelSelection

class SelectItemViewHolder(val binding: SelectNewsRowBinding) : NewsViewHolder(binding.root) {
    override fun bind(newsArticleListItem: NewsArticleListItem) {
        // The bound item is ignored; each bind only sets the same click listener again.
        binding.chooseLocalChannelContainer.setOnClickListener {
            Messaging.send(ChannelSelection.SelectP4Request())
        }
    }
}
