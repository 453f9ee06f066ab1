/*
 * Supplies the start-page choices by following the saved start page. On each change it rebuilds
 * one item per available page and marks the item equal to the saved page as selected. Saving goes
 * through the save use case, and the list changes only when the followed flow emits again.
 * Collection runs in viewModelScope for the view model's lifetime.
 */
package se.sr.android.mypage.startpage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import se.sr.designsystem.composables.selection.SelectionItem
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.usecases.start.FollowSelectedStartPageUseCase
import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase
import se.sr.domain.usecases.start.SaveSelectedStartPageUseCase

@HiltViewModel
class StartPageSelectionViewModel @Inject constructor(
    private val saveSelectedStartPageUseCase: SaveSelectedStartPageUseCase,
    private val followSelectedStartPageUseCase: FollowSelectedStartPageUseCase,
    private val getAvailableStartPagesUseCase: GetAvailableStartPagesUseCase
) : ViewModel() {

    /**
     * Starts empty, so observers see no rows until the followed flow first emits.
     */
    private val _selectable =
        MutableStateFlow<List<SelectionItem<StartPageTopTab>>>(listOf())
    val selectable: StateFlow<List<SelectionItem<StartPageTopTab>>> = _selectable.asStateFlow()

    init {
        // Rebuild the selectable list whenever the saved start page changes
        viewModelScope.launch {
            // The available pages are fetched again on every emission. Selection compares by
            // equality, so if the saved page matches no available page, no row is marked.
            followSelectedStartPageUseCase().collect { selected ->
                _selectable.emit(
                    getAvailableStartPagesUseCase().map { startPage ->
                        SelectionItem(
                            startPage,
                            displayName = startPage.name,
                            isSelected = (startPage == selected)
                        )
                    }
                )
            }
        }
    }

    /**
     * Does not touch the list directly; the list refreshes only if the followed flow reports the
     * new value.
     */
    fun setSelectedStartPage(page: StartPageTopTab) {
        saveSelectedStartPageUseCase(page)
    }
}
