/*
 * The comparisons every news list row provides so the diff can match rows of any kind.
 */
package se.sr.android.news.page.items

sealed interface NewsArticleListItem {

    fun isSameAsItem(other: NewsArticleListItem): Boolean

    fun isSameContentAsItem(other: NewsArticleListItem): Boolean

    fun getChangePayload(other: NewsArticleListItem): NewsListChangePayload
}
