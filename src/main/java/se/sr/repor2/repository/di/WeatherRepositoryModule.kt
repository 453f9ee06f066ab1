/*
 * Builds the weather repository by passing the start service and settings repository straight into
 * WeatherRepositoryImp, creating a new instance on each call.
 */
package se.sr.repor2.repository.di

import se.sr.core.settings.SettingsRepository
import se.sr.domain.repository.WeatherRepository
import se.sr.repor2.repository.WeatherRepositoryImp
import se.sr.repor2.services.StartService

class WeatherRepositoryModule {
    fun providesWeatherRepository(
        startService: StartService,
        settingsRepository: SettingsRepository
    ): WeatherRepository {
        return WeatherRepositoryImp(startService, settingsRepository)
    }
}
