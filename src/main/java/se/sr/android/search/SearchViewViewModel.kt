/*
 * Backs a search view. On creation it loads genres and program categories into read-only state
 * flows for the view, and it keeps the saved P4 channel id current. User input arrives through
 * onAction, which maps each SearchViewAction to a handler that builds a Navigation.FragmentRequest
 * and sends it through Messaging. Only program-category clicks are also reported to
 * SearchViewTracker. Screen-open tracking does not happen automatically; the view has to call
 * trackSearchViewOpened.
 */
package se.sr.android.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.news.LatestNewsEpisodesFragment
import se.sr.android.news.NewsInOtherLanguagesFragment
import se.sr.android.news.page.NewsPageFragment
import se.sr.android.programs.ProgramsFragment
import se.sr.android.programs.bychannel.ProgramsByChannelFragment
import se.sr.android.web.news.LocalFragment
import se.sr.android.web.news.SportFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.models.article.Genre
import se.sr.domain.models.program.ProgramCategory
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.channel.GetSavedP4ChannelUseCase
import se.sr.domain.usecases.news.GetGenreListUseCase
import se.sr.domain.usecases.program.GetProgramCategoriesUseCase
import se.sr.domain.util.isSuccessOrNull

class SearchViewViewModel(
    private val getSavedP4ChannelUseCase: GetSavedP4ChannelUseCase,
    followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase,
    private val getGenreListUseCase: GetGenreListUseCase,
    private val searchViewTracker: SearchViewTracker,
    private val getProgramCategoriesUseCase: GetProgramCategoriesUseCase,
) : ViewModel() {

    /**
     * Starts empty and is replaced as a whole once the genre load succeeds. A failed load leaves
     * it empty, and nothing here retries.
     */
    private val _genreList = MutableStateFlow<List<Genre>>(listOf())
    val genreList: StateFlow<List<Genre>> = _genreList.asStateFlow()

    /**
     * Holds -1 until a saved P4 channel is found, then the id of the most recently read channel.
     */
    private val _localChannelId = MutableStateFlow(-1)

    /**
     * Same rule as the genre list: it stays empty until the category load succeeds.
     */
    private val _programCategories = MutableStateFlow<List<ProgramCategory>>(listOf())
    val programCategories: StateFlow<List<ProgramCategory>> = _programCategories.asStateFlow()

    init {
        // The three loads run as separate coroutines on the IO dispatcher, so they finish in no
        // fixed order. Each writes only its own flow, and all of them are cancelled with
        // viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            // When isSuccessOrNull yields null, the let block is skipped and the previous value
            // stays.
            getGenreListUseCase().isSuccessOrNull()?.let {
                _genreList.value = it
            }
        }

        // Re-read the saved P4 channel every time it changes
        viewModelScope.launch(Dispatchers.IO) {
            // The emitted value is ignored and serves only as a trigger. A null from
            // getSavedP4ChannelUseCase keeps the last id rather than resetting it to -1.
            followCurrentSavedP4ChannelUseCase().collect {
                getSavedP4ChannelUseCase()?.let {
                    _localChannelId.value = it.id
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            getProgramCategoriesUseCase().isSuccessOrNull()?.let {
                _programCategories.value = it
            }
        }
    }

    /**
     * Hands each view action to exactly one private handler, and every handler ends by sending a
     * navigation message. Adding an action means adding a branch here and a handler below.
     */
    fun onAction(viewAction: SearchViewAction) {
        when (viewAction) {
            SearchViewAction.Search -> onSearchClicked()
            SearchViewAction.LatestNews -> onLatestNewsClicked()
            SearchViewAction.NewsInOtherLanguages -> onNewsInOtherLanguagesClicked()
            SearchViewAction.LocalNews -> onLocalNewsClicked()
            is SearchViewAction.GenreItem -> onGenreItemClicked(viewAction.genre)
            is SearchViewAction.ProgramCategoryItem -> onProgramCategoryClicked(viewAction.programCategory)
            SearchViewAction.AO -> onAOClicked()
            SearchViewAction.AfterChannel -> onAfterChannelClicked()
            SearchViewAction.FromArchive -> onFromArchiveClicked()
        }
    }

    /**
     * Results open without the transition animation, unlike the other destinations here.
     */
    private fun onSearchClicked() {
        // The creator is a lambda, so SearchResultsFragment is built only when the receiver of the
        // request invokes it, not at send time.
        val navigationMessage = Navigation.FragmentRequest(
            creator = { SearchResultsFragment() },
            shouldAnimate = false,
        )
        Messaging.send(navigationMessage)
    }

    /**
     * Latest news, other-language news and local news follow the same pattern, each with animation
     * turned on.
     */
    private fun onLatestNewsClicked() {
        val navigationMessage = Navigation.FragmentRequest(
            creator = { LatestNewsEpisodesFragment() },
            shouldAnimate = true,
        )
        Messaging.send(navigationMessage)
    }

    private fun onNewsInOtherLanguagesClicked() {
        val navigationMessage = Navigation.FragmentRequest(
            creator = { NewsInOtherLanguagesFragment() },
            shouldAnimate = true,
        )
        Messaging.send(navigationMessage)
    }

    private fun onLocalNewsClicked() {
        val navigationMessage = Navigation.FragmentRequest(
            creator = { LocalFragment() },
            shouldAnimate = true,
        )
        Messaging.send(navigationMessage)
    }

    private fun onGenreItemClicked(genre: Genre) {
        // This is an exact, case-sensitive match. A genre typed "sports" opens SportFragment with
        // no arguments, while "Sports" or any other type falls through to the generic news page.
        val navigationMessage = if (genre.type == "sports") {
            Navigation.FragmentRequest(
                creator = { SportFragment() },
                shouldAnimate = true,
            )
        } else {
            // The genre's id, type and title are copied into an ArticleCollectionGenre inside the
            // creator, using the genre captured when the action was handled.
            Navigation.FragmentRequest(
                creator = {
                    NewsPageFragment.newInstance(
                        ArticleCollectionGenre(
                            id = genre.id,
                            type = genre.type,
                            title = genre.title,
                        ),
                    )
                },
                shouldAnimate = true,
            )
        }
        Messaging.send(navigationMessage)
    }

    private fun onProgramCategoryClicked(programCategory: ProgramCategory) {
        // Tracking is sent before navigating and uses the category name, not its id. Among the
        // handlers here, only this one reports an analytics event.
        searchViewTracker.trackCategoryClicked(programCategory.name)
        // No shouldAnimate is passed here or in the other program destinations, so they rely on
        // the request's default.
        val navigationMessage = Navigation.FragmentRequest(
            creator = {
                ProgramsFragment.newInstance(
                    ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory(
                        title = programCategory.name,
                        categoryId = programCategory.id,
                    ),
                )
            },
        )
        Messaging.send(navigationMessage)
    }

    /**
     * The same ProgramsFragment serves categories, this full list and archived programs; the
     * ProgramsListIdentifier subtype selects which.
     */
    private fun onAOClicked() {
        val navigationMessage = Navigation.FragmentRequest(
            creator = {
                ProgramsFragment.newInstance(
                    ProgramsFragment.ProgramsListIdentifier.AllPrograms("A-Ö"),
                )
            },
        )
        Messaging.send(navigationMessage)
    }

    private fun onAfterChannelClicked() {
        // Unlike the other program destinations, this one uses its own fragment with no arguments.
        val navigationMessage = Navigation.FragmentRequest(
            creator = { ProgramsByChannelFragment() },
        )
        Messaging.send(navigationMessage)
    }

    private fun onFromArchiveClicked() {
        val navigationMessage = Navigation.FragmentRequest(
            creator = {
                ProgramsFragment.newInstance(
                    ProgramsFragment.ProgramsListIdentifier.ArchivedPrograms("Arkiverade program"),
                )
            },
        )
        Messaging.send(navigationMessage)
    }

    /**
     * Not called from init, so the view decides when a screen view is counted. Each call sends
     * exactly one screen-show event.
     */
    fun trackSearchViewOpened() {
        searchViewTracker.trackSearchViewOpened()
    }
}
