/*
 * Declares four search analytics callbacks, each taking the search string.
 */
package se.sr.android.search

interface ISearchGAWrapper {
    fun trackEpisodeItemClick(searchString : String)
    fun trackHistoricSearchItemClick(searchString : String)
    fun trackNotClicked(searchString : String)
    fun trackProgramItemClick(searchString : String)
}
