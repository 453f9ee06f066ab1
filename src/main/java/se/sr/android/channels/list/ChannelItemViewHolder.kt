/*
 * Binds a channel row: title, image, a dotted metadata row, progress bar and accessibility texts,
 * plus three click targets. bind runs every update helper for a full refresh. partialBind
 * refreshes only the progress for payload updates. unbind clears the metadata row, image and
 * progress so a recycled holder starts blank.
 */
package se.sr.android.channels.list

import se.sr.android.R
import se.sr.android.databinding.ChannelListItemBinding
import se.sr.android.episodes.lists.DottedRowViewModel
import se.sr.android.images.GlideImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.utils.extensions.getDrawableCompat
import se.sr.android.views.components.DottedRowView
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.utils.ImageUrl

class ChannelItemViewHolder(
    val binding: ChannelListItemBinding,
) : BindableListViewHolder(binding.root) {

    /**
     * The row itself announces navigation to the channel, while the card announces playback with
     * channel, title and start time.
     */
    private fun updateContentDescriptions(viewData: ListItemViewData.ChannelViewData) {
        binding.root.contentDescription = binding.root.context.getString(R.string.acc_go_to_tableau, viewData.channelTitle)
        val message = binding.root.context.getString(R.string.acc_play_channel, viewData.channelTitle, viewData.title, viewData.startTimeText)
        binding.channelItemCard.contentDescription = message
    }

    private fun updateImage(channelViewData: ListItemViewData.ChannelViewData) {
        // A local drawable with its card color wins over a remote image; when both are null, the
        // view keeps what unbind left, the empty placeholder.
        if (channelViewData.channelDrawable != null) {
            binding.channelItemCard.setCardBackgroundColor(channelViewData.channelColor)
            binding.channelItemImage.setImageDrawable(binding.root.context.getDrawableCompat(channelViewData.channelDrawable))
        } else if (channelViewData.imageUrl != null) {
            // The remote URL is converted to the square thumbnail preset before loading.
            val label = ImageUrl.getImageUrl(channelViewData.imageUrl, ImageUrl.Preset.THUMB_SQUARE)
            GlideImageFetcher.fetchImageInto(label, binding.channelItemImage, binding.root.context, true)
        }
    }

    /**
     * A fresh model is built on every bind: the channel title first, then the start time when
     * present.
     */
    private fun updateMetaData(channelViewData: ListItemViewData.ChannelViewData) {
        val dottedViewModel = DottedRowViewModel()
        val items = mutableListOf<DottedRowViewModel.Item>()
        items.add(
            DottedRowViewModel.Item(
                DottedRowView.TextItem(
                    channelViewData.channelTitle,
                    colorRes = R.color.foreground_primary
                )
            )
        )
        // The prefix is stripped, so "KL 14:05" becomes "14:05"; a null time leaves only the title
        // item.
        channelViewData.startTimeText?.let { time ->
            items.add(
                DottedRowViewModel.Item(
                    DottedRowView.TextItem(
                        text = time.replace("KL ", ""),
                    )
                )
            )
        }

        dottedViewModel.update(items = items)
        binding.channelItemFirstMetaRow.setViewModel(dottedViewModel)
    }

    private fun updateProgress(channelViewData: ListItemViewData.ChannelViewData) {
        binding.channelItemEpisodeProgress.progress = channelViewData.progress
    }

    private fun updateTitle(channelViewData: ListItemViewData.ChannelViewData) {
        // Text and color are written only when the title changed, so an unchanged title is left
        // untouched.
        if (binding.channelItemTitle.text != channelViewData.title) {
            binding.channelItemTitle.text = channelViewData.title
            binding.channelItemTitle.setTextColor(
                binding.root.context.getColor(R.color.foreground_primary)
            )
        }
    }

    override fun bind(viewData: ListItemViewData) {
        val itemView = binding.root
        // Other view data types leave the holder unchanged.
        if (viewData !is ListItemViewData.ChannelViewData) return

        updateTitle(viewData)
        updateImage(viewData)
        updateMetaData(viewData)
        updateProgress(viewData)
        updateContentDescriptions(viewData)

        // Tapping the row opens the channel, while both the card and the play icon start playback.
        itemView.setOnClickListener {
            viewData.onGoToChannel.invoke()
        }
        binding.channelItemCard.setOnClickListener {
            viewData.onPlayChannel.invoke()
        }
        binding.channelItemPlayIcon.setOnClickListener {
            viewData.onPlayChannel.invoke()
        }
    }

    /**
     * Each payload that is itself channel view data updates only the progress, and only from that
     * payload; all other fields stay as last bound.
     */
    override fun partialBind(viewData: ListItemViewData, payloads: List<Any>) {
        payloads.forEach {
            val oldViewData = viewData as? ListItemViewData.ChannelViewData
            val newViewData = it as? ListItemViewData.ChannelViewData
            if (oldViewData != null && newViewData != null) {
                updateProgress(newViewData)
            }
        }
    }

    /**
     * Resets to the placeholder image and zero progress so the next bind does not show stale
     * content.
     */
    override fun unbind() {
        super.unbind()
        binding.channelItemFirstMetaRow.reset()
        binding.channelItemImage.setImageResource(R.drawable.episode_item_empty_image)
        binding.channelItemEpisodeProgress.progress = 0
    }
}
