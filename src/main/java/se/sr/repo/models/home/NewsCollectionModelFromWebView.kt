/*
 * Pairs a list headline with the web-view articles listed under it.
 */
package se.sr.repo.models.home

data class NewsCollectionModelFromWebView(
    val listHeadline: String,
    val articles: List<NewsArticleEntityFromWebView>
)
