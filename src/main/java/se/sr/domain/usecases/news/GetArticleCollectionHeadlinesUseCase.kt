/*
 * Loads news collection headlines, using the call that includes a local channel when an id is
 * given and the general collections call when it is null.
 */
package se.sr.domain.usecases.news

import se.sr.domain.models.article.ArticleCollectionHeadline
import se.sr.domain.repository.NewsRepository
import se.sr.domain.util.Resource

class GetArticleCollectionHeadlinesUseCase(private val newsRepository: NewsRepository) {
    suspend operator fun invoke(localChannelId: Int?): Resource<List<ArticleCollectionHeadline>> {
        return if (localChannelId != null) {
            newsRepository.getNewsCollectionsWithLocalChannel(localChannelId)
        } else {
            newsRepository.getNewsCollections()
        }
    }
}
