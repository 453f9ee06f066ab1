/*
 * Shows a list item's title in a single text view.
 */
package se.sr.android.playlistcollection

import se.sr.android.databinding.PlaylistTitleItemBinding
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.views.lists.ListItemViewData

class PlaylistTitleViewHolder(
    val binding: PlaylistTitleItemBinding
) : BindableListViewHolder(binding.root) {

    override fun bind(viewData: ListItemViewData) {
        binding.titleText.setText(viewData.title)
    }

    override fun unbind() {
        // Clears the text so a recycled holder never briefly shows a previous title.
        binding.titleText.setText("")
    }

}
