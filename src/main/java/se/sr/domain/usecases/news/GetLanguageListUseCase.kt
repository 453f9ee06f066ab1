/*
 * Fetches the language list from the news repository, typed as a list of Genre values.
 */
package se.sr.domain.usecases.news

import se.sr.domain.models.article.Genre
import se.sr.domain.repository.NewsRepository
import se.sr.domain.util.Resource

class GetLanguageListUseCase(private val newsRepository: NewsRepository) {

    suspend operator fun invoke(): Resource<List<Genre>> {
        return newsRepository.getLanguageList()
    }
}
