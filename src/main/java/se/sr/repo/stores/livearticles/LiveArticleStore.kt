/*
 * Polls the API for live articles every 65 seconds while the app is in the foreground and
 * republishes each changed list. onRequired registers with ForegroundMonitor and starts polling.
 * inBackground stops polling and inForeground restarts it, while timerStarted prevents a second
 * poll loop.
 */
package se.sr.repo.stores.livearticles

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import se.sr.core.Module
import se.sr.core.Modules
import se.sr.repo.api.Api
import se.sr.repo.api.ApiModule
import se.sr.repo.models.news.LiveArticle
import se.sr.repo.utils.ForegroundMonitor

internal class LiveArticleStore : Module(),
    ILiveArticleStore,
    ForegroundMonitor.Listener {

    /**
     * Starts with an empty list, so a subscriber gets a list before the first fetch completes.
     */
    private val articles = BehaviorSubject.createDefault(emptyList<LiveArticle>())

    private val api: Api = Modules.require<ApiModule>().api

    private var timerStarted = false

    private var intervalDisposable: Disposable? = null

    private fun initArticleFetching() {
        // Last emitted list, used to skip pushing unchanged results
        var lastItem: List<LiveArticle>? = null
        timerStarted = true

        // The initial delay is 0, so the first fetch runs at once and then once every
        // UPDATE_INTERVAL seconds.
        intervalDisposable = Flowable.interval(
            0,
            UPDATE_INTERVAL,
            TimeUnit.SECONDS
        )
            .flatMap {
                // A fetch that errors or takes over 1.5 s yields an empty list, so the polling
                // keeps running.
                api.getLiveArticles()
                    .subscribeOn(Schedulers.io())
                    .toFlowable()
                    .timeout(1500, TimeUnit.MILLISECONDS)
                    .onErrorReturnItem(emptyList())
            }
            .observeOn(Schedulers.io())
            .subscribe(
                { list ->
                    if (lastItem != list) articles.onNext(list)
                    // lastItem is local to this call, so after a restart the first result is
                    // pushed even if it is unchanged.
                    lastItem = list
                },
                { error -> if (articles.hasObservers()) articles.onError(error) }
            )
    }

    /**
     * LATEST keeps only the newest list for slow consumers; hide stops callers from reaching the
     * subject.
     */
    override fun getArticleStream(): Flowable<List<LiveArticle>> =
        articles.toFlowable(BackpressureStrategy.LATEST).hide()

    override fun inBackground() {
        intervalDisposable?.dispose()
        timerStarted = false
    }

    override fun inForeground() {
        if (!timerStarted) initArticleFetching()
    }

    override fun onRequired() {
        ForegroundMonitor.addListener(listener = this)
        if (!timerStarted) initArticleFetching()
    }

    companion object {
        private const val UPDATE_INTERVAL = 65L
    }
}
