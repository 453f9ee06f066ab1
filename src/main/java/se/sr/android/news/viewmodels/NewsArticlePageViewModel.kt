/*
 * Loads one news article, whose id comes from saved state, and exposes it to the page as LiveData
 * fields. The init block fetches the article on viewModelScope, stores it in a private LiveData,
 * and then builds a carousel of related articles. Every public article field is a map of that
 * private LiveData, so they emit together once the fetch succeeds and never emit if it fails. A
 * separate player-state subscription drives isPlaying, which the play button uses to choose
 * between toggling playback and starting this article; onCleared disposes that subscription.
 */
package se.sr.android.news.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.model.CarouselData
import se.sr.android.event.Event
import se.sr.android.livearticle.models.mapToNewsArticleCardViewDataOrNull
import se.sr.android.news.NewsArticleCollectionFragment
import se.sr.android.news.article.model.ContentDescriptionData
import se.sr.android.news.article.model.NewsArticleAction
import se.sr.android.player.usecases.GetPlayerStateAndContentIdUseCase
import se.sr.android.views.cards.MacroPlayerCardViewData
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.domain.models.ImageSize
import se.sr.domain.models.article.Article
import se.sr.domain.models.article.asSeSrPlayLink
import se.sr.domain.models.sizedImage
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.news.GetArticleUseCase
import se.sr.domain.usecases.news.GetRelatedArticlesUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.util.Resource
import se.sr.player.models.ContentId
import se.sr.repo.mapPlaylist
import se.sr.repo.messages.Play

