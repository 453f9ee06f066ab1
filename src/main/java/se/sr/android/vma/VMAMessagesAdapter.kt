/*
 * Shows VMA messages in a RecyclerView, using a full layout for active messages and a separate
 * inactive layout whose holder binds nothing. addMessages replaces the whole list. getItemViewType
 * picks the holder kind from each message's active flag, and onCreateViewHolder inflates the
 * matching layout. Active holders fill in the date, title, description and an optional link. When
 * a message names a live audio channel, the holder fetches that channel's playing episode off the
 * main thread and shows it on the main thread. Link and channel taps go out through Callbacks, and
 * recycling a holder cancels its pending fetch.
 */
package se.sr.android.vma

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import se.sr.android.R
import se.sr.android.databinding.VmaItemLayoutBinding
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.core.Modules
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.ImageUrl
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.vma.VMAMessage

class VMAMessagesAdapter constructor(context: Context, val callbacks: Callbacks) : RecyclerView.Adapter<VMAMessagesAdapter.VMAViewHolder>() {

    private val messages = arrayListOf<VMAMessage>()
    private val inflater = LayoutInflater.from(context)

    /**
     * Replaces rather than appends: the previous contents are cleared, so an empty list empties
     * the adapter, and notifyDataSetChanged rebinds every visible row.
     */
    fun addMessages(newMessages: List<VMAMessage>) {
        messages.clear()
        messages.addAll(newMessages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Active messages map to VIEW_TYPE_ACTIVE (0) and all others to VIEW_TYPE_INACTIVE (1);
     * onCreateViewHolder handles only these two values and throws for any other.
     */
    override fun getItemViewType(position: Int): Int {
        val message = messages[position]
        return if (message.active) VIEW_TYPE_ACTIVE else VIEW_TYPE_INACTIVE
    }

    override fun onBindViewHolder(holder: VMAViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VMAViewHolder {
        return when (viewType) {
            VIEW_TYPE_ACTIVE -> {
                val view = inflater.inflate(R.layout.vma_item_layout, parent, false)
                ActiveViewHolder(view, callbacks)
            }
            VIEW_TYPE_INACTIVE -> {
                val view = inflater.inflate(R.layout.vma_item_inactive_layout, parent, false)
                InactiveViewHolder(view)
            }
            else -> error("Unknown view type passed to onCreateViewHolder")
        }
    }

    /**
     * Runs when a row is about to be reused; unbind disposes the old message's episode request so
     * its result is not written into a row that now shows another message.
     */
    override fun onViewRecycled(holder: VMAViewHolder) {
        holder.unbind()
    }

    companion object {
        val TAG: String = VMAMessagesAdapter::class.java.simpleName
        const val VIEW_TYPE_ACTIVE = 0
        const val VIEW_TYPE_INACTIVE = 1
    }

    interface Callbacks {
        fun onNavigateToUrl(url: String)
        fun onPlayChannel(channelId: Int)
    }

    /**
     * Common base so the adapter can call bind and unbind without knowing which layout a holder
     * owns.
     */
    abstract class VMAViewHolder constructor(rootView: View) : RecyclerView.ViewHolder(rootView)
    {
        val context: Context = rootView.context

        abstract fun bind(message: VMAMessage)
        abstract fun unbind()
    }

    class ActiveViewHolder internal constructor(private val rootView: View,
                                                val callbacks: Callbacks) : VMAViewHolder(rootView) {

        /**
         * Looked up from Modules once per holder, when the holder is constructed.
         */
        private val api: Api = Modules.require<ApiModule>().api
        /**
         * Subscription for the current episode request; null before any request and after unbind.
         */
        private var disposable: Disposable? = null
        private var _binding: VmaItemLayoutBinding? = null

        override fun bind(message: VMAMessage)
        {
            // The binding is re-created from the same root view on every bind.
            _binding = VmaItemLayoutBinding.bind(rootView)
            val binding = _binding!!

            val formattedDate = TimeUtilities.getFormattedDateForVMA(message.date, SRApplication.appContext)
            // Falls back to the vma_missing_time string when the formatted date is null or blank,
            // and then inserts the text into the vma_send template.
            val dateText = if (formattedDate.isNullOrBlank()) context.getString(R.string.vma_missing_time) else formattedDate
            binding.vmaDate.text = String.format(context.getString(R.string.vma_send), dateText)

            binding.vmaTitle.text = message.title
            binding.vmaDescription.text = message.description

            val url = message.url
            // The check ignores case and admits both "http" and "https" links; any other value,
            // including an empty one, hides the link.
            if (url.lowercase().startsWith("http")) {
                binding.vmaLink.setOnClickListener {
                    callbacks.onNavigateToUrl(url)
                }
                binding.vmaLink.visible()
            } else {
                binding.vmaLink.gone()
            }

            val liveaudio = message.liveaudio
            if (liveaudio != null) {
                val channelId = liveaudio.id
                // Fetches on the io scheduler and delivers on the main thread so views can be set;
                // the sound block becomes visible only on success, and on error it is hidden and
                // the failure is logged.
                disposable = api.getPlayingEpisode(channelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { episode ->
                            val imageUrl = ImageUrl.getImageUrl(episode.image, ImageUrl.Preset.THUMB_WIDE_SMALL)
                            Glide.with(rootView).load(imageUrl).into(binding.vmaSoundImage)
                            binding.vmaSoundTitle.text =
                                String.format(context.getString(R.string.vma_channel_name), episode.channel.name.uppercase())
                            binding.vmaSoundDescription.text = episode.title.uppercase()
                            binding.vmaSound.contentDescription =
                                String.format(context.getString(R.string.acc_vma_open_soundlink), episode.channel.name)

                            binding.vmaSound.visible()
                        },
                        { e ->
                            binding.vmaSound.gone()
                            Log.e(TAG, "Failed to get playing episode for VMA message (channelId: $channelId)", e)
                        })

                // Set immediately, before the request completes, so a tap plays the channel by id
                // even while the episode is still loading.
                binding.vmaSound.setOnClickListener {
                    callbacks.onPlayChannel(channelId)
                }
            } else {
                binding.vmaSound.gone()
            }
        }

        /**
         * Cancels any pending episode request and drops the binding; the next bind creates a new
         * one.
         */
        override fun unbind() {
            disposable?.dispose()
            disposable = null
            _binding = null
        }
    }

    /**
     * Holder for inactive messages: its layout is inflated, but no message data is written into
     * it.
     */
    class InactiveViewHolder(rootView: View) : VMAViewHolder(rootView) {

        override fun bind(message: VMAMessage) {
            //No-op
        }

        override fun unbind() {
            //No-op
        }
    }
}
