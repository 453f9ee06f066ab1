/*
 * Loads an article collection for a news page and exposes it as list items, along with a signal
 * that stops the pull-to-refresh animation. The collection config comes from the saved state. A
 * local config with id -1 instead follows the saved P4 channel: it reloads when that channel
 * changes, or shows a select-local-news item when no channel is chosen. Every load passes through
 * refreshFromConfig into refreshArticles, which runs in viewModelScope. There each article becomes
 * an item whose clicks either open the article page or play the whole collection as a playlist.
 */
package se.sr.android.news.viewmodels

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.news.page.items.NewsArticleItemViewModel
import se.sr.android.news.page.items.NewsArticleListItem
import se.sr.android.news.page.items.SelectNewsItemViewModel
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.Article
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase
import se.sr.domain.usecases.news.GetArticleCollectionUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.util.Resource
import se.sr.repo.mapPlaylist

@StabilityInferred(parameters = 0)
class NewsPageViewModel(
    private val playPlaylistUseCase: PlayPlaylistUseCase,
    savedStateHandle: SavedStateHandle,
    followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
    getSavedP4ChannelUseCase: GetSavedP4ChannelUseCase,
    private val getArticleCollectionUseCase: GetArticleCollectionUseCase,
) : ViewModel() {

    /**
     * Holds either the mapped article items or the single select-local-news item, whichever was
     * set last.
     */
    private val _newsList = MutableLiveData<List<NewsArticleListItem>>()
    val newsList: LiveData<List<NewsArticleListItem>> = _newsList

    /**
     * Set to StopRefreshAnimation after every load attempt, whatever its outcome.
     */
    private val _stopRefreshAnimation = MutableLiveData<NewsPageAction>()
    val stopRefreshAnimation: LiveData<NewsPageAction> = _stopRefreshAnimation
    private var shouldTrack80PercentScroll = true
    val title: MutableStateFlow<String>

    /**
     * A var because following the P4 channel and refreshFromConfig(newId) replace it with modified
     * copies; later loads read the current value.
     */
    private var articleCollectionGenre: ArticleCollectionGenre
    private val _title: MutableStateFlow<String>

    init {
        // If the key is missing, error throws IllegalStateException, so the view model cannot be
        // created without a config.
        articleCollectionGenre = savedStateHandle.get<ArticleCollectionGenre>(
            "news_page_config"
        ) ?: error("ArticleCollectionGenre cannot be null")
        _title = MutableStateFlow(articleCollectionGenre.title)
        this.title = _title
        // Only a local config with id -1 takes the channel-following path; every other config
        // loads once right away.
        if (articleCollectionGenre.type == "local" && articleCollectionGenre.id == -1) {
            viewModelScope.launch {
                // On each emission, if a saved channel exists, the config is copied with that
                // channel's values, the title is updated and the list reloads. A further reload
                // with the emitted id happens only when that id differs from the config's id after
                // the copy. A null emission shows the selection item instead.
                followCurrentSavedP4ChannelUseCase().collect { selectedP4Channel ->
                    getSavedP4ChannelUseCase()?.let { channel ->
                        articleCollectionGenre = articleCollectionGenre.copy(channel.id, channel.name)
                        _title.emit(channel.name)
                        refreshFromConfig()
                    }
                    selectedP4Channel?.let {
                        // Only do a refresh if the id has changed
                        if (articleCollectionGenre.id != selectedP4Channel) {
                            refreshFromConfig(it)
                        }
                    } ?: run { showSelectLocalNews() }
                }
            }
        } else {
            refreshFromConfig()
        }
    }

    internal fun refreshFromConfig(newId: Int) {
        "Refreshing Data with new id: ${articleCollectionGenre.title}"
        // Passes newId as the first copy argument, then reloads using the updated config.
        articleCollectionGenre = articleCollectionGenre.copy(newId)
        refreshFromConfig()
    }

    fun refreshFromConfig() {
        "Refreshing Data: ${articleCollectionGenre.title}"
        refreshArticles(articleCollectionGenre)
    }

    private fun onContentContainerClicked(articleId: Int, genreType: String) {
        // The fragment is built lazily inside the request, with the config's type carried as the
        // collection type.
        Messaging.send(
            Navigation.FragmentRequest {
                ArticlePageFragment.newInstance(
                    EpisodeIdentifier.NewsType.NewsArticleClipType(
                        id = articleId,
                        collectionType = genreType
                    )
                )
            }
        )
    }

    private fun onMainImageContainerClicked(selectedIndex: Int, playlistTitle: String, articles: List<Article>, articleCollectionId: String?) {
        // Plays every article of the collection as one playlist starting at selectedIndex, so
        // tapping the third item starts playback at index 2.
        playPlaylistUseCase(
            articles.mapPlaylist(title = playlistTitle, selectedIndex)
        )
    }

    private fun refreshArticles(config: ArticleCollectionGenre) {
        viewModelScope.launch {
            val articleCollectionType = config.toArticleCollectionType()
            // Only Success changes the list; Error, Initial and Loading just log and leave the
            // previous items shown.
            when (val articleCollectionResource = getArticleCollectionUseCase(articleCollectionType)) {
                is Resource.Success -> {
                    val articleCollection = articleCollectionResource.data
                    // Each handler captures its own index and the full item list, so a click still
                    // plays the collection that was loaded when the items were built, even after a
                    // later reload.
                    _newsList.value = articleCollection.items.mapIndexed { index, article ->
                        NewsArticleItemViewModel(
                            article = article,
                            onContentContainerClicked = {
                                onContentContainerClicked(
                                    articleId = article.id,
                                    genreType = config.type
                                )
                            },
                            onMainImageContainerClicked = {
                                onMainImageContainerClicked(
                                    selectedIndex = index,
                                    playlistTitle = config.title,
                                    articles = articleCollection.items,
                                    articleCollectionId = articleCollection.id
                                )
                            },
                        )
                    }
                }
                is Resource.Error -> Log.e(TAG, "Could not fetch Article collection: ${articleCollectionResource.message}")
                is Resource.Initial, is Resource.Loading ->
                    Log.w(TAG, "Wrong response state")
            }
            // Runs after every branch of the when, so the spinner stops on failure too.
            stopRefreshAnimation()
        }
    }

    internal fun showSelectLocalNews() {
        val viewModels = listOf(
            SelectNewsItemViewModel()
        )
        // Replaces any loaded articles with just the one selection item.
        _newsList.value = viewModels
    }

    private fun stopRefreshAnimation() {
        _stopRefreshAnimation.value = NewsPageAction.StopRefreshAnimation
    }

    /**
     * "curated" and "local" carry the id and type. Any other type string maps to Other with the
     * type alone.
     */
    private fun ArticleCollectionGenre.toArticleCollectionType(): GetArticleCollectionUseCase.ArticleCollectionType =
        when (type) {
            "curated" ->
                GetArticleCollectionUseCase.ArticleCollectionType.Curated(id = id, type = type)
            "local" ->
                GetArticleCollectionUseCase.ArticleCollectionType.Local(id = id, type = type)
            else -> GetArticleCollectionUseCase.ArticleCollectionType.Other(type)
        }

    /**
     * With 10 items the threshold is 8.0, so position 9 clears the flag and position 8 does not.
     * The flag is never set back to true in this class, and nothing happens while the list is
     * still null.
     */
    fun onScrolled(lastVisibleItemPosition: Int) {
        newsList.value?.let { items ->
            val totalItems = items.size
            if (lastVisibleItemPosition > totalItems * EIGHTY_PERCENT && shouldTrack80PercentScroll) {
                shouldTrack80PercentScroll = false
            }
        }
    }

    companion object {
        private const val EIGHTY_PERCENT = 0.8
        private val TAG = NewsPageViewModel::class.java.simpleName
    }
}
