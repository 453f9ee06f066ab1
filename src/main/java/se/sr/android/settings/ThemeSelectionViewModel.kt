/*
 * Builds the rows of the theme settings screen and handles a theme choice. On creation it sends
 * screen-view tracking and builds the rows from the theme stored in useCase. Each checkable row
 * carries a runnable that calls selectTheme. selectTheme saves the choice, rebuilds the rows with
 * the new check mark and then publishes the type for the fragment to apply.
 */
package se.sr.android.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.settings.AppearanceUseCase.ThemeType.DARK
import se.sr.repo.settings.AppearanceUseCase.ThemeType.LIGHT
import se.sr.repo.settings.AppearanceUseCase.ThemeType.SYSTEM
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import io.reactivex.rxjava3.disposables.Disposable

/**
 * themeLabels needs at least three entries, for system, dark and light in that order. Index 0 is
 * read even when the system row is hidden, because the row is built before takeIf runs.
 */
class ThemeSelectionViewModel(private val resources: ThemeResources, private val useCase: AppearanceUseCase, eventTracker: EventTracker) : ViewModel() {

    private var themeSelectionDisposable: Disposable? = null

    private val _newThemeType = MutableLiveData<AppearanceUseCase.ThemeType>()
    private val _list = MutableLiveData<List<ListItemViewData>>()

    val list: LiveData<List<ListItemViewData>>
        get() = _list

    val newThemeType: LiveData<AppearanceUseCase.ThemeType>
        get() = _newThemeType

    init {
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ThemeSettings)))
        Messaging.send(Tracking.Screen("f\u00e4rgtema"))

        // Only the list is set here and newThemeType stays empty, so opening the screen applies no
        // night mode.
        _list.value = getItemList(useCase.get())
    }

    private fun getItemList(selectedType: AppearanceUseCase.ThemeType): List<ListItemViewData> {
        // listOfNotNull removes the hidden system row. With shouldDefaultToSystemTheme false, the
        // list is heading, divider, dark and light, 4 items; otherwise it has 5.
        return listOfNotNull(
            ListItemViewData.HeadingViewData(resources.headerText),
            ListItemViewData.DividerViewData(),

            // The system option is only listed when the use case allows defaulting to the system theme
            ListItemViewData.CheckableSelectionViewData(
                resources.themeLabels[0],
                SYSTEM.areItemsTheSame(selectedType),
                checkableSelectionRunnable = { selectTheme(SYSTEM) }
            ).takeIf { useCase.shouldDefaultToSystemTheme() },

            ListItemViewData.CheckableSelectionViewData(
                resources.themeLabels[1],
                DARK.areItemsTheSame(selectedType),
                checkableSelectionRunnable = { selectTheme(DARK) }
            ),

            ListItemViewData.CheckableSelectionViewData(
                resources.themeLabels[2],
                LIGHT.areItemsTheSame(selectedType),
                checkableSelectionRunnable = { selectTheme(LIGHT) }
            )
        )
    }

    /**
     * The choice is saved first. The rows are then rebuilt from the passed type rather than read
     * back from useCase. newThemeType is set last, so the fragment applies the mode after the list
     * already shows it.
     */
    private fun selectTheme(themeType: AppearanceUseCase.ThemeType) {
        useCase.set(AppearanceUseCase.SetThemeRequest(themeType = themeType))

        _list.value = getItemList(themeType)
        _newThemeType.value = themeType
    }

    override fun onCleared() {
        themeSelectionDisposable?.dispose()

        super.onCleared()
    }

    /**
     * Label order must match the indexes 0, 1 and 2 that getItemList uses.
     */
    data class ThemeResources(val headerText: String, val themeLabels: List<String>)
}
