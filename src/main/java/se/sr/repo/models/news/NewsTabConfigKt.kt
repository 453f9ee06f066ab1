/*
 * Maps raw tab models into NewsTab variants and tab configs, returning null when a non-local tab
 * has no id.
 */
@file:JvmName("NewsTabConfigKt")

package se.sr.repo.models.news

fun NewsTab.isLocalWithId(): Boolean = this is NewsTab.LOCAL && id != null

fun NewsTab.isSelectP4(): Boolean = this is NewsTab.LOCAL && id == null

fun NewsTab.isTopNews(): Boolean = this is NewsTab.OTHER && isTopNews

/**
 * For example, "curated" with id "5" gives CURATED, any other type at index 0 with an id gives
 * OTHER marked as top news, and "local" always gives LOCAL, even with a null id.
 */
fun NewsTabModel.toNewsOrNull(index: Int): NewsTab? {
    var newsTab: NewsTab? = null
    if (type == "local") {
        newsTab = NewsTab.LOCAL(id, type)
    } else if (type == "curated") {
        if (id != null) {
            newsTab = NewsTab.CURATED(id, type)
        }
    } else if (id != null) {
        // "normal" tabs
        newsTab = NewsTab.OTHER(id, type, index == 0)
    }
    return newsTab
}

/**
 * Returns null exactly when toNewsOrNull does; otherwise it wraps the tab with this model's title.
 */
fun NewsPageInfoModel.toNewsPageInfoOrNull(index: Int): NewsTabConfig? {
    val newsTab = news.toNewsOrNull(index)
    return if (newsTab != null) {
        NewsTabConfig(title, newsTab)
    } else {
        null
    }
}
