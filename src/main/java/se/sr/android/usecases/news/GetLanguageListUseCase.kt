/*
 * Loads the language list, which the repository returns as Genre items, passing its Resource
 * through.
 */
package se.sr.android.usecases.news

import se.sr.android.models.article.Genre
import se.sr.android.repository.NewsRepository
import se.sr.android.util.Resource

class GetLanguageListUseCase(
    private val newsRepository: NewsRepository
) {
    suspend operator fun invoke(): Resource<List<Genre>> = newsRepository.getLanguageList()
}
