/*
 * Loads a single article by id, returning the repository's Resource without change.
 */
package se.sr.android.usecases.news

import se.sr.domain.models.article.Article
import se.sr.android.repository.NewsRepository
import se.sr.android.util.Resource

class GetArticleUseCase(
    private val newsRepository: NewsRepository
) {
    suspend operator fun invoke(articleId: Int): Resource<Article> = newsRepository.getArticle(articleId)
}
