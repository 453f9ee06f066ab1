/*
 * Lists the actions the search screen passes to its view model: fixed shortcuts as singleton
 * objects, plus genre and program category picks that carry the chosen item.
 */
package se.sr.android.search

import se.sr.domain.models.article.Genre
import se.sr.domain.models.program.ProgramCategory

sealed class SearchViewAction {
	data object Search : SearchViewAction()

	data object LocalNews : SearchViewAction()

	data object AfterChannel : SearchViewAction()

	data object LatestNews : SearchViewAction()

	data object AO : SearchViewAction()

	data object FromArchive : SearchViewAction()

	data object NewsInOtherLanguages : SearchViewAction()

	data class GenreItem(val genre: Genre) : SearchViewAction()

	data class ProgramCategoryItem(val programCategory: ProgramCategory) :
		SearchViewAction()
}
