/*
 * Builds the news tab list from API collections, one entry per collection in the same order,
 * keeping each title and type.
 */
@file:JvmName("NewsPageDataKt")

package se.sr.repo.models.news

import se.sr.repo.api.models.v3.NewsCollectionEntity
import se.sr.repo.api.models.v3.NewsCollectionsEntity

internal fun NewsCollectionsEntity.toNewsTabsInfoData(): NewsTabsInfoData {
    return NewsTabsInfoData(
        list = this.items.map { it.toNewsPageInfoModel() },
    )
}

internal fun NewsCollectionEntity.toNewsPageInfoModel(): NewsPageInfoModel {
    return NewsPageInfoModel(
        title = this.title,
        news = NewsTabModel(
            id = this.url.toTabId(),
            type = this.type,
        ),
    )
}

// The tab id is the last path segment of the collection URL.
private fun String.toTabId(): String? {
    // A URL with a trailing slash gives an empty id. split always returns at least one part, so
    // this is never null.
    return this.split("/").lastOrNull()
}
