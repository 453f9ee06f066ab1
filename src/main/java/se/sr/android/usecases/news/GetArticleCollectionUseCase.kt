/*
 * Fetches one article collection, choosing the NewsRepository call by the kind of collection
 * requested. Callers build an ArticleCollectionType, and invoke dispatches on its subtype to a
 * lookup by id or by type name.
 */
package se.sr.android.usecases.news

import se.sr.domain.models.article.ArticleCollection
import se.sr.android.repository.NewsRepository
import se.sr.android.util.Resource

class GetArticleCollectionUseCase(
    private val newsRepository: NewsRepository) {

    /**
     * Curated and Local are looked up by id and carry a type that the dispatch below does not
     * read; Other is looked up by its type string alone.
     */
    sealed class ArticleCollectionType {
        data class Curated(val id: Int, val type: String) : ArticleCollectionType()
        data class Local(val id: Int, val type: String) : ArticleCollectionType()
        data class Other(val type: String) : ArticleCollectionType()
    }

    suspend operator fun invoke(collectionType: ArticleCollectionType): Resource<ArticleCollection> {
        // The when covers every subtype of the sealed class, so adding a subtype fails to compile
        // until a branch is added here.
        return when (collectionType) {
            is ArticleCollectionType.Curated -> newsRepository.getArticlesCuratedCollectionById(collectionType.id)
            is ArticleCollectionType.Local -> newsRepository.getArticlesLocalCollectionById(collectionType.id)
            is ArticleCollectionType.Other -> newsRepository.getArticlesCollectionByType(collectionType.type)
        }
    }
}
