/*
 * Reads and writes one boolean setting that records whether the Chromecast onboarding has been
 * seen, kept under a fixed file and key in the settings repository.
 */
package se.sr.repo.player

import io.reactivex.rxjava3.core.Single
import se.sr.core.settings.SettingsRepository

class ChromecastOnboardingUseCase(
    private val settingsRepository: SettingsRepository,
) {
    /**
     * The setting is read when get is called, not when the Single is subscribed, so re-subscribing
     * returns that same earlier value.
     */
    fun get(): Single<Boolean> =
        Single.just(
            settingsRepository.getBoolean(
                file = CHROMECAST_ONBOARDING_FILE,
                key = CHROMECAST_ONBOARDING_KEY,
                default = CHROMECAST_ONBOARDING_DEFAULT_STATE,
            )
        )

    fun set(hasSeenOnboarding: Boolean) {
        settingsRepository.setBoolean(
            file = CHROMECAST_ONBOARDING_FILE,
            key = CHROMECAST_ONBOARDING_KEY,
            value = hasSeenOnboarding,
        )
    }

    companion object {
        private const val CHROMECAST_ONBOARDING_DEFAULT_STATE = false

        const val CHROMECAST_ONBOARDING_FILE = "chromecast_onboarding_file"
        const val CHROMECAST_ONBOARDING_KEY = "chromecast_onboarding_key"
    }
}
