package se.sr.android.repository

import kotlinx.coroutines.flow.StateFlow

import se.sr.android.models.start.StartPageTopTab

/**
 * The selected start page is one of the StartPageTopTab values; getAvailableStartPages lists the
 * options a user may pick.
 */
interface StartRepository {
    /**
     * Fetch what option that is selected for start page
     *
     * @return option that is selected
     */
    fun getSelectedStartPage(): StartPageTopTab

    /**
     * Set option that start page should have
     *
     * @param startPage start page option
     */
    fun setSelectedStartPage(startPage: StartPageTopTab)

    /**
     * Returns a flow with the current startpage set
     */
    fun getCurrentSelectedStartPage(): StateFlow<StartPageTopTab>

    /**
     * Get all possible option to be set as start page
     */
    fun getAvailableStartPages(): List<StartPageTopTab>
}
