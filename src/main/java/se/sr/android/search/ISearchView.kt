package se.sr.android.search

import se.sr.android.episodes.IEpisodeMenuActionView
import se.sr.android.views.lists.ListItemViewData
import se.sr.repo.models.programs.IProgram

/**
 * setData scrolls to the top by default; pass false to keep the scroll position.
 */
interface ISearchView : IEpisodeMenuActionView {

    /**
     * Show progress view in screen center.
     */
    fun showLoadingView()

    /**
     * Show view on pagination, loading more search results.
     */
    fun showPaginationLoading(message: String)

    /**
     * Set list data from search term
     *
     * @param data
     */
    fun setData(data: List<ListItemViewData>, scrollToTop: Boolean = true)

    /**
     * Add data from next page, while scrolling down
     *
     * @param data
     */
    fun addDataFromPagination(data: List<ListItemViewData>)

    /**
     * Remove data
     *
     * @param data
     */
    fun removeData(data: List<ListItemViewData>)

    /**
     * When no result from search
     */
    fun showNoResultsView()

    /**
     * Add search term to UI
     *
     * @param searchString
     */
    fun setSearchString(searchString: String)

    /**
     * Hide the keyboard.
     */
    fun hideKeyboard()

    /**
     * Open program page from click event
     *
     * @param program
     */
    fun showProgramPage(program: IProgram)
}
