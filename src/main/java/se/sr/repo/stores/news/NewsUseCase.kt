/*
 * Turns requests for news pages into NewsRepository calls and maps successful results into page
 * models. A RequestParams subtype selects one of three lookups: curated by string id, local by
 * integer id, or by type. Each forwards its maxAge unchanged, with a default of
 * STANDARD_NEWS_MAX_AGE. getListOfPages fetches all collections for an optional local channel and
 * converts them into tab info. Only success values pass through the mapping functions, via
 * mapFromSuccess.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.core.Single
import se.sr.android.Outcome
import se.sr.android.mapFromSuccess
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity
import se.sr.repo.models.news.NewsTabsInfoData
import se.sr.repo.models.news.SingleNewsPageData
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.models.news.toNewsTabsInfoData

class NewsUseCase(private val newsRepository: NewsRepository) {

    /**
     * Because the class is sealed, the when in getNewsPageData needs no else branch, and adding a
     * subtype forces a new branch there.
     */
    sealed class RequestParams(open val maxAge: Long) {

        data class Curated(val id: String, override val maxAge: Long = STANDARD_NEWS_MAX_AGE) :
            RequestParams(maxAge)

        data class Other(val type: String, override val maxAge: Long = STANDARD_NEWS_MAX_AGE) :
            RequestParams(maxAge)

        data class Local(val id: Int, override val maxAge: Long = STANDARD_NEWS_MAX_AGE) :
            RequestParams(maxAge)
    }

    /**
     * localChannelId is passed to the repository as is, including null.
     */
    data class CollectionsRequestParams(
        val localChannelId: Int?,
        val maxAge: Long = STANDARD_NEWS_MAX_AGE
    )

    fun getListOfPages(params: CollectionsRequestParams): Single<Outcome<NewsTabsInfoData>> =
        newsRepository.getAllNewsCollections(
            NewsRepository.RepositoryParams.NewsCollectionsParams(
                params.maxAge,
                params.localChannelId
            )
        ).mapFromSuccess { toNewsTabsInfoData(it) }

    /**
     * Only the Curated branch passes its id into the page data; Local and Other pages get a null
     * id.
     */
    fun getNewsPageData(params: RequestParams): Single<Outcome<SingleNewsPageData>> = when (params) {
        is RequestParams.Curated -> newsRepository.getCuratedNewsCollectionById(
            NewsRepository.RepositoryParams.NewsArticleParams(
                params.maxAge,
                params.id
            )
        )
            .mapFromSuccess { toNewsPageData(it, params.id) }
        is RequestParams.Local -> newsRepository.getLocalNewsCollectionById(
            NewsRepository.RepositoryParams.NewsArticleByLocalIdParams(
                params.maxAge,
                params.id
            )
        ).mapFromSuccess { toNewsPageData(it) }
        is RequestParams.Other -> newsRepository.getNewsCollectionByType(
            NewsRepository.RepositoryParams.NewsArticleByTypeParams(
                params.maxAge,
                params.type
            )
        ).mapFromSuccess { toNewsPageData(it) }
    }

    /**
     * Items keep their response order, and each is converted with toNewsArticleModel.
     */
    private fun toNewsPageData(
        entity: NewsCollectionResponseEntity,
        id: String? = null
    ): SingleNewsPageData = SingleNewsPageData(
        entity.data.items.map { it.toNewsArticleModel() },
        entity.data.title,
        entity.data.type,
        id
    )

    private fun toNewsTabsInfoData(entity: NewsCollectionsResponseEntity): NewsTabsInfoData =
        entity.data.toNewsTabsInfoData()

    companion object {
        // 1000 * 60L evaluates to the Long 60,000, one minute when read as milliseconds.
        const val STANDARD_NEWS_MAX_AGE = 1000 * 60L
    }
}
