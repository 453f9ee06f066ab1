/*
 * Renders one row of channel buttons in a start-screen list. onChanged stores the latest
 * ChannelsCardViewData and calls notifyChanged, and bind then routes each channel to a fixed
 * ImageView slot by its id. setupChannelButton colors each slot's background, sets its
 * accessibility text, shows a bundled drawable or a Glide-loaded image, and wires the click and
 * long-click to the channel's own callbacks. Two items count as the same row when their moduleId
 * matches.
 */
package se.sr.android.start.items.sections

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.databinding.ItemSectionChannelsBinding
import se.sr.android.images.GlideImageFetcher
import se.sr.android.start.CardViewClickActionData
import se.sr.android.start.items.sections.SingleCardViewData.ChannelCardViewData
import se.sr.android.start.items.sections.SingleCardViewData.ChannelsCardViewData
import se.sr.android.structure.SRApplication
import se.sr.android.utils.extensions.setColorFilter
import se.sr.core.utils.ImageUrl
import se.sr.repo.utils.ChannelUtils

/**
 * trackingLabel is passed on in the CardViewClickActionData of every click.
 */
class ChannelsItem(private val moduleId: Long, val trackingLabel: String) : Item<GroupieViewHolder>(), SingularItem {
    /**
     * Null until the first onChanged with channel data; while it is null, bind leaves every slot
     * untouched.
     */
    private var channels: ChannelsCardViewData? = null

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val binding = ItemSectionChannelsBinding.bind(viewHolder.itemView)
        channels?.let { channelsData ->
            for (channelData in channelsData.channels) {
                // 132, 2562 and 164 are the P1, P2 and P3 channel ids; anything unmatched goes to the extra slot
                when (channelData.id) {
                    132 -> setupChannelButton(channelData, binding.channelP1)
                    2562 -> setupChannelButton(channelData, binding.channelP2)
                    164 -> setupChannelButton(channelData, binding.channelP3)
                    // Branches are tried in order, so a saved P4 id equal to one of the fixed ids
                    // above goes to that earlier slot; several unmatched channels all write
                    // channelExtra, and the last one in the list wins.
                    ChannelUtils.getSavedP4ChannelId() -> setupChannelButton(channelData, binding.channelP4)
                    else -> setupChannelButton(channelData, binding.channelExtra)
                }
            }
        }
    }

    private fun setupChannelButton(channelCardViewData: ChannelCardViewData, imageView: ImageView) {
        // A null background is skipped, and the color comes from getBackgroundColor.
        imageView.background?.setColorFilter(getBackgroundColor(imageView.context, channelCardViewData))
        imageView.contentDescription = getCardContentDescription(SRApplication.appContext, channelCardViewData)

        val resourceId = ChannelUtils.getResourceForRegularChannels(channelCardViewData.id)
        // A result of -1 means no bundled drawable exists for this id, so the image is fetched by
        // URL as a square thumbnail with circle crop and rounded corners.
        if (resourceId != -1) {
            imageView.setImageResource(resourceId)
        } else {
            GlideImageFetcher.fetchImageInto(
                    imageUrl = ImageUrl.getImageUrl(channelCardViewData.image, ImageUrl.Preset.THUMB_SQUARE),
                    imageView = imageView,
                    context = SRApplication.appContext,
                    circleCrop = true,
                    transformation = RoundedCorners(SRApplication.appContext.resources.getDimensionPixelSize(R.dimen.channel_corner_radius)))
        }
        imageView.setOnClickListener { channelCardViewData.clickAction(CardViewClickActionData(trackingLabel)) }
        // Returning true marks the long press as consumed, so no click is delivered after it.
        imageView.setOnLongClickListener {
            channelCardViewData.longClickAction()
            true
        }
    }

    private fun getBackgroundColor(context: Context, channelCardViewData: ChannelCardViewData) =
            if (channelCardViewData.id != -1 && channelCardViewData.color != -1) {
                channelCardViewData.color
            } else {
                ContextCompat.getColor(context, R.color.foreground_secondary_static)
            }

    private fun getCardContentDescription(context: Context, channelCardViewData: ChannelCardViewData): String {
        // The title must match exactly; any other title yields the play string, a space and the
        // title, so title P1 gives the play string followed by " P1".
        return if (channelCardViewData.title == "P4 kanal") {
            context.getString(R.string.acc_card_choose_p4_channel)
        } else {
            context.getString(R.string.acc_card_play) + " " + channelCardViewData.title
        }
    }

    override fun getLayout(): Int = R.layout.item_section_channels

    override fun getItemCount(): Int = 1

    override fun onChanged(data: SingleCardViewData) {
        // Other SingleCardViewData types are ignored and trigger no redraw.
        if (data is ChannelsCardViewData) {
            channels = data
            notifyChanged()
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if (this == other) return true
        // A non-ChannelsItem gives null, which never equals a Long, so only ChannelsItems with the
        // same moduleId match.
        return (other as? ChannelsItem)?.moduleId == moduleId
    }
}
