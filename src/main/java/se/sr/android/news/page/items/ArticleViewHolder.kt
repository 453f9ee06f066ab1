package se.sr.android.news.page.items

import se.sr.android.databinding.MediumArticleCardLayoutBinding
import se.sr.android.images.CoilImageFetcher
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

class ArticleViewHolder(
    val binding: MediumArticleCardLayoutBinding,
    private val widthParent: Int
) : NewsViewHolder(binding.root) {

    /**
     * Items that are not NewsArticleItemViewModel are ignored, so the views keep whatever the
     * previous binding left in them.
     */
    override fun bind(newsArticleListItem: NewsArticleListItem) {
        (newsArticleListItem as? NewsArticleItemViewModel)?.let { newsArticleItemViewModel ->

            if (newsArticleItemViewModel.themeTitle != null) {
                binding.mediumCardOverline.visible()
                binding.mediumCardOverline.text = newsArticleItemViewModel.themeTitle
            } else {
                binding.mediumCardOverline.gone()
            }

            val articleTitle = newsArticleItemViewModel.articleTitle

            // contentDescription is replaced on each bind, so a view holder rebound to another
            // article describes only the current title.
            binding.contentContainer.contentDescription = articleTitle
            binding.imageContainer.contentDescription = articleTitle
            binding.mediumCardHeader.text = newsArticleItemViewModel.articleTitle
            binding.mediumCardSubHeader.text = newsArticleItemViewModel.articleSubTitle

            newsArticleItemViewModel.currentPublishTime?.let { publicationTimeState ->
                binding.cardTimeSince.visible()
                binding.cardTimeSince.setBackgroundResource(publicationTimeState.backgroundRes)
                binding.cardTimeSince.setTextAppearance(publicationTimeState.textStyleRes)
                binding.cardTimeSince.text = publicationTimeState.formattedString
            } ?: run {
                binding.cardTimeSince.gone()
            }

            // With no image or no fitting variant, mediumCardImage is cleared.
            newsArticleItemViewModel.findUrlForMainImage(widthParent)?.let { mainImageUrl ->
                CoilImageFetcher.fetchImageInto(mainImageUrl, binding.mediumCardImage)
            } ?: binding.mediumCardImage.setImageDrawable(null)

            binding.contentContainer.setOnClickListener {
                newsArticleItemViewModel.onContentContainerClicked()
            }

            // The play button is hidden for non-playable items and shown again for playable ones.
            if (newsArticleItemViewModel.isPlayable) {
                binding.playbutton.visible()

                // The image click listener is set only when playable and cleared otherwise.
                binding.imageContainer.setOnClickListener {
                    newsArticleItemViewModel.onMainImageContainerClicked()
                }

            } else {
                binding.playbutton.gone()
                binding.imageContainer.setOnClickListener(null)
            }
        }
    }
}
