/*
 * Loads the articles related to the given article id, returning the repository's Resource list
 * unchanged.
 */
package se.sr.android.usecases.news

import se.sr.domain.models.article.Article
import se.sr.android.repository.NewsRepository
import se.sr.android.util.Resource

class GetRelatedArticlesUseCase(
    private val newsRepository: NewsRepository
) {
    suspend operator fun invoke(articleId: Int): Resource<List<Article>> = newsRepository.getRelatedNewsArticles(articleId)
}
