package se.sr.repo.stores.news

import se.sr.repo.models.news.NewsTab

/**
 * The request that loads a news tab's page. A forced refresh asks for a cache age of zero, so the
 * page is fetched again. A local tab without a local channel (the P4 picker) has no page: null.
 */
fun NewsTab.asRequestParamsOrNull(forceRefresh: Boolean = false): NewsUseCase.RequestParams? {
    val maxAge = if (forceRefresh) 0L else NewsUseCase.STANDARD_NEWS_MAX_AGE
    return when (this) {
        is NewsTab.LOCAL -> id?.toIntOrNull()?.let { NewsUseCase.RequestParams.Local(it, maxAge) }
        is NewsTab.CURATED -> NewsUseCase.RequestParams.Curated(id, maxAge)
        is NewsTab.OTHER -> NewsUseCase.RequestParams.Other(id, maxAge)
    }
}
