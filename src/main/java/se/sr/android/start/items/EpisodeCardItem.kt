/*
 * Builds one episode card for a Groupie list from an episode view model, filling title, program
 * line, image and accessibility text in bind. The card width comes from the caller's cardSize and
 * is reapplied on every bind. Two click targets forward to the view model's clickAction: the whole
 * card and the image holder, which adds an extra true flag. Cards count as the same item when
 * their episode ids match.
 */
package se.sr.android.start.items

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardEpisodeBinding
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.structure.section.item.CardHelper
import se.sr.core.utils.ImageUrl
import se.sr.metrics.personalization.AppSection

class EpisodeCardItem(
  val viewData: CarouselCardViewData.EpisodeCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?,
  private val appSection: AppSection,
) : Item<GroupieViewHolder>() {

  override fun getLayout(): Int {
    // Both layouts are bound through CardEpisodeBinding in bind, so the mini layout must contain
    // the same view ids.
    return if (appSection == AppSection.MY_PAGE) R.layout.card_episode_mini else R.layout.card_episode
  }

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val title = viewData.title
    val channelName = viewData.superTitle
    val binding = CardEpisodeBinding.bind(viewHolder.itemView)

    binding.episodeCardTitle.text = title
    binding.episodeCardProgramTitle.text = channelName

    val image = viewData.image
    // A blank image string skips ImageUrl sizing and is handed to CardHelper.loadImage unchanged.
    val imageUrl = if (image.isNotBlank()) {
      val size = if (cardSize < 2.1) ImageUrl.Preset.LARGE else ImageUrl.Preset.MEDIUM
      ImageUrl.getImageUrl(image, size)
    } else {
      image
    }
    val context = viewHolder.itemView.context
    CardHelper.loadImage(imageUrl, binding.episodeCardImage)

    val readMore = context.getString(R.string.acc_read_more)
    val from = context.getString(R.string.acc_from)
    val play = context.getString(R.string.acc_card_play)
    // The card as a whole is announced as "read more", while the play button and image holder
    // share the "play" description built below.
    viewHolder.itemView.contentDescription = "$readMore $title $from $channelName"
    val description = "$play $title $from $channelName"
    binding.playButton.contentDescription = description
    binding.episodeCardImageHolder.contentDescription = description

    viewHolder.itemView.setOnClickListener {
      viewData.clickAction(CardViewClickActionData(trackingLabel, appSection))
    }

    // Tapping the image differs from tapping the card only by the third true argument, so the view
    // model can tell the two taps apart.
    binding.episodeCardImageHolder.setOnClickListener {
      viewData.clickAction(
        CardViewClickActionData(
          trackingLabel,
          appSection,
          true
        )
      )
    }

    // The width is set on every bind because a recycled view may still carry another card's width.
    binding.cardHolder.layoutParams.width = cardSize
  }

  override fun isSameAs(other: Item<*>): Boolean {
    return other is EpisodeCardItem && other.viewData.id == viewData.id
  }
}
