/*
 * Fetches the list of news genres from the news repository, returned as a Resource.
 */
package se.sr.domain.usecases.news

import se.sr.domain.models.article.Genre
import se.sr.domain.repository.NewsRepository
import se.sr.domain.util.Resource

class GetGenreListUseCase(private val newsRepository: NewsRepository) {

    suspend operator fun invoke(): Resource<List<Genre>> {
        return newsRepository.getGenreList()
    }

}
