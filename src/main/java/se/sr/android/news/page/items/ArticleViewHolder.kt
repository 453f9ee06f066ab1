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

            // contentDescription is appended to, not replaced, so a view holder rebound to another
            // article keeps the earlier titles as well.
            binding.contentContainer.contentDescription =
                binding.contentContainer.contentDescription.toString() + " " + articleTitle
            binding.imageContainer.contentDescription =
                binding.imageContainer.contentDescription.toString() + " " + articleTitle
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

            // With no image or no fitting variant, the last fetched image stays in
            // mediumCardImage, because nothing clears it here.
            newsArticleItemViewModel.findUrlForMainImage(widthParent)?.let { mainImageUrl ->
                CoilImageFetcher.fetchImageInto(mainImageUrl, binding.mediumCardImage)
            }

            binding.contentContainer.setOnClickListener {
                newsArticleItemViewModel.onContentContainerClicked()
            }

            // The play button is hidden for non-playable items but never made visible again here,
            // so a recycled holder keeps it hidden.
            if (newsArticleItemViewModel.isPlayable) {

                // The image click listener is set only when playable, so a recycled holder can
                // keep the listener from a previous playable article.
                binding.imageContainer.setOnClickListener {
                    newsArticleItemViewModel.onMainImageContainerClicked()
                }

            } else {
                binding.playbutton.gone()
            }
        }
    }
}