class NewsArticlePageViewModel(
    private val resources: NewsArticlePageResources,
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    private val getPlayerStateAndContentIdUseCase: GetPlayerStateAndContentIdUseCase,
    savedStateHandle: SavedStateHandle,
    private val getArticleUseCase: GetArticleUseCase,
    private val getRelatedArticlesUseCase: GetRelatedArticlesUseCase,
) : ViewModel() {

    data class TrackingData(
        val articleName: String,
        val programName: String,
    )

    private var relatedNewsLegacy: Disposable? = null

    /**
     * Construction throws IllegalStateException unless the saved state holds an identifier under
     * this key, so the caller must always supply it.
     */
    private val identifier: EpisodeIdentifier.NewsType =
        savedStateHandle.get<EpisodeIdentifier.NewsType>("news_article_clip_identifier")
            ?: error("EpisodeIdentifier can not be null")

    /**
     * Single source for all derived LiveData below; it is set only on a successful fetch in init.
     */
    private val _articleLiveData: MutableLiveData<Article> = MutableLiveData()

    private val _isPlaying: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts as false so that playButtonClicked has a value before the player stream first emits.
     */
    val isPlaying: LiveData<Boolean> = _isPlaying

    private val _viewActionEvents: MutableLiveData<Event<NewsArticleAction>> = MutableLiveData()
    val viewActionEvents: LiveData<Event<NewsArticleAction>> = _viewActionEvents

    private val _episodeExtraMenuPresenter: MutableLiveData<Uri?> = MutableLiveData()
    val episodeExtraMenuPresenter: LiveData<Uri?> = _episodeExtraMenuPresenter

    /**
     * Replaces every "%s" in the template with the publisher; for example, "From %s" with
     * publisher "Ekot" gives "From Ekot".
     */
    val publisher: LiveData<String> =
        _articleLiveData.map { it -> resources.publisher.replace("%s", it.publisher) }
    /**
     * Removes the " %s" placeholder (with its leading space) from the template, then appends a
     * space and the photographer's name.
     */
    val photographer: LiveData<String> =
        _articleLiveData.map { it ->
            val photographerString = resources.photographer.replace(" %s", "")
            "$photographerString ${it.image?.photographer}"
        }
    val title: LiveData<String> = _articleLiveData.map { it -> it.title }

    val hasAudio: LiveData<Boolean> = _articleLiveData.map { it -> it.audio != null }

    /**
     * The first element is null when the article has no audio; otherwise it is the duration
     * formatted from whole milliseconds. The second element is always the program name.
     */
    val durationNameRow: LiveData<Pair<String?, String>> =
        _articleLiveData.map { it ->
            val durationMillis = it.audio?.duration?.inWholeMilliseconds
            val durationString = durationMillis?.let { TimeUtilities.getStringFromDuration(it) }
            durationString to it.programName
        }

    val description: LiveData<String> =
        _articleLiveData.map {
            // A null byline becomes an empty string after trimming. A null or blank description
            // gives only the byline; otherwise the description, a blank line, and the byline
            // follow each other, as in "Text\n\nBy Anna".
            val byline = it.byline?.trim().orEmpty()
            if (it.description.isNullOrBlank()) {
                byline
            } else {
                "${it.description}\n\n$byline"
            }
        }

    val image: LiveData<String?> =
        _articleLiveData.map { it -> it.image?.sizedImage(ImageSize.LARGE)?.url?.toString() }
    /**
     * A null or blank theme becomes an empty string, so observers never receive null.
     */
    val theme: LiveData<String> = _articleLiveData.map { it -> it.theme?.takeIf { s -> s.isNotBlank() }.orEmpty() }
    val tracking: LiveData<TrackingData> =
        _articleLiveData.map { TrackingData(articleName = it.title, programName = it.programName) }
    val contentDescription: LiveData<ContentDescriptionData> =
        _articleLiveData.map { createTemplatedContentDescription(it) }

    val currentEpisodeUri: LiveData<Uri?> = _articleLiveData.map { it -> it.asSeSrPlayLink() }

    val tags: LiveData<MacroPlayerCardViewData.EpisodeCardData?> = _articleLiveData.map { it ->
        MacroPlayerCardViewData.EpisodeCardData.fromArticle(it, null, null)
    }

    private val _relatedCarousel: MutableLiveData<CarouselData> = MutableLiveData()
    val relatedCarousel: LiveData<CarouselData> = _relatedCarousel

    /**
     * Steps run in order: the extra-menu link, then the article, then the suspending related
     * fetch. The carousel therefore appears only after the article fields have emitted. Loading
     * and Initial results leave every value untouched.
     */
    init {
        viewModelScope.launch {
            when (val articleResource = getArticleUseCase(identifier.id)) {
                is Resource.Success -> {
                    val article = articleResource.data
                    _episodeExtraMenuPresenter.value = article.asSeSrPlayLink()
                    _articleLiveData.value = article
                    _relatedCarousel.value = fetchRelatedArticles(article.id)
                }
                is Resource.Error -> {
                    logOnError("Could not fetch article with id: ${identifier.id}, message: ${articleResource.message}")
                }
                is Resource.Loading, is Resource.Initial -> Unit
            }
        }
    }

    /**
     * Subscribes at construction, after the init block in declaration order, and stays active
     * until onCleared.
     */
    private val playStateDisposable = listenToPlayingState()

    /**
     * For a program "P" and a title "T", the text begins "P. T." and is followed by a short date.
     * The text keeps a {DURATION} placeholder, and the audio length is passed separately in whole
     * seconds (for example, 125 for 2:05), or null when the article has no audio.
     */
    private fun createTemplatedContentDescription(article: Article): ContentDescriptionData {
        val baseDescription = "${article.programName}. ${article.title}."
        val dateDescription = DateUtil.toVeryShortLogicString(article.publishDate.time)
        val durationDescription = ". ${resources.accLength} {DURATION}}"

        return ContentDescriptionData(
            textWithPlaceholder = "$baseDescription $dateDescription$durationDescription",
            duration = article.audio?.duration?.inWholeSeconds,
        )
    }

    private suspend fun fetchRelatedArticles(articleId: Int): CarouselData {
        val relatedArticlesResource = getRelatedArticlesUseCase(articleId)

        // Each card receives its index and the full related list, so a card can play that list
        // from its own position. Error, Initial and Loading all produce an empty list, but a
        // carousel with the title and id is still returned.
        val articleCardData = when (relatedArticlesResource) {
            is Resource.Success -> relatedArticlesResource.data.mapIndexed { index, article ->
                article.mapToNewsArticleCardViewDataOrNull(
                    surfaceWidth = resources.surfaceWidth,
                    carouselTitle = resources.relatedCarouselTitle,
                    listToPLay = relatedArticlesResource.data,
                    playlistUseCase = playPlaylistUseCase,
                    index = index,
                )
            }
            is Resource.Error -> {
                logOnError("Could not fetch article with id: ${identifier.id}, message: ${relatedArticlesResource.message}")

                emptyList()
            }
            is Resource.Initial, is Resource.Loading -> emptyList()
        }

        return CarouselData(
            title = resources.relatedCarouselTitle,
            id = articleId,
            dataStream = MutableLiveData(articleCardData),
            showAllClickAction = {
                Messaging.send(Navigation.FragmentRequest { NewsArticleCollectionFragment.newInstance(articleId) })
            },
        )
    }

    /**
     * Emits on the main thread because setting LiveData.value is allowed only there. isPlaying is
     * true only if the content id matches this article, the state is PLAYING and the content is
     * news content; any other content or state sets it to false.
     */
    private fun listenToPlayingState(): Disposable {
        return getPlayerStateAndContentIdUseCase()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    _isPlaying.value = pair.second.id == identifier.id &&
                        pair.first == PlayerState.PLAYING &&
                        pair.second is ContentId.NewsContentId
                },
                { },
            )
    }

    private fun logOnError(msg: String): Consumer<Throwable> {
        return Consumer {
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Does nothing until the article has loaded. Otherwise it builds a one-item playlist titled
     * with the article title, starting at position 0.
     */
    private fun playEpisode() {
        _articleLiveData.value?.run {
            playPlaylistUseCase(
                listOfNotNull(this).mapPlaylist(
                    title = title,
                    startPosition = 0,
                ),
            )
        }
    }

    fun getNavigationDescription(): String = resources.navigationContentDescription

    /**
     * Stops player-state callbacks from writing to this ViewModel after it is cleared.
     */
    override fun onCleared() {
        playStateDisposable.dispose()

        relatedNewsLegacy?.dispose()
    }

    /**
     * If this article is already playing, a Toggle message is sent; otherwise playback of this
     * article starts. isPlaying is initialised to false, so the let block always runs.
     */
    fun playButtonClicked() {
        isPlaying.value?.let { playing ->
            if (playing) {
                Messaging.send(Play.Toggle())
            } else {
                playEpisode()
            }
        }
    }

    fun playButtonLongClicked() {
        // The Event wrapper lets observers handle each long click once, even after re-observing on
        // configuration change.
        _viewActionEvents.value = Event(NewsArticleAction.ShowEpisodeMenu(true))
    }

    companion object {
        private val TAG = NewsArticlePageViewModel::class.java.simpleName
    }
}
