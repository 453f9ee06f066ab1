/*
 * Turns a domain Article into the values a news card shows and into the comparisons the list diff
 * needs. Titles, subtitle and playability are fixed once in init, while the image URL and publish
 * time state are worked out on each call. Article identity and equality decide whether a row is
 * the same item or has the same content.
 */
package se.sr.android.news.page.items

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.soywiz.klock.jvm.toDateTime
import se.sr.android.R
import se.sr.android.utils.ImageUtils
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.article.Article
import se.sr.repo.models.news.ImageModel

class NewsArticleItemViewModel(
    private val article: Article,
    val onContentContainerClicked: () -> Unit,
    val onMainImageContainerClicked: () -> Unit
) : NewsArticleListItem {

    val themeTitle: String?
    val articleTitle: String
    val articleSubTitle: String
    val isPlayable: Boolean

    init {
        themeTitle = article.theme
        articleTitle = article.title
        // With audio the subtitle is the formatted duration, a middle dot, then the program name;
        // without audio it is only the program name.
        articleSubTitle = article.audio?.let {
            "${TimeUtilities.getStringFromDuration(it.duration)} \u00b7 ${article.programName}"
        } ?: article.programName
        isPlayable = article.audio != null
    }

    /**
     * Each image variant is changed into an ImageModel with its url, width and height, and
     * ImageUtils chooses one for surfaceWidth. The result is null when the article has no image or
     * no variant is chosen.
     */
    fun findUrlForMainImage(surfaceWidth: Int): String? {
        return article.image?.let { imageNotNull ->
            ImageUtils.pickBestFitForWidth(
                imageNotNull.variants.map {
                    ImageModel(it.url.toString(), it.size.width, it.size.height)
                }, surfaceWidth
            )
        }?.url
    }

    /**
     * Worked out again on every read, so whether the date is in the highlight range depends on the
     * time the row is bound, not on when this object was made.
     */
    val currentPublishTime: PublicationTimeState?
        get() {
            val articleDatetime = article.publishDate.toDateTime()

            return if (TimeUtilities.isInHighlightRange(articleDatetime)) {
                PublicationTimeState.HighlightTime(
                    TimeUtilities.getFormattedDateForClip(
                        articleDatetime.unixMillisLong
                    )
                )
            } else {
                PublicationTimeState.NormalDate(
                    TimeUtilities.getFormattedDateForClip(
                        articleDatetime.unixMillisLong
                    )
                )
            }
        }

    /**
     * Each state pairs the formatted date with a background drawable and a text style, so the view
     * holder only applies what it gets here.
     */
    sealed class PublicationTimeState(
        open val formattedString: String,
        @DrawableRes val backgroundRes: Int,
        @StyleRes val textStyleRes: Int
    ) {
        data class HighlightTime(override val formattedString: String) :
            PublicationTimeState(
                formattedString,
                R.drawable.article_meta_label_recent_bg,
                R.style.TextStyle_Urgent_Small
            )

        data class NormalDate(override val formattedString: String) :
            PublicationTimeState(
                formattedString,
                R.drawable.article_meta_label_bg,
                R.style.TextStyle_Meta
            )
    }

    /**
     * Rows are the same item when their article ids match, even if other article fields differ.
     */
    override fun isSameAsItem(other: NewsArticleListItem): Boolean {
        return (other as? NewsArticleItemViewModel)?.let {
            article.id == it.article.id
        } ?: false
    }

    /**
     * Content is equal only when the whole articles are equal; the click callbacks are not
     * compared.
     */
    override fun isSameContentAsItem(other: NewsArticleListItem): Boolean {
        return (other as? NewsArticleItemViewModel)?.let {
            article == it.article
        } ?: false
    }

    override fun getChangePayload(other: NewsArticleListItem): NewsListChangePayload {
        return NewsListChangePayload.ArticleChangePayload
    }
}
