/*
 * Renders a news article as a fixed-width carousel card. bind fills in the title and program name,
 * loads an image whose size preset depends on cardSize, and sets accessibility descriptions. It
 * also connects two click targets to the view data's clickAction: a tap on the whole card sends a
 * plain click, and a tap on the image holder adds play = true, so the receiver can tell reading
 * apart from playing. isSameAs compares article ids, so an updated item is matched to the row
 * already showing it.
 */
package se.sr.android.start.items

import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardEpisodeBinding
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.structure.section.item.CardHelper
import se.sr.core.utils.ImageUrl
import se.sr.metrics.personalization.AppSection

class NewsArticleCardItem(
  val viewData: CarouselCardViewData.NewsArticleCardViewData,
  private val cardSize: Int,
  private val trackingLabel: String?,
  private val appSection: AppSection,
) : Item<ViewHolder>() {

  override fun getLayout(): Int = R.layout.card_episode

  override fun bind(viewHolder: ViewHolder, position: Int) {
    val title = viewData.title
    val programTitle = viewData.programName

    val binding = CardEpisodeBinding.bind(viewHolder.itemView)
    binding.apply {
      episodeCardTitle.text = title
      episodeCardProgramTitle.text = programTitle

      val image = viewData.image
      // A null or blank image skips ImageUrl and goes to CardHelper.loadImage unchanged.
      val imageUrl = if (!image.isNullOrBlank()) {
        // Because cardSize is an Int, a cardSize of 2 or less picks LARGE, and 3 or more picks
        // MEDIUM.
        val preset = if (cardSize < 2.1) ImageUrl.Preset.LARGE else ImageUrl.Preset.MEDIUM
        ImageUrl.getImageUrl(image, preset)
      } else {
        image
      }
      CardHelper.loadImage(imageUrl, episodeCardImage)

      viewHolder.itemView.context.apply {
        val infoDescription = getString(R.string.acc_read_more)
        val from = getString(R.string.acc_from)
        val listenText = getString(R.string.acc_card_play)
        // The card as a whole is announced with the read-more string, while the play button and
        // image holder use the play string; all three end with "from" and the program name.
        viewHolder.itemView.contentDescription = "$infoDescription $title $from $programTitle"
        playButton.contentDescription = "$listenText $title $from $programTitle"
        episodeCardImageHolder.contentDescription = "$listenText $title $from $programTitle"
      }

      viewHolder.itemView.setOnClickListener {
        viewData.clickAction.invoke(
          CardViewClickActionData(
            label = trackingLabel,
            appSection = appSection
          )
        )
      }
      episodeCardImageHolder.setOnClickListener {
        viewData.clickAction.invoke(
          CardViewClickActionData(
            label = trackingLabel,
            appSection = appSection,
            play = true))
      }
      // The width is set on every bind so a reused row takes this card's size rather than keeping
      // an earlier one.
      cardHolder.layoutParams.width = cardSize
    }
  }

  override fun isSameAs(other: Item<*>): Boolean =
    other is NewsArticleCardItem && other.viewData.id == viewData.id
}
