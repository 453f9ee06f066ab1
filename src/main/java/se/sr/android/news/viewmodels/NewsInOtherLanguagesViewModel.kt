/*
 * Loads the language genres once, when the view model is created, and exposes them as a state flow
 * of title and click-action pairs. A successful result is mapped so that each entry's action sends
 * a navigation request for that language's news page. Error, initial and loading states are
 * forwarded without list data.
 */
package se.sr.android.news.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.android.news.page.NewsPageFragment
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.domain.models.article.ArticleCollectionGenre
import se.sr.domain.models.article.Genre
import se.sr.domain.usecases.news.GetLanguageListUseCase
import se.sr.domain.util.Resource

class NewsInOtherLanguagesViewModel(
    getLanguageListUseCase: GetLanguageListUseCase,
) : ViewModel() {

    /**
     * Holds Initial until the single load in init emits a result; observers read it through the
     * read-only languageList.
     */
    private val _languageList = MutableStateFlow<Resource<List<Pair<String, () -> Unit>>>>(Resource.Initial())
    val languageList = _languageList.asStateFlow()

    init {
        viewModelScope.launch {
            // The use case is called once per view model instance, and an Error result carries
            // over only its message.
            when (val languageListResource = getLanguageListUseCase()) {
                is Resource.Error -> _languageList.emit(Resource.Error(languageListResource.message))
                is Resource.Initial -> _languageList.emit(Resource.Initial())
                is Resource.Loading -> _languageList.emit(Resource.Loading())
                is Resource.Success -> _languageList.emit(Resource.Success(createObjects(languageListResource.data)))
            }
        }
    }

    // Pairs each language title with an action that opens its news page
    private fun createObjects(languages: List<Genre>): List<Pair<String, () -> Unit>> {
        return languages.map { language ->
            val onClick: () -> Unit = {
                Messaging.send(
                    Navigation.FragmentRequest(
                        {
                            // This lambda builds the fragment, so no fragment is created while the
                            // list is being mapped.
                            NewsPageFragment.newInstance(
                                ArticleCollectionGenre(
                                    language.id,
                                    language.title,
                                    language.type
                                )
                            )
                        },
                        true
                    )
                )
            }
            // The title is the only label given to the UI, so duplicate titles appear as separate
            // entries that look the same.
            Pair(language.title, onClick)
        }
    }
}
