/*
 * Loads one article collection, choosing the repository call from the kind of collection
 * requested.
 */
package se.sr.domain.usecases.news

import se.sr.domain.models.article.ArticleCollection
import se.sr.domain.repository.NewsRepository
import se.sr.domain.util.Resource

class GetArticleCollectionUseCase(
    private val newsRepository: NewsRepository
) {
    suspend operator fun invoke(collectionType: ArticleCollectionType): Resource<ArticleCollection> {
        // Curated and Local collections are looked up by numeric id through separate calls, while
        // Other is fetched by its type string alone.
        return when (collectionType) {
            is ArticleCollectionType.Curated -> newsRepository.getArticlesCuratedCollectionById(collectionType.id)
            is ArticleCollectionType.Local -> newsRepository.getArticlesLocalCollectionById(collectionType.id)
            is ArticleCollectionType.Other -> newsRepository.getArticlesCollectionByType(collectionType.type)
        }
    }
    /**
     * Because the class is sealed, the when above must cover every subtype, and adding one
     * requires a new branch.
     */
    sealed class ArticleCollectionType {
        data class Curated(val id: Int, val type: String) : ArticleCollectionType()
        data class Local(val id: Int, val type: String) : ArticleCollectionType()
        data class Other(val type: String) : ArticleCollectionType()
    }
}
