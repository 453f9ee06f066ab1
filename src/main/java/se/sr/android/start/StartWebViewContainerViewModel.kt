/*
 * Gives the UI the start page tabs and screen tracking by delegating to two use cases and
 * StartPageTracker. The only state it holds is initialTab.
 */
package se.sr.android.start

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.usecases.start.GetAvailableStartPagesUseCase
import se.sr.domain.usecases.start.GetCurrentSelectedStartPageUseCase

class StartWebViewContainerViewModel(
    private val startPageTracker: StartPageTracker,
    private val getSelectedStartPageUseCase: GetCurrentSelectedStartPageUseCase,
    private val getAvailableStartPagesUseCase: GetAvailableStartPagesUseCase,
) : ViewModel() {
    /**
     * Resets initialTab to null. No code in this class ever assigns it a non-null value.
     */
    fun initialTabSet() {
        initialTab.value = null
    }

    val initialTab: MutableStateFlow<StartPageTopTab?> =
        MutableStateFlow(null)

    fun getAvailableTabs(): List<StartPageTopTab> {
        return getAvailableStartPagesUseCase()
    }

    /**
     * This is not cached. Each read calls the use case again, so it returns whatever that use case
     * reports at that moment.
     */
    val selectedStartPage: StartPageTopTab
        get() = getSelectedStartPageUseCase()

    fun trackPage() {
        startPageTracker.trackScreen()
    }
}
