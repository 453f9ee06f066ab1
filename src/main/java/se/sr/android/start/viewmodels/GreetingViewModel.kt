/*
 * Builds the greeting card shown on the start screen by combining a greeting text with optional
 * weather data. Two MutableLiveData sources feed a MediatorLiveData, and any change to either
 * source rebuilds the whole card. Each onResume fetches the greeting (and the weather, when remote
 * config allows it) and listens for weather station selections, which trigger another fetch.
 * onCleared disposes all three Rx subscriptions.
 */
package se.sr.android.start.viewmodels

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.android.start.items.sections.SingleCardViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.repo.messages.WeatherStationSelection
import se.sr.repo.stores.start.GetWeatherUseCase
import se.sr.repo.stores.start.GreetingUseCase

class GreetingViewModel(private val resources: GreetingResources,
                        private val getWeatherUseCase: GetWeatherUseCase,
                        private val greetingUseCase: GreetingUseCase,
                        private val firebaseRemoteConfig: FirebaseRemoteConfig) : SingleViewModel(), DefaultLifecycleObserver {

    /**
     * Both sources are seeded in their initializers, so the first card shows the fallback greeting
     * as both texts and null weather.
     */
    private val _dataObservable = MediatorLiveData<SingleCardViewData>()
    override val dataObservable: LiveData<SingleCardViewData>
        get() = _dataObservable

    private val _greetingData = MutableLiveData<GreetingData>().apply { value = GreetingData(resources.fallbackGreeting, resources.fallbackGreeting) }
    private val _weatherData = MutableLiveData<WeatherData>().apply { value = WeatherData(null, null) }

    init {
        // Each callback rebuilds the card from both current values, not only from the source that
        // changed, so the other half of the card is kept.
        _dataObservable.addSource(_greetingData) { _dataObservable.value = buildData() }
        _dataObservable.addSource(_weatherData) { _dataObservable.value = buildData() }
    }

    private fun buildData(): SingleCardViewData {
        return SingleCardViewData.GreetingCardViewData(
                _greetingData.value?.greeting ?: resources.fallbackGreeting,
                _greetingData.value?.description ?: resources.fallbackGreeting,
                _weatherData.value?.weatherStation,
                _weatherData.value?.weather)
    }

    private var fetchWeatherDisposable: Disposable? = null
    private var fetchGreetingDisposable: Disposable? = null
    private var weatherStationChangeDisposable: Disposable? = null

    /**
     * On Success the description is the fetched greeting. On Error the fallback stays and the
     * message is logged. postValue is used because it may be called from a background thread.
     */
    private fun getData() {
        fetchGreetingDisposable = greetingUseCase.invoke().subscribe({ response ->
            var description = resources.fallbackGreeting
            when (response) {
                is Outcome.Success -> description = response.result.greeting
                is Outcome.Error -> Log.e(TAG, response.message, response.error)
            }
            _greetingData.postValue(GreetingData(description, description))
        }, { })

        // When weather is disabled, or a fetch returns an Error, _weatherData keeps its previous
        // value. Initially that value is null fields, so the card shows no weather.
        if (firebaseRemoteConfig.showWeather()) {
            fetchWeatherDisposable = getWeatherUseCase.getWeather().subscribe({ response ->
                when (response) {
                    is Outcome.Success -> _weatherData.postValue(WeatherData(response.result.weatherStation, response.result.weatherString))
                    is Outcome.Error -> Log.e(TAG, response.message, response.error)
                }
            }, { })
        }
    }

    private fun listenForWeatherStationChange() {
        // onResume runs on every resume, so the old listener is disposed first. Otherwise each
        // resume would stack another subscription, and one station change would call getData
        // several times.
        weatherStationChangeDisposable?.dispose()
        weatherStationChangeDisposable = Messaging.listenFor(WeatherStationSelection.WeatherStationSelectedResponse::class).subscribe({
            // A newly selected station refetches both the greeting and the weather.
            getData()
        }) { throwable -> FirebaseCrashlytics.getInstance().recordException(throwable) }
    }

    override fun onCleared() {
        super.onCleared()
        fetchGreetingDisposable?.dispose()
        fetchWeatherDisposable?.dispose()
        weatherStationChangeDisposable?.dispose()
    }

    // from DefaultLifecycleObserver
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getData()
        listenForWeatherStationChange()
    }

    //ViewModel Data
    data class GreetingData(val greeting: String, val description: String)

    data class GreetingResources(val fallbackGreeting: String)

    data class WeatherData(val weatherStation: String?, val weather: String?)

    companion object {
        val TAG = GreetingViewModel::class.java.simpleName
    }
}
