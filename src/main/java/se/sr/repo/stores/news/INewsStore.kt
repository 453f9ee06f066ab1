/*
 * Contract for loading one legacy news article clip by integer id as a Single.
 */
package se.sr.repo.stores.news

import io.reactivex.rxjava3.core.Single
import se.sr.android.di.IModule
import se.sr.repo.models.news.LegacyNewsArticleClip

interface INewsStore : IModule {
    fun getNewsArticle(id: Int): Single<LegacyNewsArticleClip>
}
