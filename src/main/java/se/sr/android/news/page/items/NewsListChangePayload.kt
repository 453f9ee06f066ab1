/*
 * Singleton markers, returned by getChangePayload, naming which kind of list item changed.
 */
package se.sr.android.news.page.items

sealed class NewsListChangePayload {
    object SelectNewsChangePayload : NewsListChangePayload()

    object ArticleChangePayload : NewsListChangePayload()

    object LatestNewsChangePayload : NewsListChangePayload()

}
