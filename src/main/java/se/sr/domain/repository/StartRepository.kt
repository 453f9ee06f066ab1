/*
 * Declares how start page tabs are listed, and how the chosen tab is stored, read once, or
 * followed as a StateFlow.
 */
package se.sr.domain.repository

import kotlinx.coroutines.flow.StateFlow
import se.sr.domain.models.start.StartPageTopTab

interface StartRepository {
    fun getAvailableStartPages(): List<StartPageTopTab>
    fun setSelectedStartPage(startPage: StartPageTopTab)
    fun getSelectedStartPage(): StartPageTopTab
    fun getCurrentSelectedStartPage(): StateFlow<StartPageTopTab>
}
