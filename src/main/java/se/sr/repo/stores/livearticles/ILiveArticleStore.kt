/*
 * Module contract exposing live articles as a stream of whole article lists.
 */
package se.sr.repo.stores.livearticles

import io.reactivex.rxjava3.core.Flowable

import se.sr.android.di.IModule
import se.sr.repo.models.news.LiveArticle

interface ILiveArticleStore : IModule {
    fun getArticleStream(): Flowable<List<LiveArticle>>
}
