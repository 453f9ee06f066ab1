/*
 * Declares the repository contract for the full live-article list; its params fix a single storage
 * key and carry only the maximum cache age.
 */
package se.sr.repo.stores.livearticles

import se.sr.repo.models.livearticles.LiveArticleModel
import se.sr.repo.repository.base.RepositoryInterface
import se.sr.repo.repository.base.StorageKey

interface LiveArticleRepo: RepositoryInterface<List<LiveArticleModel>, LiveArticleRepo.RepositoryParams> {
    data class RepositoryParams(val maxAge: Long) :
        se.sr.repo.repository.base.RepositoryParams(StorageKey("live_articles_all"), maxAge)
}
