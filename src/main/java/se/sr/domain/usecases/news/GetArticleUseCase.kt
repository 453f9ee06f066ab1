/*
 * Fetches one article by id from the news repository, returned as a Resource.
 */
package se.sr.domain.usecases.news

import se.sr.domain.models.article.Article
import se.sr.domain.repository.NewsRepository
import se.sr.domain.util.Resource

class GetArticleUseCase(private val newsRepository: NewsRepository) {

    suspend operator fun invoke(articleId: Int): Resource<Article> {
        return newsRepository.getArticle(articleId)
    }

}
