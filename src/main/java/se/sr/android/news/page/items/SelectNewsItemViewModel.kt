/*
 * Data-free list item for the channel-selection row: any two instances count as the same item with
 * equal content, and the payload is always SelectNewsChangePayload.
 */
package se.sr.android.news.page.items

class SelectNewsItemViewModel : NewsArticleListItem {

    override fun getChangePayload(other: NewsArticleListItem): NewsListChangePayload =
        NewsListChangePayload.SelectNewsChangePayload

    override fun isSameAsItem(other: NewsArticleListItem): Boolean {
        return (other is SelectNewsItemViewModel)
    }

    override fun isSameContentAsItem(other: NewsArticleListItem): Boolean {
        return (other is SelectNewsItemViewModel)
    }
}
