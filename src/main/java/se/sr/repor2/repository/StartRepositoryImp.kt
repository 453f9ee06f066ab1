/*
 * Keeps the user's chosen start-page tab in settings and publishes it to observers through a
 * StateFlow. At construction it reads the stored tab id and maps it to one of five fixed tabs.
 * setSelectedStartPage writes the new id to settings and then updates the flow, so both hold the
 * same tab after each call.
 */
package se.sr.repor2.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.sr.core.FirebaseRemoteConfig
import se.sr.core.settings.SettingsRepository
import se.sr.domain.models.start.StartPageTopTab
import se.sr.domain.repository.StartRepository

class StartRepositoryImp(
    private val settingsRepository: SettingsRepository,
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) :
    StartRepository {
    companion object {
        /**
         * The list order is the order returned by getAvailableStartPages, and its first entry is
         * the fallback tab.
         */
        private val tabs = listOf(
            StartPageTopTab.News,
            StartPageTopTab.Podcasts,
            StartPageTopTab.Channels,
            StartPageTopTab.Local,
            StartPageTopTab.Sport
        )
    }

    /**
     * Must be declared before the flow below, because the MutableStateFlow is seeded from this
     * value while the properties initialise in order.
     */
    private var selectedStartPage = getSelectedStartPage()
    private val _currentSelectedStartPage = MutableStateFlow(selectedStartPage)
    private val currentSelectedStartPage: StateFlow<StartPageTopTab> = _currentSelectedStartPage.asStateFlow()

    override fun getAvailableStartPages(): List<StartPageTopTab> {
        return tabs
    }

    override fun getCurrentSelectedStartPage(): StateFlow<StartPageTopTab> {
        return currentSelectedStartPage
    }

    /**
     * Reads settings on every call instead of using the cached selectedStartPage field.
     */
    override fun getSelectedStartPage(): StartPageTopTab {
        val key = settingsRepository.getString("settings_start_page", "selected_start_page", "")
        // Falls back to the first tab (News) when the stored id matches no tab in tabs.
        return getAvailableStartPages().find { it.id == key } ?: tabs.first()
    }

    override fun setSelectedStartPage(startPage: StartPageTopTab) {
        selectedStartPage = startPage
        settingsRepository.setString("settings_start_page", "selected_start_page", startPage.id)
        // Runs after the settings write, so a collector that reacts to the new value reads the
        // same id from settings. Assigning a tab equal to the current one emits nothing, because
        // StateFlow skips equal values.
        _currentSelectedStartPage.value = selectedStartPage
    }
}
