/*
 * Pairs a collection's title with the tab id and type taken from it.
 */
package se.sr.repo.models.news

data class NewsPageInfoModel(
    val title: String,
    val news: NewsTabModel,
)
