/*
 * Loads article collection headlines, asking NewsRepository for the local-channel variant only
 * when a channel id is given.
 */
package se.sr.android.usecases.news

import se.sr.android.models.article.ArticleCollectionHeadline
import se.sr.android.repository.NewsRepository
import se.sr.android.util.Resource

class GetArticleCollectionHeadlinesUseCase(
    private val newsRepository: NewsRepository) {

    suspend operator fun invoke(localChannelId: Int?): Resource<List<ArticleCollectionHeadline>> {
        // A null id skips the let and falls back to getNewsCollections; for example, null gives
        // the general collections and 5 asks for those with local channel 5.
        return localChannelId?.let {
            newsRepository.getNewsCollectionsWithLocalChannel(it)
        } ?: newsRepository.getNewsCollections()
    }
}
