/*
 * Builds the list of weather stations a user can choose from. On creation it watches the
 * saved-state entry for the local channel id and fetches that channel's weather data each time the
 * id changes. Each result is sorted by station, wrapped as SelectionItems with the current station
 * marked, and published through selectable. A failed fetch publishes an empty list, and
 * setWeatherStation stores only the chosen station.
 */
package se.sr.android.channels.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import se.sr.designsystem.composables.selection.SelectionItem
import se.sr.domain.models.start.WeatherData
import se.sr.domain.usecases.start.GetCurrentWeatherStationUseCase
import se.sr.domain.usecases.start.GetWeathersForLocalChannelUseCase
import se.sr.domain.usecases.start.SaveWeatherStationUseCase
import se.sr.domain.util.Resource

/**
 * Saved-state key holding the local channel id; when the entry is absent, the id defaults to 0.
 */
private const val WEATHER_SELECTION_FRAGMENT = "WeatherSelectionFragment"

class WeatherStationSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCurrentWeatherStationUseCase: GetCurrentWeatherStationUseCase,
    private val saveWeatherStationUseCase: SaveWeatherStationUseCase,
    private val getWeathersForLocalChannelUseCase: GetWeathersForLocalChannelUseCase,
) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until the first fetch completes.
     */
    private val _selectable = MutableStateFlow(listOf<SelectionItem<WeatherData>>())
    val selectable: StateFlow<List<SelectionItem<WeatherData>>> = _selectable.asStateFlow()

    init {
        viewModelScope.launch {
            savedStateHandle.getStateFlow(WEATHER_SELECTION_FRAGMENT, 0)
                .collect { localChannelId ->
                    when (val result = getWeathersForLocalChannelUseCase(localChannelId)) {
                        is Resource.Success -> {
                            val selectionItems = result.data.sortedBy { weatherData ->
                                weatherData.station
                            }.map {
                                // Selected only when the station equals the stored one, so if
                                // several items share that station, each of them is marked.
                                SelectionItem(
                                    it,
                                    it.station,
                                    it.station == getCurrentWeatherStationUseCase()
                                )
                            }
                            _selectable.emit(selectionItems)
                        }
                        else -> _selectable.emit(emptyList())
                    }
                }
        }
    }

    fun setWeatherStation(weather: WeatherData) {
        saveWeatherStationUseCase(weather.station)
    }
}
