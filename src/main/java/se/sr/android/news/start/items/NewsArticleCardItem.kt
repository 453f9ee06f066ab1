/*
 * Binds a news article into the episode card layout, reusing its views, podcast strings and click
 * scheme. The image preset follows the card width. The spoken descriptions put the article title
 * where an episode card puts the program. The whole card opens the article and the image area
 * sends a play-flagged action. Cards are matched for diffing by view data id.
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

class NewsArticleCardItem(
    private val viewData: CarouselCardViewData.NewsArticleCardViewData,
    private val cardSize: Int,
    private val trackingLabel: String?,
    private val appSection: AppSection
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val articleTitle = viewData.title
        val articleSuperTitle = viewData.programName
        val viewBinding = CardEpisodeBinding.bind(viewHolder.itemView)
        viewBinding.episodeCardTitle.text = articleTitle
        viewBinding.episodeCardProgramTitle.text = articleSuperTitle

        var image = viewData.image
        // Null and blank images skip the preset and reach loadImage as they are.
        if (!image.isNullOrBlank()) {
            image =
                if (cardSize < TWO_CARDS_PER_SCREEN) {
                    ImageUrl.getImageUrl(image, ImageUrl.Preset.LARGE)
                } else {
                    ImageUrl.getImageUrl(image, ImageUrl.Preset.MEDIUM)
                }
        }
        CardHelper.loadImage(image, viewBinding.episodeCardImage)

        val itemContext = viewHolder.itemView.context
        val episodePodcastString = itemContext.getString(R.string.podd)
        val fromString = itemContext.getString(R.string.conjunction_episode_from_podcast)
        val playEpisodeString = itemContext.getString(R.string.play_episode)
        // The title takes the first slot and programName comes after the conjunction.
        val episodeContentDescription = "$episodePodcastString $articleTitle $fromString $articleSuperTitle"
        viewHolder.itemView.contentDescription = episodeContentDescription
        val playButtonText = "$playEpisodeString $articleTitle $fromString $articleSuperTitle"
        viewBinding.playButton.contentDescription = playButtonText
        viewBinding.episodeCardImageHolder.contentDescription = playButtonText

        viewHolder.itemView.setOnClickListener {
            viewData.clickAction.invoke(CardViewClickActionData(trackingLabel, appSection))
        }
        viewBinding.episodeCardImageHolder.setOnClickListener {
            // Only the image area flags play, as in the episode card.
            viewData.clickAction.invoke(CardViewClickActionData(trackingLabel, appSection, play = true))
        }
        // Set on every bind so recycled holders take this card's width.
        viewBinding.cardHolder.layoutParams.width = cardSize
    }

    /**
     * Unlike the episode card, the layout here does not depend on appSection.
     */
    override fun getLayout(): Int = R.layout.card_episode

    override fun isSameAs(other: Item<*>): Boolean {
        // Matching by id alone means edited fields on the same article still count as the same
        // item.
        return (other as? NewsArticleCardItem)?.viewData?.id == viewData.id
    }
    companion object {
        const val TWO_CARDS_PER_SCREEN = 2.1
    }
}
