/*
 * Binds one episode card in a carousel: texts, a sized image, spoken descriptions and two click
 * targets. bind picks the image preset from the card width and builds the descriptions from string
 * resources and the view data. It wires the whole card and the image area to the same clickAction,
 * flagged differently. The layout varies with the app section, and identity for diffing comes from
 * the view data id.
 */
package se.sr.android.news.start.items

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
    private val viewData: CarouselCardViewData.EpisodeCardViewData,
    private val cardSize: Int,
    private val trackingLabel: String?,
    private val appSection: AppSection
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val programName = viewData.title
        val episodeTitle = viewData.superTitle
        val viewBinding = CardEpisodeBinding.bind(viewHolder.itemView)
        viewBinding.episodeCardTitle.text = programName
        viewBinding.episodeCardProgramTitle.text = episodeTitle
        val image =
            if (viewData.image.isNotBlank()) {
                // cardSize is an Int compared with 2.1, so only a size of 2 or less picks LARGE,
                // while a size such as 300 picks MEDIUM.
                if (cardSize < TWO_CARDS_PER_SCREEN) {
                    ImageUrl.getImageUrl(viewData.image, ImageUrl.Preset.LARGE)
                } else {
                    ImageUrl.getImageUrl(viewData.image, ImageUrl.Preset.MEDIUM)
                }
            } else {
                viewData.image
            }
        CardHelper.loadImage(image, viewBinding.episodeCardImage)
        val itemContext = viewHolder.itemView.context
        val episodePodcastString = itemContext.getString(R.string.podd)
        val fromString = itemContext.getString(R.string.conjunction_episode_from_podcast)
        val playEpisodeString = itemContext.getString(R.string.play_episode)
        // The title field fills the program slot and superTitle the episode slot, in the order
        // podcast word, program, conjunction, episode.
        val episodeContentDescription = "$episodePodcastString $programName $fromString $episodeTitle"
        viewHolder.itemView.contentDescription = episodeContentDescription
        val playButtonText = "$playEpisodeString $programName $fromString $episodeTitle"
        viewBinding.playButton.contentDescription = playButtonText
        viewBinding.episodeCardImageHolder.contentDescription = playButtonText
        // A tap anywhere else on the card sends no play flag, so the handler can tell opening
        // apart from playing.
        viewHolder.itemView.setOnClickListener {
            viewData.clickAction.invoke(CardViewClickActionData(trackingLabel, appSection))
        }
        viewBinding.episodeCardImageHolder.setOnClickListener {
            // Only the image area sets play = true, which lets the handler tell play apart
            // from open.
            viewData.clickAction.invoke(CardViewClickActionData(trackingLabel, appSection, play = true))
        }
        // The width is set on every bind, so a recycled holder takes this card's size rather than
        // keeping the one from its last card.
        viewBinding.cardHolder.layoutParams.width = cardSize
    }

    override fun getLayout(): Int =
        if (appSection == AppSection.MY_PAGE) {
            R.layout.card_episode_my_page
        } else {
            R.layout.card_episode
        }

    override fun isSameAs(other: Item<*>): Boolean {
        // Cards are matched by view data id alone, so a changed title or image on the same id
        // still counts as the same item.
        return (other as? EpisodeCardItem)?.viewData?.id == viewData.id
    }
    companion object {
        private const val TWO_CARDS_PER_SCREEN = 2.1
    }
}
