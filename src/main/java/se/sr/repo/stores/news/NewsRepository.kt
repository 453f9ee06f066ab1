package se.sr.repo.stores.news

import io.reactivex.rxjava3.core.Single as C_2
import se.sr.android.Outcome
import se.sr.android.di.IModule
import se.sr.repo.api.models.v3.NewsArticleResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionResponseEntity
import se.sr.repo.api.models.v3.NewsCollectionsResponseEntity

interface NewsRepository : IModule {

    fun getAllNewsCollections(params: RepositoryParams.NewsCollectionsParams): C_2<Outcome<NewsCollectionsResponseEntity>>

    fun getAllCuratedNewsCollections(params: RepositoryParams.CuratedNewsCollectionsParams): C_2<Outcome<NewsCollectionsResponseEntity>>

    fun getCuratedNewsCollectionById(params: RepositoryParams.NewsArticleParams): C_2<Outcome<NewsCollectionResponseEntity>>

    fun getNewsCollectionByType(params: RepositoryParams.NewsArticleByTypeParams): C_2<Outcome<NewsCollectionResponseEntity>>

    fun getNewsArticleById(params: RepositoryParams.NewsArticleByIdParams): C_2<Outcome<NewsArticleResponseEntity>>

    fun getLocalNewsCollectionById(params: RepositoryParams.NewsArticleByLocalIdParams): C_2<Outcome<NewsCollectionResponseEntity>>

    /**
     * Each request type carries maxAge, which subclasses override through the constructor so every
     * params value exposes it.
     */
    sealed class RepositoryParams(open val maxAge: Long) {
        // localChannelId is nullable, so the collections request can be made without a local
        // channel.
        data class NewsCollectionsParams(override val maxAge: Long, val localChannelId: Int?) : RepositoryParams(maxAge)
        data class CuratedNewsCollectionsParams(override val maxAge: Long) : RepositoryParams(maxAge)
        // Collection ids are strings here, while article and local ids are Int.
        data class NewsArticleParams(override val maxAge: Long, val id: String) : RepositoryParams(maxAge)
        data class NewsArticleByTypeParams(override val maxAge: Long, val type: String) : RepositoryParams(maxAge)
        data class NewsArticleByIdParams(override val maxAge: Long, val id: Int) : RepositoryParams(maxAge)
        // Same shape as NewsArticleByIdParams, but a distinct type selects the local collection
        // lookup.
        data class NewsArticleByLocalIdParams(override val maxAge: Long, val id: Int) : RepositoryParams(maxAge)
    }
}
