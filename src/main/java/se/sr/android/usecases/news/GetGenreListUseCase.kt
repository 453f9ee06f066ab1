/*
 * Loads the news genre list from NewsRepository, passing its Resource straight through.
 */
package se.sr.android.usecases.news

import se.sr.android.models.article.Genre
import se.sr.android.repository.NewsRepository
import se.sr.android.util.Resource

class GetGenreListUseCase(
    private val newsRepository: NewsRepository
) {
    suspend operator fun invoke(): Resource<List<Genre>> = newsRepository.getGenreList()
}
