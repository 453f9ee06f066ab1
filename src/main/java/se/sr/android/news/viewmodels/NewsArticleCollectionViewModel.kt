/*
 * Builds the related-article rows for a news article and reports screen views. A caller runs init
 * with an article id, which sets title from the injected resources and then fetches related
 * articles off the main thread. The result is mapped to article rows and published through a state
 * flow that is exposed as LiveData. Title must be set before rows are built, because each row
 * carries it as its list title. onResume sends a screen-show event for the news list.
 */
package se.sr.android.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import se.sr.android.views.lists.ListItemViewData
import se.sr.domain.models.article.Article
import se.sr.domain.usecases.news.GetRelatedArticlesUseCase
import se.sr.domain.util.Resource
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class NewsArticleCollectionViewModel(
    private val eventTracker: EventTracker,
    private val getRelatedArticlesUseCase: GetRelatedArticlesUseCase,
    private val resources: NewsArticleCollectionResources,
) : ViewModel() {

    companion object {
        val TAG: String = NewsArticleCollectionViewModel::class.java.simpleName
    }

    /**
     * Starts empty, so observers see an empty list until the fetch finishes.
     */
    private val _viewData = MutableStateFlow(emptyList<ListItemViewData>())
    val viewData: LiveData<List<ListItemViewData>> = _viewData.asLiveData()

    /**
     * Set by init; reading it before init throws, because it is lateinit.
     */
    lateinit var title: String

    private var articles: List<Article> = emptyList()

    private fun trackScreen() {
        eventTracker.send(
            Events.Screen.Show(
                screenName = EventParameters.ScreenName(value = EventParameters.ScreenName.Type.NewsList),
            ),
        )
    }

    private fun updateViewWithArticleClips(articles: List<Article>) {
        _viewData.value = articles.map {
            ListItemViewData.ArticleViewData(
                article = it,
                listTitle = title,
            )
        }
    }

    fun init(articleId: Int) {
        title = resources.title
        viewModelScope.launch(Dispatchers.IO) {
            // Any result other than Success, including Initial and Loading, counts as no related
            // articles.
            when (val resource = getRelatedArticlesUseCase(articleId)) {
                is Resource.Success -> articles = resource.data
                is Resource.Error, is Resource.Initial, is Resource.Loading -> articles = emptyList()
            }
            // Runs on the dispatcher from Dispatchers.IO; on failure this still publishes an empty list,
            // clearing earlier items.
            updateViewWithArticleClips(articles)
        }
    }

    fun onResume() {
        trackScreen()
    }

    data class NewsArticleCollectionResources(
        val title: String,
    )
}
