/*
 * Turns an incoming link with an article id into either playback or a visit to the article page.
 * The id must parse as an integer, or the user gets an unavailable dialog at once. Otherwise the
 * article is fetched with the result delivered on the main thread. On success, an
 * external-entrance event may be sent, and then the article either plays as a one-item news
 * playlist or opens as a fragment. Every failure, including one raised by the stream, goes through
 * handleError. All calls share one CompositeDisposable.
 */
package se.sr.android.app.boot

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import se.sr.android.Outcome
import se.sr.android.R
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.news.article.ArticlePageFragment
import se.sr.core.Messaging
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.repo.mapAsNewsPlaylist
import se.sr.repo.models.news.toNewsArticleModel
import se.sr.repo.stores.news.NewsRepository
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class RouteArticleUseCase(
    private val newsRepository: NewsRepository,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val eventTracker: EventTracker,
) {
    private val disposables = CompositeDisposable()

    companion object {
        private val TAG: String = RouteArticleUseCase::class.java.simpleName
        // Passed as the first argument of every article lookup made by invoke.
        private const val NEWS_MAX_AGE: Long = 60000
    }

    fun invoke(id: String, type: String, startPositionSeconds: Long? = null) {
        // An id such as "12a" makes toIntOrNull return null, so the call ends here and sends an
        // error of null, which shows the dialog but records nothing.
        val numberId = id.toIntOrNull() ?: return handleError(null)

        // Each call adds its subscription to the shared container, so a clear in handleError also
        // disposes any other lookup still pending.
        disposables.add(
            newsRepository.getNewsArticleById(
                NewsRepository.RepositoryParams.NewsArticleByIdParams(NEWS_MAX_AGE, numberId)
            ).onMain().subscribe({
                when (it) {
                    is Outcome.Success -> {
                        val newsArticle = it.result.data.toNewsArticleModel()
                        val newsArticleIdentifier = newsArticle.asIdentifier()
                        // The type is matched exactly, so "https article" sends a UniversalLink
                        // event and "clip" sends a DeepLink event. Any other type sends no event
                        // but is still routed below.
                        if (type == "https article") {
                            val trackData = Pair(
                                EventParameters.ExternalEntranceType(
                                    value = EventParameters.ExternalEntranceType.Type.UniversalLink
                                ),
                                EventParameters.ExternalEntranceName(
                                    value = EventParameters.ExternalEntranceName.Type.UniversalLink
                                )
                            )
                            eventTracker.send(Events.ExternalEntrance(trackData.first, trackData.second))
                        } else if (type == "clip") {
                            val trackData = Pair(
                                EventParameters.ExternalEntranceType(
                                    value = EventParameters.ExternalEntranceType.Type.DeepLink
                                ),
                                EventParameters.ExternalEntranceName(
                                    value = EventParameters.ExternalEntranceName.Type.DeepLink
                                )
                            )
                            eventTracker.send(Events.ExternalEntrance(trackData.first, trackData.second))
                        }
                        // A start position, even 0, makes the article play instead of opening. The
                        // offset goes to the use case, and the playlist's own start position is
                        // left null.
                        if (startPositionSeconds != null) {
                            // A null title becomes an empty playlist name.
                            playPlaylistUseCase(listOf(newsArticle).mapAsNewsPlaylist(newsArticle.title.orEmpty(), startPosition = null), startPositionSeconds)
                        } else {
                            // The fragment is passed as a factory lambda, so it is built only when
                            // the navigation message is handled.
                            Messaging.send(
                                Navigation.FragmentRequest({ ArticlePageFragment.newInstance(newsArticleIdentifier) }, false)
                            )
                        }
                    }
                    is Outcome.Error -> handleError(it.error)
                }
            }, {
                // Errors thrown by the stream itself reach the same handler, and because they are
                // non-null they are also recorded in Crashlytics.
                handleError(it)
            })
        )
    }

    private fun handleError(error: Throwable?) {
        // The shared disposables are cleared on every error path, including the invalid id case,
        // and stay open for later links. The dialog is sent after this turn of the main thread:
        // MainTabActivity listens for dialogs from onResume.
        disposables.clear()

        AndroidSchedulers.mainThread().scheduleDirect { Messaging.send(UserDialog.InfoDialog(R.string.dialog_info_title_news_article_unavailable)) }

        // Only a real throwable is recorded, so the invalid-id path shows the dialog without a
        // crash report.
        error?.let {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }
}
