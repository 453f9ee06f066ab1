/*
 * Holds the tab entries in the order the API collections listed them.
 */
package se.sr.repo.models.news

data class NewsTabsInfoData(
    val list: List<NewsPageInfoModel>,
)
