/*
 * Renders one extra-broadcast row as either a live or an upcoming layout. bind fills the text,
 * then calls helpers that set visibility. The progress bar depends on two flags, isLoading and
 * progressbarVisible, which only updateProgressVisible combines, so both setters go through it.
 * Live rows get a click action, channel image, start-time text and a filled progress bar, while
 * upcoming rows show their title and a formatted start time.
 */
package se.sr.android.channels.extrabroadcasts

import se.sr.android.R
import se.sr.android.databinding.ExtraBroadcastItemLayoutBinding
import se.sr.android.images.GlideImageFetcher
import se.sr.android.lists.BindableListViewHolder
import se.sr.android.utils.extensions.showElseGone
import se.sr.android.utils.extensions.showElseInvisible
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.time.Clock
import se.sr.core.time.SwedishDateFormat
import se.sr.repo.models.episodes.ExtraBroadcast
import java.util.Date

class ExtraBroadcastViewHolder(
    val binding: ExtraBroadcastItemLayoutBinding
) : BindableListViewHolder(binding.root) {

    /**
     * Both flags persist across bind calls on a recycled holder and are read only by
     * updateProgressVisible.
     */
    private var isLoading = false
    private var progressbarVisible = false

    private fun setBroadcastProgress(broadcast: ExtraBroadcast) {
        val startDate = broadcast.startDate
        val endDate = broadcast.endDate
        val currentTime: Long = Clock.now()

        // The bar's range is the broadcast span and its progress the elapsed part; e.g. start 0,
        // end 3,600,000 and now 900,000 give max 3,600,000 and progress 900,000, a quarter full.
        binding.broadcastProgress.max = (endDate - startDate).toInt()
        binding.broadcastProgress.progress = (currentTime - startDate).toInt()
    }

    private fun setInfoIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        binding.broadcastTitle.showElseGone(!isLoading)
        binding.broadcastDescription.showElseGone(!this.isLoading)
        updateProgressVisible()
    }

    private fun setProgressbarVisible(visible: Boolean) {
        progressbarVisible = visible
        updateProgressVisible()
    }

    private fun showImage(imageUrl: String?) {
        GlideImageFetcher.fetchImageInto(imageUrl, binding.broadcastImage, binding.root.context, true)
    }

    /**
     * Live rows (true) hide the time but keep its space, and show the image and play button;
     * upcoming rows show the time and remove the image and button.
     */
    private fun toggleImageAndStartTimeVisibility(infoIsLoaded: Boolean) {
        binding.broadcastTime.showElseInvisible(!infoIsLoaded)
        binding.broadcastImage.showElseGone(infoIsLoaded)
        binding.episodeItemPlayButton.showElseGone(infoIsLoaded)
    }

    private fun updateProgressVisible() {
        val visible = !isLoading && progressbarVisible
        binding.broadcastProgress.showElseGone(visible)
    }

    override fun bind(viewData: ListItemViewData) {
        if (viewData is ListItemViewData.ExtraBroadcastViewData) {
            val broadcast = viewData.extraBroadcast
            binding.broadcastDescription.text = broadcast.description
            // Info is always marked as loaded here, so title and description are shown and the bar
            // follows only the isLive flag set next.
            setInfoIsLoading(false)
            setProgressbarVisible(broadcast.isLive)

            if (viewData.extraBroadcast.isLive) {
                // Only live rows get a click listener here; upcoming rows have it cleared below.
                binding.root.setOnClickListener { viewData.action?.invoke() }

                binding.broadcastTitle.text = broadcast.name
                binding.broadcastExtra.text = String.format(binding.root.context.getString(R.string.extra_broadcast_extra), SwedishDateFormat("HH:mm").format(Date(broadcast.startDate)))

                setBroadcastProgress(broadcast)

                val imageUrl = broadcast.channelInfo?.current?.image
                showImage(imageUrl)
                toggleImageAndStartTimeVisibility(true)
            } else {
                // A recycled holder could otherwise keep the click action of a previous live row.
                binding.root.setOnClickListener(null)
                binding.broadcastTitle.text = viewData.title
                val time = SwedishDateFormat("HH:mm").format(Date(broadcast.startDate))
                binding.broadcastTime.text = time
                binding.broadcastTime.contentDescription = binding.root.context.getString(R.string.acc_airs_at, time)
                toggleImageAndStartTimeVisibility(false)
            }
        }
    }
}
